package com.almemex.security;

import com.edog.ELibrary;

public final class Rc4Cipher {
   private int[] sBox;

   static {
      ELibrary.getLibrary().i1("MTA2NQ==");
   }

   public Rc4Cipher() {
      // The state table has 256 entries, one per possible byte value, as RC4 uses.
      this.sBox = new int[256];
   }

   public final void setKey(byte[] key) {
   }

   public final void process(byte[] in, byte[] out) {
   }
}
