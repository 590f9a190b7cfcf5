/*
 * Read-only bit lookup over a copy of a byte array.
 */
package com.milelia.magicair.utils;

/**
 * Bits of a byte array, little-endian: bit n is bit n % 8 of byte n / 8.
 */
public class BitSet {
    private final byte[] bytes;

    private BitSet(byte[] bytes) {
        this.bytes = bytes;
    }

    public static BitSet valueOf(byte[] bytes) {
        // The array is cloned, so later writes to the caller's array don't change the set.
        return new BitSet(bytes.clone());
    }

    /**
     * Bits beyond the array are clear.
     */
    public boolean get(int index) {
        int byteIndex = index / 8;
        // For index 10 this reads byte 1 with mask 1 << 2 = 4.
        return byteIndex < bytes.length && (bytes[byteIndex] & (1 << (index % 8))) != 0;
    }
}
