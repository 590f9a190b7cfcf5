/*
 * Base class for the BLE attach wizard steps. The added device, the config bundle and the old
 * location live on the host AttachBleDeviceWizardActivity, so every step reads and writes the same
 * shared state through these delegating methods.
 */
package com.milelia.magicair.ui.fragments.wizards.attachbledevice;

import com.milelia.magicair.data.device.DeviceShortInfo;
import com.milelia.magicair.data.location.Location;
import com.milelia.magicair.ui.activities.AttachBleDeviceWizardActivity;
import com.milelia.magicair.ui.fragments.wizards.AbsWizardFragment;

public class AbsAttachBleDeviceFragment extends AbsWizardFragment {

    /**
     * The host is cast on each call. A host of another type throws ClassCastException, and a call
     * made while detached gets null and fails with NullPointerException.
     */
    private AttachBleDeviceWizardActivity getWizardActivity() {
        return (AttachBleDeviceWizardActivity) getActivity();
    }

    protected DeviceShortInfo getAddedDevice() {
        return getWizardActivity().getAddedDevice();
    }

    protected AttachBleDeviceConfigBundle getConfigBundle() {
        return getWizardActivity().getConfigBundle();
    }

    protected Location getOldLocation() {
        return getWizardActivity().getOldLocation();
    }

    protected void setAddedDevice(DeviceShortInfo addedDevice) {
        getWizardActivity().setAddedDevice(addedDevice);
    }

    protected void setConfigBundle(AttachBleDeviceConfigBundle configBundle) {
        getWizardActivity().setConfigBundle(configBundle);
    }
}
