/*
 * Serializable set of resources that the BLE attach wizard screens show for one device type. The
 * constructor picks the welcome image and description and the connecting, connected and
 * failed-connection images from the DeviceType, and the getters hand them to the steps. The
 * description is turned into a String during construction, so the bundle holds text and never
 * stores the Context.
 */
package com.milelia.magicair.ui.fragments.wizards.attachbledevice;

import android.content.Context;

import com.milelia.magicair.R;
import com.milelia.magicair.data.device.DeviceType;

import java.io.Serializable;

public class AttachBleDeviceConfigBundle implements Serializable {

    private final DeviceType deviceType;
    private final int welcomeStepImageRes;
    private final String welcomeStepDescription;
    /**
     * Unlike the fields above, this field and the two below are not final, but they are assigned
     * only in the constructor.
     */
    private int connectingImageRes;
    private int connectedImageRes;
    private int failedConnectImageRes;

    public AttachBleDeviceConfigBundle(Context context, DeviceType deviceType) {

        this.deviceType = deviceType;

        // Switching on a null deviceType throws NullPointerException. The TION_3S case and the
        // default case assign identical breezer3s resources, so any device type yields these
        // values.
        switch (deviceType) {
            case TION_3S:
                welcomeStepImageRes = R.drawable.wizard_image_breezer3s_pairing;
                welcomeStepDescription = context.getString(R.string.welcome_step_add_breezer3s_description);

                connectingImageRes = R.drawable.connecting_bluetooth_breezer3s;
                connectedImageRes = R.drawable.connected_bluetooth_breezer3s;
                failedConnectImageRes = R.drawable.failed_connect_bluetooth_breezer3s;
                break;
            default:
                welcomeStepImageRes = R.drawable.wizard_image_breezer3s_pairing;
                welcomeStepDescription = context.getString(R.string.welcome_step_add_breezer3s_description);

                connectingImageRes = R.drawable.connecting_bluetooth_breezer3s;
                connectedImageRes = R.drawable.connected_bluetooth_breezer3s;
                failedConnectImageRes = R.drawable.failed_connect_bluetooth_breezer3s;
                break;
        }
    }

    public DeviceType getBleDeviceType() {
        return deviceType;
    }

    public int getConnectedDeviceImageRes() {
        return connectedImageRes;
    }

    public int getConnectingDeviceImageRes() {
        return connectingImageRes;
    }

    public int getFailedConnectDeviceImageRes() {
        return failedConnectImageRes;
    }

    public String getWelcomeStepDescription() {
        return welcomeStepDescription;
    }

    public int getWelcomeStepImageRes() {
        return welcomeStepImageRes;
    }
}
