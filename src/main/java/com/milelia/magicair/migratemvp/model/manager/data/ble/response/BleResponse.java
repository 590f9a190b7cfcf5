/*
 * Base class for decoding one BLE response frame. processResponseInternal reads a one-byte device
 * id and a one-byte command id, and rejects any frame whose command id differs from the expected
 * frame code's response id. It then logs the payload as hex and passes it to the subclass's
 * processResponse. Subclasses store their decoded value through setData; the data and exception
 * fields stay null until something sets them.
 */
package com.milelia.magicair.migratemvp.model.manager.data.ble.response;

import com.milelia.magicair.migratemvp.model.manager.data.ble.BleException;
import com.milelia.magicair.migratemvp.model.manager.data.ble.BleFrameCode;
import com.milelia.magicair.network.udp.ResponseDataParser;
import com.milelia.magicair.network.udp.UdpException;

import org.apache.commons.codec.binary.Hex;

import timber.log.Timber;

public abstract class BleResponse<Result> {
    private static String messageFormat = "deviceId: %s\ncommandId: %s\ndata: %s";

    private Result data;
    private BleException exception;
    private BleFrameCode frameCode;

    public BleResponse(BleFrameCode frameCode) {
        this.frameCode = frameCode;
    }

    public BleFrameCode getBleFrameCode() {
        return frameCode;
    }

    public Result getData() {
        return data;
    }

    public BleException getException() {
        return exception;
    }

    public boolean processResponseInternal(byte[] response) throws UdpException {
        boolean processed;
        ResponseDataParser dataParser = new ResponseDataParser(response);

        int deviceId = dataParser.getInt(1);
        int commandId = dataParser.getInt(1);

        // A mismatch returns false before any payload is read, logged or decoded.
        if (commandId != frameCode.getResponseId()) {
            return false;
        }

        // The payload length leaves out the two header bytes and one more byte, so a 10-byte frame
        // yields a 7-byte payload.
        byte[] data = dataParser.getBytes(response.length - 2 - 1);
        BleFrameCode eventCode = BleFrameCode.getByResponseId(commandId);
        Timber.i(messageFormat, deviceId, eventCode, new String(Hex.encodeHex(data)));

        processed = processResponse(eventCode, data);
        return processed;
    }

    public void setData(Result data) {
        this.data = data;
    }

    public void setException(BleException exception) {
        this.exception = exception;
    }

    protected abstract boolean processResponse(BleFrameCode eventCode, byte[] data) throws UdpException;
}
