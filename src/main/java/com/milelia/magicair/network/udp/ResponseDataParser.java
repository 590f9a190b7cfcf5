/*
 * Reads typed values one after another from a received UDP frame body. Each getter consumes bytes
 * from the current position of one wrapped ByteBuffer, so callers must read fields in the exact
 * order and widths the frame lays them out, as the request classes do. Multi-byte integers and
 * floats default to little-endian. getInt is the core decoder, and getBoolean and getLong widths
 * up to 4 go through it. Reading past the end throws BufferUnderflowException, and isEnd lets
 * callers check whether bytes remain.
 */
package com.milelia.magicair.network.udp;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;

public class ResponseDataParser {
    /**
     * Wraps the caller's array without copying. Its position is the shared cursor every getter
     * advances. It keeps ByteBuffer's default big-endian order, which the rewrap steps below rely
     * on.
     */
    private ByteBuffer buffer;

    public ResponseDataParser(byte[] bytes) {
        buffer = ByteBuffer.wrap(bytes);
    }

    public boolean getBoolean(int size) {
        if (size > 4) {
            throw new IllegalArgumentException("Boolean cant be more than 4 bytes. Error size = " + size);
        }
        // Any non-zero value of the given width is true. A size of 0 or less is rejected by
        // getInt's default branch.
        return getInt(size) != 0;
    }

    public byte getByte() {
        return buffer.get();
    }

    public byte[] getBytes(int count) {
        byte[] bytes = new byte[count];
        buffer.get(bytes, 0, count);

        return bytes;
    }

    public float getFloat(int size) {
        return getFloat(ByteOrder.LITTLE_ENDIAN, size);
    }

    public float getFloat(ByteOrder byteOrder, int size) {
        if (size != 4) {
            throw new IllegalArgumentException("Now float support only 4 b size. Illegal size = " +  size);
        }
        // The 4 bytes are read big-endian and written back unchanged into a big-endian scratch
        // buffer, so re-reading them under byteOrder decodes the same bytes in that order.
        // Resetting the position to 0 is needed because putFloat left it at 4, and reading from
        // there would underflow.
        ByteBuffer byteBuffer = ByteBuffer.allocate(4).putFloat(buffer.getFloat()).order(byteOrder);
        ((Buffer) byteBuffer).position(0);
        return byteBuffer.getFloat();
    }

    public int getInt(int size) {
        return getInt(ByteOrder.LITTLE_ENDIAN, size);
    }

    public int getInt(ByteOrder byteOrder, int size) {
        int result = 0;

        switch (size) {
            case 1:
                // Width 1 is a signed byte, so 0xFF yields -1.
                result = buffer.get();
                break;
            case 2:
                // Uses the same rewrap as getFloat: the 2 bytes are read in byteOrder and
                // sign-extended, so FF FF gives -1.
                ByteBuffer byteBuffer = ByteBuffer.allocate(2).putShort(buffer.getShort()).order(byteOrder);
                ((Buffer) byteBuffer).position(0);
                result = byteBuffer.getShort();
                break;
            case 3:
                byte first = buffer.get();
                byte second = buffer.get();
                byte third = buffer.get();
                // Width 3 gets a zero high byte and so is never negative. Bytes 01 02 03 give
                // 0x030201 = 197121 little-endian, and the else branch reverses them to give
                // 0x010203 = 66051.
                if (byteOrder.equals(ByteOrder.LITTLE_ENDIAN)) {
                    result = ByteBuffer.wrap(new byte[]{first, second, third, 0}).order(ByteOrder.LITTLE_ENDIAN).getInt();
                } else {
                    result = ByteBuffer.wrap(new byte[]{third, second, first, 0}).order(ByteOrder.LITTLE_ENDIAN).getInt();
                }
                break;
            case 4:
                ByteBuffer buffer2 = ByteBuffer.allocate(4).putInt(buffer.getInt()).order(byteOrder);
                ((Buffer) buffer2).position(0);
                result = buffer2.getInt();
                break;
            default:
                throw new IllegalArgumentException("Int cant be more than 4 bytes. Error size = " + size);
        }

        return result;
    }

    public long getLong(int size) {
        return getLong(ByteOrder.LITTLE_ENDIAN, size);
    }

    public long getLong(ByteOrder byteOrder, int size) {
        if (size > 8) {
            throw new IllegalArgumentException("Long cant be more than 8 bytes. Error size = " + size);
        }
        // Widths 1 to 4 come from getInt and keep its sign handling, so FF FF FF FF gives -1
        // rather than 4294967295.
        if (size <= 4) {
            return getInt(byteOrder, size);
        }
        ByteBuffer byteBuffer = ByteBuffer.allocate(8);
        // Widths 5 to 8 are zero-padded on the high side for either order, so the result is
        // non-negative. Six little-endian bytes 01 to 06 give 0x060504030201.
        if (ByteOrder.LITTLE_ENDIAN.equals(byteOrder)) {
            byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
            for (int i = 0; i < size; i++) {
                byteBuffer.put(buffer.get());
            }
            for (int i = 0; i < 8 - size; i++) {
                byteBuffer.put((byte) 0);
            }
        } else {
            byteBuffer.order(ByteOrder.BIG_ENDIAN);
            for (int i = 0; i < 8 - size; i++) {
                byteBuffer.put((byte) 0);
            }
            for (int i = 0; i < size; i++) {
                byteBuffer.put(buffer.get());
            }
        }

        ((Buffer) byteBuffer).position(0);

        return byteBuffer.getLong();
    }

    public String getString(int size) {
        return getString(RequestDataBuilder.Charsets.ASCII, size);
    }

    public String getString(Charset charset, int count) {
        byte[] bytes = new byte[count];
        buffer.get(bytes, 0, bytes.length);
        // trim drops leading and trailing characters up to the space character, which strips zero
        // padding from fixed-width fields.
        return new String(bytes, charset).trim();
    }

    public int getUnsignedByte() {
        return buffer.get() & 0xFF;
    }

    public int getUnsignedShort() {
        // Java evaluates operands left to right, so the first byte read is the low one: 34 12
        // gives 0x1234 = 4660.
        return getUnsignedByte() + (getUnsignedByte() << 8);
    }

    public boolean isEnd() {
        return !buffer.hasRemaining();
    }
}
