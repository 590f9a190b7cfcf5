/*
 * Sends the universal increase-speed command and records the outcome as a Boolean. Only
 * UNIVERSAL_DEVICE_SUCCESS returns normally, with data set to true.
 */
package com.milelia.magicair.network.udp.request;

import com.milelia.magicair.network.udp.AbsHashUdpRequest;
import com.milelia.magicair.network.udp.FrameCode;
import com.milelia.magicair.network.udp.UdpException;

public class SetDeviceSettingsIncreaseSpeedUdpRequest extends AbsHashUdpRequest<Boolean> {

    public SetDeviceSettingsIncreaseSpeedUdpRequest() {
        super(FrameCode.UNIVERSAL_DEVICE_INCREASE_SPEED);
    }

    @Override
    protected boolean processResponse(FrameCode frameCode, byte[] body) {
        switch (frameCode) {
            case UNIVERSAL_DEVICE_SUCCESS:
                setData(true);
                return true;
            // An error frame stores false and then reaches the exception below, just like any
            // other unexpected frame.
            case UNIVERSAL_DEVICE_ERROR:
                setData(false);
        }
        throw new UdpException(frameCode.getStringID() + " but waiting for " + FrameCode.UNIVERSAL_DEVICE_SUCCESS.getStringID());
    }
}
