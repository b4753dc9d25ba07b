package com.networkbench.agent.impl.util;

import com.edog.ELibrary;

public class DigestEncoder
  implements ByteEncoder
{
  static
  {
    ELibrary.getLibrary().i1("MTkyOA==");
  }

  @Override
  public String encode(byte[] data)
  {
    return null;
  }
}
