/*
 * Keeps one BleConnectionManager per MAC address, created on first request and reused afterwards.
 * It also checks and removes bonds for a MAC through the shared RxBleClient.
 */
package com.milelia.magicair.migratemvp.model.manager;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import com.polidea.rxandroidble2.RxBleClient;
import com.polidea.rxandroidble2.RxBleDevice;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class BleConnectionManagers {

    private Map<String, BleConnectionManager> managers = new HashMap<>();
    private RxBleClient client;
    private Context context;

    public BleConnectionManagers(Context context, RxBleClient client) {
        this.context = context;
        this.client = client;
    }

    /**
     * Repeated calls with the same MAC return the same instance, so every caller shares its
     * connection state and subjects.
     */
    public BleConnectionManager getManager(String macAddress) {
        BleConnectionManager manager = managers.get(macAddress);
        if(manager != null) return manager;
        manager = new BleConnectionManager(context, client);
        managers.put(macAddress, manager);
        return manager;
    }

    /**
     * Returns false both when no device object is obtained and when the device is not bonded.
     */
    public boolean isBonded(String macAddress) {
        RxBleDevice bleDevice = client.getBleDevice(macAddress);
        if(bleDevice == null) return false;
        BluetoothDevice bluetoothDevice = bleDevice.getBluetoothDevice();
        if(bluetoothDevice == null) return false;
        return bluetoothDevice.getBondState() == BluetoothDevice.BOND_BONDED;
    }

    /**
     * Does nothing when no device object is found. A failure in the reflective call is only
     * printed, so callers get no sign of it.
     */
    public void removeBond(String macAddress) {
        RxBleDevice bleDevice = client.getBleDevice(macAddress);
        if(bleDevice == null) return;
        BluetoothDevice bluetoothDevice = bleDevice.getBluetoothDevice();
        if(bluetoothDevice == null) return;
        // removeBond is hidden API, so it is called via reflection
        try {
            Method m = bluetoothDevice.getClass()
                    .getMethod("removeBond", (Class[]) null);
            m.invoke(bluetoothDevice, (Object[]) null);
        }
        catch (Exception error) {
            error.printStackTrace();
        }
    }
}
