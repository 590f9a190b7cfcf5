/*
 * Sets a zone's climate state and its automatic-mode thresholds in one command.
 */
package com.milelia.magicair.network.udp.request.tweek;

import com.milelia.magicair.data.zone.ZoneModeRequest;
import com.milelia.magicair.network.udp.FrameCode;
import com.milelia.magicair.network.udp.RequestDataBuilder;

public class SetClimateModeUdpRequest extends SendCommandUdpRequest {

    private int zoneId;
    private ZoneModeRequest modeRequest;

    public SetClimateModeUdpRequest(int zoneId, ZoneModeRequest modeRequest) {
        super(FrameCode.SET_CLIMATE_ZONE_MOD);
        this.zoneId = zoneId;
        this.modeRequest = modeRequest;
    }

    @Override
    protected byte[] getRequestBody() {
        // Layout is zone id (4 bytes), state code (2 bytes), then six 4-byte thresholds, 30 bytes
        // in all. The thresholds come in the same order ZoneInfo parses them: CO2, temperature,
        // noise, humidity, PM2.5, PM10.
        RequestDataBuilder builder = new RequestDataBuilder();
        builder.append(zoneId, 4);
        builder.append(modeRequest.getNewState().getCode(), 2);
        builder.append(modeRequest.getMaxCo2(), 4);
        builder.append(modeRequest.getSettedTemperature(), 4);
        builder.append(modeRequest.getMaxNoise(), 4);
        builder.append(modeRequest.getSettedHumidity(), 4);
        builder.append(modeRequest.getMaxPm25(), 4);
        builder.append(modeRequest.getMaxPm10(), 4);
        return builder.build();
    }
}
