/*
 * Base for outgoing BLE frames: a subclass supplies the body, and getFrame wraps it as DEVICE_ID,
 * the frame code's request id, the body, then END_REQUEST. prepareRequest must run first to build
 * and store the body; without it getFrame sends an empty body.
 */
package com.milelia.magicair.migratemvp.model.manager.data.ble.request;

import com.milelia.magicair.migratemvp.model.manager.data.ble.BleException;
import com.milelia.magicair.migratemvp.model.manager.data.ble.BleFrameCode;
import com.milelia.magicair.network.udp.RequestDataBuilder;

public abstract class BleRequest {
    public static final int DEVICE_ID = 0x3d;
    public static final int END_REQUEST = 0x5a;
    protected static final byte[] EMPTY = new byte[0];
    private final BleFrameCode frameCode;

    private byte[] body;

    public BleRequest(BleFrameCode frameCode) {
        this.frameCode = frameCode;
    }

    protected abstract byte[] getBody() throws Exception;

    public BleFrameCode getBleFrameCode() {
        return this.frameCode;
    }

    public final byte[] getFrame() {
        byte[] body = this.body == null ? BleRequest.EMPTY : this.body;

        RequestDataBuilder requestDataBuilder = new RequestDataBuilder();
        requestDataBuilder.append(DEVICE_ID, 1);
        requestDataBuilder.append(frameCode.getRequestId(), 1);
        requestDataBuilder.append(body);
        requestDataBuilder.append(END_REQUEST, 1);
        return requestDataBuilder.build();
    }

    protected static int setBit(int num, boolean value, int index) {
        return  value ?
                num | (1 << index) :
                num & ~(1 << index);
    }

    /**
     * Any exception from getBody is rethrown as a BleException. The mask test fails for any length
     * of 65536 or more, so the body length always fits in 16 bits; a length of 65535 passes.
     */
    public void prepareRequest() throws RuntimeException {
        try {
            body = getBody();
        } catch (Exception e) {
            throw new BleException(e);
        }
        if ((body.length & 0xFFFF0000) != 0) {
            throw new RuntimeException("Body too big " + body.length );
        }
    }
}
