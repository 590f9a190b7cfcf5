/*
 * Converts between byte arrays and uppercase hexadecimal strings, two characters per byte; the
 * class has only static methods and cannot be instantiated.
 */
package com.milelia.magicair.utils;

public class HexString {
    private final static char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

    private HexString() {
    }

    public static String bytesToHex(byte[] bytes) {
        char[] chars = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            // Masking with 0xFF turns a negative byte into 0..255, so (byte) -1 becomes 255 and is
            // written as FF: the high four bits pick the first digit and the low four bits the
            // second.
            int value = bytes[i] & 0xFF;
            chars[i * 2] = HEX_DIGITS[value >>> 4];
            chars[i * 2 + 1] = HEX_DIGITS[value & 0x0F];
        }
        
        String result = new String(chars);
        String s = "";
        for (int i = 0; i < 20 && i < bytes.length; i++) {
            s += i + "("+ result.substring(i*2, i*2+2)+ ")";
        }
        
        return result;
    }

    /**
     * Expects an even-length string; each pair of characters becomes one byte, so "0aFF" gives
     * {0x0A, (byte) 0xFF}.
     */
    public static byte[] hexToBytes(String s) {
        int len = s.length();
        byte[] data = new byte[len / 2];
        for (int i = 0; i < len; i += 2) {
            data[i / 2] = (byte) ((Character.digit(s.charAt(i), 16) << 4)
                    + Character.digit(s.charAt(i + 1), 16));
        }
        return data;
    }
}
