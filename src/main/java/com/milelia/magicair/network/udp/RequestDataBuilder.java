/*
 * Assembles a byte array from typed values appended in order, each stored as a chunk of fixed byte
 * length. build allocates the running total of those lengths and copies each chunk's bytes in
 * turn. Numbers default to little-endian, and strings get a NUL terminator and are cut or
 * zero-padded to their size.
 */
package com.milelia.magicair.network.udp;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.ArrayList;

public class RequestDataBuilder {

    public static class Charsets {
        public static final Charset UTF_16LE = Charset.forName("UTF-16LE");
        public static final Charset ASCII = Charset.forName("US-ASCII");
    }

    /**
     * length is the exact count of bytes build copies from toBytes.
     */
    private static abstract class DataChunk {
        private int length;
        protected ByteOrder order = ByteOrder.LITTLE_ENDIAN;


        public DataChunk(int length) {
            this.length = length;
        }

        public int getLength() {
            return length;
        }

        public void setOrder(ByteOrder order) {
            this.order = order;
        }

        public abstract byte[] toBytes();
    }

    private static class FloatChunk extends DataChunk {
        private float value;

        public FloatChunk(float value, int byteSize) {
            super(byteSize);
            this.value = value;
        }

        @Override
        public byte[] toBytes() {
            ByteBuffer buffer = ByteBuffer.allocate(getLength());
            buffer.order(order);
            buffer.putFloat(value);
            return buffer.array();
        }
    }

    private static class BytesChunk extends DataChunk {
        private byte[] data;

        /**
         * Copies the slice at append time, so later changes to the source array do not reach the
         * output.
         */
        public BytesChunk(byte[] source, int offset, int length) {
            super(length);
            data = new byte[length];
            System.arraycopy(source, offset, data, 0, length);
        }

        @Override
        public byte[] toBytes() {
            return data;
        }
    }

    private static class LongChunk extends DataChunk {

        private long value;

        public LongChunk(long value, int byteSize) {
            super(byteSize);
            this.value = value;
        }

        @Override
        public byte[] toBytes() {

            byte[] bytes = new byte[getLength()];

            for (int i = 0; i < getLength(); ++i) {
                // For big-endian, index mirrors the position, so byte i, counted from the least
                // significant, lands at the far end.
                int index = (order == ByteOrder.LITTLE_ENDIAN) ? i : getLength() - 1 - i;
                long rawValue = value;
                rawValue = rawValue >>> (i * 8);
                rawValue = rawValue & 0xFF;
                bytes[index] = (byte) rawValue;
            }

            return bytes;
        }
    }

    private static class StringChunk extends DataChunk {
        private String value;
        private Charset charset;

        public StringChunk(String value, Charset charset, int byteSize) {
            super(byteSize);
            // The terminator is part of the encoded text: one 0 byte in US-ASCII, two in UTF-16LE.
            this.value = value +  ((char) 0x00);
            this.charset = charset;
        }

        @Override
        public byte[] toBytes() {
            int size = getLength();
            byte [] result = new byte[size];
            byte [] strData = value.getBytes(charset);

            // Shorter text is zero-padded and longer text is cut. ASCII hello in 4 bytes gives
            // hell with no terminator, and UTF-16LE ab in 8 bytes gives 61 00 62 00 00 00 00 00.
            size = strData.length < size ? strData.length : size;

            System.arraycopy(strData, 0, result, 0, size);
            return result;
        }
    }

    private ArrayList<DataChunk> chunks;
    private int size = 0;

    public RequestDataBuilder() {
        chunks = new ArrayList<>();
    }

    /**
     * Every append keeps size in step, so the array is exactly the sum of the chunk lengths.
     */
    public byte[] build() {

        byte[] data = new byte[size];
        int offset = 0;
        for (DataChunk chunk : chunks) {
            byte[] chunkData = chunk.toBytes();
            int chunkLength = chunk.getLength();
            System.arraycopy(chunkData, 0, data, offset, chunkLength);
            offset += chunkLength;
        }
        return data;
    }

    public RequestDataBuilder append(byte[] bytes) {
        return append(bytes, 0, bytes.length);
    }

    public RequestDataBuilder append(byte[] bytes, int offset, int length) {
        DataChunk chunk = new BytesChunk(bytes, offset, length);
        size += chunk.getLength();
        chunks.add(chunk);
        return this;
    }

    /**
     * The int is widened with sign extension, so -1 in 4 bytes gives FF FF FF FF.
     */
    public RequestDataBuilder append(int value, int byteSize) {
        return append(ByteOrder.LITTLE_ENDIAN, value, byteSize);
    }

    public RequestDataBuilder append(long value, int byteSize) {
        return append(ByteOrder.LITTLE_ENDIAN, value, byteSize);
    }

    /**
     * Only this overload takes a byte order; getFrame uses it to write the CRC big-endian.
     */
    public RequestDataBuilder append(ByteOrder order, long value, int byteSize) {
        DataChunk chunk = new LongChunk(value, byteSize);
        chunk.setOrder(order);
        size += chunk.getLength();
        chunks.add(chunk);
        return this;
    }

    public RequestDataBuilder append(float value, int byteSize) {

        // Only 4-byte floats are accepted, since FloatChunk writes exactly one putFloat into a
        // buffer of that size.
        if (byteSize != Float.BYTES) {
            throw new IllegalArgumentException("Now float support only 4 b size. Illegal size = " + byteSize);
        }

        DataChunk chunk = new FloatChunk(value, byteSize);
        chunk.setOrder(ByteOrder.LITTLE_ENDIAN);
        size += chunk.getLength();
        chunks.add(chunk);

        return this;
    }

    /**
     * maxSize counts bytes, so with UTF-16LE each character takes two: maxSize 8 fits three
     * characters plus the terminator.
     */
    public RequestDataBuilder append(String value, int maxSize) {
        return append(Charsets.UTF_16LE, value, maxSize);
    }

    public RequestDataBuilder append(Charset charset, String value, int maxSize) {
        DataChunk chunk = new StringChunk(value, charset, maxSize);
        size += chunk.getLength();
        chunks.add(chunk);
        return this;
    }

}
