/*
 * Builds request bodies that start with the stored UDP hash and continue with the subclass's own
 * payload. getBody is final, so subclasses supply only getRequestBody, which defaults to empty.
 * The hash is read through UdpHashUtils for the context passed to prepareRequest.
 */
package com.milelia.magicair.network.udp;

import android.content.Context;

import com.milelia.magicair.utils.preferences.UdpHashUtils;

import java.nio.ByteBuffer;

public abstract class AbsHashUdpRequest<V> extends AbsUdpRequest<V> {

    public AbsHashUdpRequest(FrameCode frameCode) {
        super(frameCode);
    }

    protected byte[] getRequestBody() {
        return new byte[0];
    }

    private byte[] buildBody(Context context) throws Exception {

        byte[] hash = UdpHashUtils.getUdpHash(context).getHash();

        byte[] bodyData = getRequestBody();
        // the hash is sent with its first int in reversed byte order
        byte[] hashData = ByteBuffer.allocate(hash.length).putInt(Integer.reverseBytes(ByteBuffer.wrap(hash).getInt())).array();
        if (hashData.length == 0) {
            throw new UdpException("can not load hash");
        }
        byte[] finalData = new byte[hashData.length + bodyData.length];
        System.arraycopy(hashData, 0, finalData, 0, hashData.length);
        System.arraycopy(bodyData, 0, finalData, hashData.length, bodyData.length);
        return finalData;
    }

    @Override
    protected final byte[] getBody(Context context) throws Exception {
        return buildBody(context);
    }
}
