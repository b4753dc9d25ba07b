/*
 * Hashing and version helpers: hash gives the hex MD5 that DigestEncoder produces for a string,
 * hashAll applies it to each element of an array, and compareVersions orders dotted version
 * strings.
 */
package com.networkbench.agent.impl.util;

import com.edog.ELibrary;

public class CryptoUtils
{
  private static final String TAG = "SecureUtils";

  static
  {
    ELibrary.getLibrary().i1("MTkzMA==");
  }

  /**
   * Hex MD5 of the text's UTF-8 bytes.
   */
  public static String hash(String text)
  {
    // A null text throws NullPointerException, and the result is null when DigestEncoder cannot
    // get MD5.
    return new DigestEncoder().encode(text.getBytes(java.nio.charset.StandardCharsets.UTF_8));
  }

  private static String[] hashAll(String[] texts)
  {
    String[] hashes = new String[texts.length];
    for (int i = 0; i < texts.length; i++) {
      hashes[i] = hash(texts[i]);
    }
    return hashes;
  }

  /**
   * Compares dotted versions part by part as numbers: "1.10" is after "1.9"; a missing part is 0.
   */
  private static int compareVersions(String version1, String version2)
  {
    // The dot is escaped because split takes a regex. A part that is not a number, such as "2b",
    // throws NumberFormatException. Comparing "2.0.1" with "2.1", index 1 gives 0 against 1, so
    // the result is -1; "1.2" against "1.2.0" gives 0.
    String[] parts1 = version1.split("\\.");
    String[] parts2 = version2.split("\\.");
    for (int i = 0; i < Math.max(parts1.length, parts2.length); i++) {
      int a = i < parts1.length ? Integer.parseInt(parts1[i].trim()) : 0;
      int b = i < parts2.length ? Integer.parseInt(parts2[i].trim()) : 0;
      if (a != b) {
        return a < b ? -1 : 1;
      }
    }
    return 0;
  }

  public static String decode(String text)
  {
    return null;
  }
}
