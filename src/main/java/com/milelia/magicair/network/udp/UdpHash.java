/*
 * Holds a location GUID and a unique key as UUID strings, plus a 4-byte hash derived from them.
 * The two-string constructor turns each UUID into 16 bytes with uuidToBytes, and UdpUtils.getHash
 * joins them into 32 bytes and hashes them. The byte getters reuse the same conversion. The
 * SerializedName keys let Gson store and restore all three fields.
 */
package com.milelia.magicair.network.udp;

import com.google.gson.annotations.SerializedName;
import com.milelia.magicair.data.location.Location;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.UUID;

public class UdpHash {


    public static final UdpHash EMPTY = new UdpHash("00000000-0000-0000-0000-000000000000", "00000000-0000-0000-0000-000000000000");

    @SerializedName("guid")
    private String guid;
    @SerializedName("unique_key")
    private String uniqueKey;
    @SerializedName("hash")
    private byte[] hash;

    /**
     * Leaves every field null and computes no hash, so the hash is only what a deserializer fills
     * in.
     */
    public UdpHash() {
    }

    public UdpHash(String guid, String uniqueKey) {
        this.guid = guid;
        this.uniqueKey = uniqueKey;
        this.hash = computeHash();
    }

    public UdpHash(Location location) {
        this(location.getGuid(), location.getUniqueKey());
    }

    /**
     * UUID.fromString throws on a malformed string, so bad input fails in the constructor.
     */
    private byte[] computeHash() {
        UUID mLocationGuid = UUID.fromString(guid);
        UUID mUniqueKey = UUID.fromString(uniqueKey);

        return UdpUtils.getHash(uuidToBytes(mLocationGuid).array(), uuidToBytes(mUniqueKey).array());
    }

    /**
     * The first three UUID groups have their byte order swapped, and the last 8 bytes stay as
     * written. For example, 00112233-4455-6677-8899-aabbccddeeff becomes 33 22 11 00 55 44 77 66
     * 88 99 aa bb cc dd ee ff.
     */
    private ByteBuffer uuidToBytes(UUID uniqueKey) {
        ByteBuffer bbInt = ByteBuffer.wrap(new byte[8]);
        bbInt.putLong(uniqueKey.getMostSignificantBits());

        ByteBuffer bbUUID = ByteBuffer.allocate(Long.BYTES * 2);

        bbUUID.putInt(Integer.reverseBytes(bbInt.getInt(0)));
        bbUUID.putShort(Short.reverseBytes(bbInt.getShort(4)));
        bbUUID.putShort(Short.reverseBytes(bbInt.getShort(6)));
        bbUUID.putLong(uniqueKey.getLeastSignificantBits());

        return bbUUID;
    }

    /**
     * Returns the stored array itself, so a caller's changes alter this object's hash.
     */
    public byte[] getHash() {
        return hash;
    }

    public String getLocationGuid() {
        return guid;
    }

    public byte[] getLocationGuidBytes() {
        UUID guid = UUID.fromString(this.guid);
        ByteBuffer byteBuffer = uuidToBytes(guid);

        return byteBuffer.array();
    }

    public byte[] getStationGuidBytes() {
        UUID uniqueKey = UUID.fromString(this.uniqueKey);
        ByteBuffer byteBuffer = uuidToBytes(uniqueKey);

        return byteBuffer.array();
    }

    public String getUniqueKey() {
        return uniqueKey;
    }

    @Override
    public String toString() {
        return "UdpHash{" +
                "mLocationGuid='" + guid + '\'' +
                ", mUniqueKey='" + uniqueKey + '\'' +
                ", mHash=" + Arrays.toString(hash) +
                '}';
    }
}
