/*
 * Turns a byte array into the hex text of its MD5 digest, giving null when the platform offers no
 * MD5.
 */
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
    // Lower-case hex of the MD5 digest.
    try {
      byte[] digest = java.security.MessageDigest.getInstance("MD5").digest(data);
      StringBuilder hex = new StringBuilder();
      for (byte b : digest) {
        // Masking with 0xff maps a negative byte to 0 to 255 and %02x pads to two digits, so byte
        // -1 gives "ff" and 5 gives "05"; 16 digest bytes make 32 characters.
        hex.append(String.format("%02x", b & 0xff));
      }
      return hex.toString();
    }
    catch (java.security.NoSuchAlgorithmException e)
    {
      return null;
    }
  }
}
