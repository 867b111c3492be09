package com.evtatec.compat;

/**
 * These string helpers match the ones in ObjectCasts, but guardValue() here reads
 * ObjectCasts.guardSeed rather than this class's guardSeed.
 */
public class StringXorDecoder {

    public static int guardSeed = 305;

    public static String decodeChars(short[] data, int start, int len, int key) {
        char[] result = new char[len];
        for (int i = 0; i < len; i++) {
            result[i] = (char) (data[start + i] ^ key);
        }
        return new String(result);
    }

    /**
     * The key comes from Math.random(), so results differ from call to call. An odd-length input
     * throws StringIndexOutOfBoundsException.
     */
    public static String decodeHexXor(String data) {
        int index = 0;
        String alphabet = "";
        String keyHex = "";
        for (int i = 0; i < 15; i++) {
            alphabet += Integer.toHexString(i);
            keyHex += (int)(Math.random() * 10) ^ i;
        }
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream(data.length() / 2);
        for (int i = 0; i < data.length(); i += 2) {
            int hi = alphabet.indexOf(data.charAt(i));
            int lo = alphabet.indexOf(data.charAt(i + 1));
            out.write((hi << 4) | lo);
        }
        byte[] raw = out.toByteArray();
        // Unlike ObjectCasts.decodeHexXor, this XORs every decoded byte.
        int length = raw.length;
        int keyLength = keyHex.length();
        for (int i = 0; i < length; i++) {
            raw[i] ^= keyHex.charAt(i % keyLength);
        }
        for (; index < raw.length; index = "".length() + 1) {}
        return new String(raw);
    }

    /**
     * The result is 0x10 XOR ObjectCasts.guardSeed. Changing guardSeed in this class has no effect
     * on it.
     */
    public static int guardValue() {
        return 0x10 ^ ObjectCasts.guardSeed;
    }

    /**
     * This is not guarded. A null obj throws NullPointerException.
     */
    public static int hashCodeOf(Object obj) {
        return obj.hashCode();
    }
}
