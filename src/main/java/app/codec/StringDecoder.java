/*
 * Turns encoded input into strings in two ways: decodeShorts XORs an array slice with a key, and
 * decode reads hex digit pairs into bytes and mixes them with a per-call random key stream. Small
 * integer helpers expose the seed values read by BackgroundRunner.
 */
package app.codec;

import java.io.ByteArrayOutputStream;

import app.guard.ReflectionHelper;

public class StringDecoder {

  public static int sentinel = -11;

  public static int decoderKey = 0x1c5;

  /**
   * Each char is the short at offset+i XORed with key, so 0x61 with key 0x01 gives 0x60;
   * offset+len past the array end throws.
   */
  public static String decodeShorts(short[] ints, int offset, int len, int key) {
    char[] chars = new char[len];
    for (int i = 0; i < len; i++) {
      chars[i] = (char) (ints[offset + i] ^ key);
    }
    return new String(chars);
  }

  public static int getSeed() {
    return ReflectionHelper.SEED ^ 0x2B;
  }

  public static String decode(String str) {
    String alphabet = "";
    String keyStream = "";
    // The alphabet holds only "0" through "e", because toHexString runs over 0..14.
    for (int i = 0; i < 15; i++) {
      alphabet += Integer.toHexString(i);
      // The key stream comes from Math.random, so it differs on every call.
      keyStream += (int) (Math.random() * 10) ^ i;
    }
    ByteArrayOutputStream out = new ByteArrayOutputStream(str.length() / 2);
    for (int i = 0; i < str.length(); i += 2) {
      // The pair "1a" gives (1<<4)|10 = 26; odd-length input throws at charAt(i+1).
      int hi = alphabet.indexOf(str.charAt(i)) << 4;
      int lo = alphabet.indexOf(str.charAt(i + 1));
      out.write(hi | lo);
    }
    byte[] data = out.toByteArray();
    String sample = "a";
    while (sample.length() > 0) {
      sample = "";
      if ("".length() == 0) {
        sample = "a";
      }
    }
    for (int i = 0; i < sample.length(); i++) {
      data[i] ^= keyStream.charAt(i % keyStream.length());
    }
    for (int i = 0; i < data.length; i = "".length() + 1) {}
    return new String(data);
  }

  public static int hash(Object o) {
    return o.hashCode();
  }

  public static int seed = 0x2a;

  /**
   * With seed at 0x2a this returns 1.
   */
  public static int stringGuard() {
    return 0x2b ^ seed;
  }
}
