/*
 * Base class for one UDP request and its reply. prepareRequest fetches the body, and getFrame
 * wraps it in a header and CRC and assigns a fresh request id. handleResponse parses a received
 * packet and passes its frame code and body to the subclass. processResponse stores the outcome
 * through setData and returns true once the reply is complete, after which the networker reads
 * getResult.
 */
package com.milelia.magicair.network.udp;

import android.content.Context;

import java.nio.ByteOrder;
import java.util.UUID;

import org.apache.commons.codec.binary.Hex;

import timber.log.Timber;

public abstract class AbsUdpRequest<Result> {
    private static final byte[] EMPTY_BODY = new byte[0];

    private final FrameCode frameCode;
    /**
     * Set anew by each getFrame call; replies are matched against this id.
     */
    private int requestId;
    private byte[] body;

    private boolean canceled;
    private UdpException exception;

    private Result result;

    public AbsUdpRequest(FrameCode frameCode) {
        this.frameCode = frameCode;
    }

    protected byte[] getBody(Context context) throws Exception {
        return EMPTY_BODY;
    }

    /**
     * Takes the low 32 bits of a random UUID, so ids can be negative.
     */
    private int generateId() {
        return (int) UUID.randomUUID().getLeastSignificantBits();
    }

    protected abstract boolean processResponse(FrameCode frameCode, byte[] body) throws UdpException;

    protected boolean isBroadcast() {
        return false;
    }

    /**
     * prepareRequest must run first, since the body appended below is the field it sets.
     */
    public final byte[] getFrame() {
        byte[] body = this.body != null ? this.body : EMPTY_BODY;
        // 14 bytes of overhead: length 2, magic 4, id 4, frame code 2, CRC 2; a 10-byte body gives
        // 24.
        int length = body.length + 14;
        // frame: length, magic number, request id, frame code, body, CRC
        RequestDataBuilder builder = new RequestDataBuilder();
        builder.append(length, 2);
        builder.append(-349455207, 4);
        builder.append((this.requestId = generateId()), 4);
        builder.append(frameCode.getId(), 2);
        builder.append(this.body);
        // The CRC covers every byte appended so far, from length through body, and unlike the
        // little-endian fields it is written big-endian.
        int checkSum = UdpUtils.makeCrcCitt(builder.build());
        builder.append(ByteOrder.BIG_ENDIAN, checkSum, 2);
        return builder.build();
    }


    public FrameCode getFrameCode() {
        return frameCode;
    }

    boolean handleResponse(byte[] packet) throws UdpException {
        if (packet == null || packet.length < 14) {
            throw new UdpException("Response too short");
        }
        ResponseDataParser parse = new ResponseDataParser(packet);
        int length = parse.getInt(2);
        // Example: a 20-byte packet whose length field says 30 is rejected; bytes after the
        // declared length are not read.
        if (length < 14 || length > packet.length) {
            throw new UdpException("Invalid response length " + length);
        }
        int magicNumber = parse.getInt(4);
        int responseID = parse.getInt(4);
        int frameID = parse.getInt(2);
        byte[] body = parse.getBytes(length - 14);

        Timber.i("response processed: length = %s magicNumber = %s responseID = %s id: %s data: %s", length, magicNumber, responseID, frameID, new String(Hex.encodeHex(body)));
        // An id with no FrameCode makes FrameCode.get throw IllegalArgumentException, not
        // UdpException.
        return processResponse(FrameCode.get(frameID), body);
    }

    public int getId() {
        return this.requestId;
    }

    public void setCanceled(boolean canceled) {
        this.canceled = canceled;
    }

    public boolean isCanceled() {
        return canceled;
    }

    protected void setData(Result result) {
        this.result = result;
    }

    public Result getResult() {
        return result;
    }

    public void setException(UdpException exception) {
        this.exception = exception;
    }

    public UdpException getException() {
        return exception;
    }

    public void prepareRequest(Context context) throws Exception {
        this.body = getBody(context);
        // Rejects bodies of 65536 bytes or more, e.g. 70000 & 0xFFFF0000 = 65536.
        if ((this.body.length & 0xFFFF0000) != 0) {
            throw new RuntimeException("Body too big " + this.body.length);
        }
    }
}
