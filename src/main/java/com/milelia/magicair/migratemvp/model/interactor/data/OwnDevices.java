/*
 * Holds a list of owned devices and the selected one, and clears the selection when the selected
 * device is removed.
 */
package com.milelia.magicair.migratemvp.model.interactor.data;

import com.milelia.magicair.data.device.OwnDevice;

import java.util.ArrayList;
import java.util.List;

public class OwnDevices {
    private List<OwnDevice> devices;
    private OwnDevice selectedDevice;

    public OwnDevices(List<OwnDevice> devices, OwnDevice selectedDevice) {
        this.devices = devices;
        this.selectedDevice = selectedDevice;
    }

    public List<OwnDevice> getDevices() {
        return devices;
    }

    public OwnDevice getSelectedDevice() {
        return selectedDevice;
    }

    /**
     * Builds a new list, leaving the original unchanged. A null id throws NullPointerException.
     * Devices with a null id are kept, and the selection is cleared only when the selected
     * device's id matches.
     */
    public void removeById(String id) {
        List<OwnDevice> newItems = new ArrayList<>();
        for (OwnDevice device : devices) {
            if (!id.equals(device.getId())) {
                newItems.add(device);
            }
        }
        devices = newItems;

        if (selectedDevice != null && id.equals(selectedDevice.getId())) {
            selectedDevice = null;
        }
    }

    /**
     * Stores the given reference as is and does not check that the selected device is in it.
     */
    public void setDevices(List<OwnDevice> devices) {
        this.devices = devices;
    }

    public void setSelectedDevice(OwnDevice selectedDevice) {
        this.selectedDevice = selectedDevice;
    }
}
