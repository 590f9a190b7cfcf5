/*
 * Sends the base station the MAC of a replacement station together with a Base64-encoded global
 * key. Only the body is built here; the reply is handled by SendCommandUdpRequest.
 */
package com.milelia.magicair.network.udp.request;

import android.util.Base64;

import com.milelia.magicair.network.udp.FrameCode;
import com.milelia.magicair.network.udp.RequestDataBuilder;
import com.milelia.magicair.network.udp.request.tweek.SendCommandUdpRequest;

import java.nio.charset.StandardCharsets;

import timber.log.Timber;

public class SetReplacementBsSettingsUdpRequest extends SendCommandUdpRequest {
    private long macOfReplacementBs;
    private String globalSecureKey;

    public SetReplacementBsSettingsUdpRequest(long macOfReplacementBs, String globalSecureKey) {
        super(FrameCode.SET_REPLACEMENT_BS_SETTINGS);
        this.macOfReplacementBs = macOfReplacementBs;
        this.globalSecureKey = globalSecureKey;
    }

    @Override
    protected byte[] getRequestBody() {
        // the key is sent as raw decoded bytes
        byte[] keyBytes = Base64.decode(globalSecureKey.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
        // Only the MAC is logged, not the key.
        Timber.tag("CONNECT_TO_BS").d("SET_REPLACEMENT_BS_SETTINGS\n" +
                "macOfReplacementBs = " + macOfReplacementBs);
        // The body is the MAC in six bytes followed by the decoded key bytes, with no length
        // prefix, so the body length depends on the key. Malformed Base64 makes
        // android.util.Base64 throw IllegalArgumentException.
        return new RequestDataBuilder()
                .append(macOfReplacementBs, 6)
                .append(keyBytes)
                .build();
    }
}
