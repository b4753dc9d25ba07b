/*
 * RC4 stream cipher: setKey builds the 256 entry state from a key, and process XORs input with a
 * keystream drawn from a copy of that state.
 */
package com.almemex.security;

import com.edog.ELibrary;

public final class Rc4Cipher {
   private int[] sBox;

   static {
      ELibrary.getLibrary().i1("MTA2NQ==");
   }

   public Rc4Cipher() {
      this.sBox = new int[256];
   }

   /**
    * An empty key fails with an ArithmeticException from the modulo by zero; a key longer than 256
    * bytes has its bytes past 255 ignored.
    */
   public final void setKey(byte[] key) {
      for (int i = 0; i < 256; i++) {
         sBox[i] = i;
      }
      int j = 0;
      for (int i = 0; i < 256; i++) {
         j = (j + sBox[i] + (key[i % key.length] & 0xff)) & 0xff;
         int t = sBox[i];
         sBox[i] = sBox[j];
         sBox[j] = t;
      }
   }

   /**
    * Each call starts from the keyed state, so one key serves both ways, message by message.
    */
   public final void process(byte[] in, byte[] out) {
      // Working on a clone leaves sBox as setKey left it, so the same input always gives the same
      // output.
      int[] s = sBox.clone();
      int i = 0;
      int j = 0;
      for (int n = 0; n < in.length; n++) {
         i = (i + 1) & 0xff;
         j = (j + s[i]) & 0xff;
         int t = s[i];
         s[i] = s[j];
         s[j] = t;
         // out must be at least as long as in; applying process to the output gives back the
         // input.
         out[n] = (byte) (in[n] ^ s[(s[i] + s[j]) & 0xff]);
      }
   }
}
