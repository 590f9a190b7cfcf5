/*
 * Static byte helpers for the UDP protocol. They cover hex-string decoding, fixed-width integer
 * and string encoding with optional byte reversal, a 4-byte hash of two 16-byte GUIDs, and a
 * 16-bit CRC over a slice of a frame. The encoders write the lowest or first bytes first, and the
 * reverse flag mirrors the output array.
 */
package com.milelia.magicair.network.udp;

import java.nio.CharBuffer;
import java.nio.charset.Charset;

public class UdpUtils {

    public static byte[] charsToBytes(String chars) {
        int length = chars.length();
        // An odd length can't split into hex pairs. Non-hex characters make Integer.valueOf throw
        // NumberFormatException. For example, "0aFF" gives 0x0A, 0xFF.
        if (length % 2 == 1) {
            throw new IllegalArgumentException("bytes string should be even");
        }
        int desLength = length / 2;
        byte[] result = new byte[desLength];
        for (int i = 0; i < desLength; i++) {
            int offset = i * 2;
            String hex = chars.substring(offset, offset + 2);
            int value = Integer.valueOf(hex, 16);
            result[i] = getInt(value, 1, false)[0];
        }
        return result;
    }

    /**
     * A Jenkins one-at-a-time hash, held in a long and masked to 32 bits after each step, so the
     * result always lies between 0 and 2^32 - 1.
     */
    static long oneAtATimeHash(byte[] bytes) {
        long hash = 0;
        for (byte b : bytes) {
            int a = b;
            // Bytes are taken as unsigned, so 0xFF adds 255, not -1.
            if (b < 0) {
                a = 0xFF & b;
            }

            hash += a;
            hash = (hash + (hash << 10)) & 0xFFFFFFFFL;
            // & binds tighter than ^, so this computes hash ^ (hash >> 6) on the already masked
            // value.
            hash = (hash & 0xFFFFFFFFL ^ (hash >> 6)) & 0xFFFFFFFFL;
        }

        hash = (hash + (hash << 3)) & 0xFFFFFFFFL;
        hash = (hash & 0xFFFFFFFFL ^ (hash >> 11)) & 0xFFFFFFFFL;
        hash = (hash + (hash << 15)) & 0xFFFFFFFFL;
        return hash;
    }

    public static byte[] getChars(char[] charArray, int byteSize, boolean reverse) {
        byte[] bytes = new byte[byteSize];
        byte[] values = Charset.forName("UTF-8").encode(CharBuffer.wrap(charArray)).array();
        for (int i = 0; i < byteSize; i++) {

                bytes[reverse ? (byteSize - i - 1) : i] = values[i];

        }
        return bytes;
    }

    public static byte[] getHash(byte[] locationGuid, byte[] mGuid) {
        byte[] value = new byte[32];
        // Inputs from UdpHash are 16 bytes each, so together they fill all 32 bytes.
        System.arraycopy(locationGuid, 0, value, 0, locationGuid.length);
        System.arraycopy(mGuid, 0, value, locationGuid.length, mGuid.length);

        long hashValue = oneAtATimeHash(value);
        byte[] bytes = new byte[4];
        // Writes the hash big-endian: 0x12345678 becomes 12 34 56 78.
        for (int i = 0; i < 4; i++) {
            bytes[4 - i - 1] = (byte) (hashValue >> i * 8);
        }
        return bytes;
    }

    public static byte[] getInt(int value, int byteSize, boolean reverse) {
        byte[] bytes = new byte[byteSize];
        for (int i = 0; i < byteSize; i++) {
            // Byte i holds bits 8i to 8i+7, so 0x0102 in 2 bytes is 02 01, or 01 02 with reverse
            // set.
            bytes[reverse ? (byteSize - i - 1) : i] = (byte) (value >> i * 8);
        }
        return bytes;
    }

    public static byte[] getIntegerWithBytesCount(int value, int byteSize, boolean reverse) {
        byte[] bytes = new byte[byteSize];
        for (int i = 0; i < byteSize; i++) {
            bytes[reverse ? (byteSize - i - 1) : i] = (byte) (value >> i * 8);
        }
        return bytes;
    }

    public static byte[] getString(String value, int byteSize, boolean reverse) {
        byte[] bytes = new byte[byteSize];
        byte[] values = value.getBytes(Charset.forName("UTF-8"));
        for (int i = 0; i < byteSize; i++) {
            bytes[reverse ? (byteSize - i - 1) : i] = values[i];
        }
        return bytes;
    }

    public static int makeCrcCitt(byte[] message) {
        return makeCrcCitt(message, 0, message.length);
    }

    /**
     * CRC-16 with polynomial 0x1021, start value 0xFFFF, most significant bit first and no final
     * XOR. An empty range returns 0xFFFF.
     */
    public static int makeCrcCitt(byte[] message, int start, int count) {
        int data, crc = 0xFFFF;
        for (int i = start; i < start + count; i++) {
            data = message[i];

            for (int j = 0; j < 8; j++) {
                // Sign extension of negative bytes has no effect, because only bits 7 down to 0
                // are tested.
                boolean dataBit = ((data >> (7 - j) & 1) == 1);
                boolean crcBit = ((crc >> 15 & 1) == 1);
                crc <<= 1;
                if (dataBit != crcBit) {
                    crc ^= 0x1021;
                }
            }
        }
        // crc grows past 16 bits as it shifts, but only bit 15 is ever tested, so masking once at
        // the end is enough.
        return crc &= 0xFFFF;
    }
}
