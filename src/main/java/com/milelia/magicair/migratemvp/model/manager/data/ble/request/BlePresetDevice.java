/*
 * Encodes a preset as three fields of width 1: a flag byte, a byte packing the two values into
 * nibbles, and a status byte. Each number goes through Integer.toBinaryString. packBits then
 * copies the number's lowest bits into a chosen span of an int, clearing each bit where the string
 * runs out.
 */
package com.milelia.magicair.migratemvp.model.manager.data.ble.request;

import com.milelia.magicair.network.udp.RequestDataBuilder;

public class BlePresetDevice  implements BitModel {
    private boolean primaryFlag;
    private int firstValue;
    private int secondValue;
    private int status;
    private boolean secondaryFlag;
    private int index;

    public BlePresetDevice(int firstValue, int secondValue) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    /**
     * firstValue fills bits 0 to 3 and secondValue fills bits 4 to 7, so 5 and 3 give 0x35; higher
     * bits are dropped, so 18 packs as 2.
     */
    private int packValues() {
        String fan = Integer.toBinaryString(firstValue);
        String temperature = Integer.toBinaryString(secondValue);
        int value = 0x00;
        //fan
        value = packBits(value, 0, 4, fan);
        //temperature
        value = packBits(value, 4, 8, temperature);
        return value;
    }

    /**
     * Index takes bits 0 to 3, primaryFlag bit 4 and secondaryFlag bit 5; index 2 with only the
     * primary flag set gives 0x12.
     */
    private int packFlags() {
        String idx = Integer.toBinaryString(index);
        String pPresetFlag = Integer.toBinaryString(primaryFlag ? 1:0);
        String sPresetFlag = Integer.toBinaryString(secondaryFlag ? 1:0);
        int value = 0x00;
        //index
        value = packBits(value, 0, 4, idx);
        //primaryPresetFlag
        value = packBits(value, 4, 5, pPresetFlag);
        //secondaryPresetFlag
        value = packBits(value, 5, 6, sPresetFlag);
        return value;
    }

    private int packBits(int value, int from, int to, String s1) {
        for (int i = from; i < to; i++) {
            // Reads the string from its right end, so bit i gets the string's (i - from)th lowest
            // digit. A negative pos means the number is shorter than the span, and that bit is
            // cleared.
            int pos = s1.length() - 1 - (i - from);
            value = setBit(value, pos >= 0 && isCharAtPositionIsOne(s1, pos), i);
        }
        return value;
    }

    private void setBits(int value, int from, int to, String s1) {
        for (int i = from; i < to; i++) {
            boolean bit = isCharAtPositionIsOne(s1, i);
            setBit(value, bit, i);
        }
    }

    /**
     * setBit(0, true, 3) is 8 and setBit(0xFF, false, 0) is 0xFE.
     */
    protected static int setBit(int num, boolean value, int index) {
        return  value ?
                num | (1 << index) :
                num & ~(1 << index);
    }

    @Override
    public byte[] getBinaryResult() {
        RequestDataBuilder requestDataBuilder = new RequestDataBuilder();
        requestDataBuilder.append(packFlags(), 1);
        requestDataBuilder.append(packValues(), 1);
        requestDataBuilder.append(status, 1);
        return requestDataBuilder.build();

    }

    public boolean isCharAtPositionIsOne(String s1, int index) {
        boolean res = false;
        if (index < s1.length()) {
            res = s1.charAt(index) == '1';
        }
        return res;
    }
}
