/*
 * Sends a full settings block to one device and picks both the frame code and the body layout from
 * the device type. frameCodeFor runs inside the constructor's super call, before any field is set,
 * so it is static and depends only on its argument. appendSettings runs later, when the body is
 * requested. Both switch on the same type with the same cases, which keeps frame code and layout
 * matched.
 */
package com.milelia.magicair.network.udp.request.tweek;

import androidx.annotation.NonNull;

import com.milelia.magicair.data.device.DeviceSettingsRequest;
import com.milelia.magicair.data.device.DeviceType;
import com.milelia.magicair.network.udp.FrameCode;
import com.milelia.magicair.network.udp.RequestDataBuilder;

public class SetDeviceSettingUdpRequest extends SendCommandUdpRequest {

    private DeviceType deviceType;
    private long deviceMac;
    private DeviceSettingsRequest settings;

    public SetDeviceSettingUdpRequest(long deviceMac, DeviceType deviceType, DeviceSettingsRequest settings) {
        super(frameCodeFor(deviceType));
        this.deviceMac = deviceMac;
        this.deviceType = deviceType;
        this.settings = settings;
    }

    /**
     * Every layout starts with the 6-byte MAC and the speed as a 4-byte float. Numeric settings
     * are cast to float before writing, and booleans become one byte, 1 or 0.
     */
    private void appendSettings(RequestDataBuilder builder) {
        switch (deviceType) {
            // Clever layout is MAC, speed, enabled flag, then a constant zero byte: 6+4+1+1 = 12
            // bytes.
            case TION_CLEVER:
                builder.append(deviceMac, 6);
                builder.append((float) settings.getSpeed(), 4);
                builder.append(settings.isEnabled() ? 1 : 0, 1);
                builder.append(0, 1);
                break;
            // 3S layout adds the set temperature, heater flag, minimum and maximum speed and a
            // one-byte gate: 6+4+4+1+1+4+4+1 = 25 bytes.
            case TION_3S:
                builder.append(deviceMac, 6);
                builder.append((float) settings.getSpeed(), 4);
                builder.append((float) settings.getTemperatureSet(), 4);
                builder.append(settings.isEnabled() ? 1 : 0, 1);
                builder.append(settings.isEnabledHeater() ? 1 : 0, 1);
                builder.append((float) settings.getMinSpeedSet(), 4);
                builder.append((float) settings.getMaxSpeedSet(), 4);
                builder.append(settings.getGate(), 1);
                break;
            // Every other type gets the 3S layout without the gate byte, 24 bytes, which pairs
            // with SET_TION02_RF_SETTING from frameCodeFor.
            default:
                builder.append(deviceMac, 6);
                builder.append((float) settings.getSpeed(), 4);
                builder.append((float) settings.getTemperatureSet(), 4);
                builder.append(settings.isEnabled() ? 1 : 0, 1);
                builder.append(settings.isEnabledHeater() ? 1 : 0, 1);
                builder.append((float) settings.getMinSpeedSet(), 4);
                builder.append((float) settings.getMaxSpeedSet(), 4);
        }
    }

    @NonNull
    private static FrameCode frameCodeFor(DeviceType deviceType) {
        switch (deviceType) {
            case TION_CLEVER:
                return FrameCode.SET_CLEVER_SETTINGS;
            case TION_3S:
                return FrameCode.SET_TION3S_SETTING;
            default:
                return FrameCode.SET_TION02_RF_SETTING;
        }
    }

    @Override
    protected byte[] getRequestBody() {
        RequestDataBuilder builder = new RequestDataBuilder();
        appendSettings(builder);
        return builder.build();
    }
}
