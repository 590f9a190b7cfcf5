/*
 * Decodes a SETUP_PRESET response into exactly four presets, with ids 0 to 3. Each preset is built
 * from two consecutive one-byte values in the payload, and the third timing value is fixed at 0.
 */
package com.milelia.magicair.migratemvp.model.manager.data.ble.response;

import com.milelia.magicair.migratemvp.model.manager.data.BlePreset;
import com.milelia.magicair.migratemvp.model.manager.data.BlePresetTiming;
import com.milelia.magicair.migratemvp.model.manager.data.ble.BleFrameCode;
import com.milelia.magicair.network.udp.ResponseDataParser;
import com.milelia.magicair.network.udp.UdpException;

import java.util.ArrayList;
import java.util.List;

public class BleScheduleResponse extends BleResponse<List<BlePreset>> {

    public BleScheduleResponse() {
        super(BleFrameCode.SETUP_PRESET);
    }

    /**
     * Reads two bytes from the shared parser, so presets must be created in order. The preset id
     * is the loop index, not a value taken from the payload.
     */
    private BlePreset createPreset(ResponseDataParser dataParser, int presetId) {
        BlePreset preset = new BlePreset();
        preset.setId(presetId);
        preset.setBlePresetTimings(new BlePresetTiming(dataParser.getInt(1), dataParser.getInt(1), 0));
        return preset;
    }

    @Override
    protected boolean processResponse(BleFrameCode eventCode, byte[] data) throws UdpException {
        ResponseDataParser dataParser = new ResponseDataParser(data);

        List<BlePreset> blePresets = new ArrayList<>();

        for (int i = 0; i < 4; i++) {
            blePresets.add(createPreset(dataParser, i));
        }

        setData(blePresets);
        return true;
    }

}
