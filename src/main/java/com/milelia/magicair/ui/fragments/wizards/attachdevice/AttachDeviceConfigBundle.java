/*
 * Per-device-type settings for the attach wizard: a display name, a welcome picture and text,
 * pictures for connecting, connected and failed states, an error description and an optional error
 * title. Everything is chosen once in the constructor from the device type, and the wizard screens
 * read it through getters. Strings are resolved from the given context at construction, so they
 * stay in the language in effect at that moment. The class is Serializable, so it can travel as an
 * Intent or Bundle extra.
 */
package com.milelia.magicair.ui.fragments.wizards.attachdevice;

import android.content.Context;

import com.milelia.magicair.R;
import com.milelia.magicair.data.device.DeviceType;

import java.io.Serializable;

public class AttachDeviceConfigBundle
        implements Serializable {
    /**
     * Kept so screens such as the BLE search presenter can be built for the right device type.
     */
    private final DeviceType deviceType;

    /**
     * These three are final, so every branch of the constructor's switch, including default, must
     * assign them or the class will not compile.
     */
    private final String presentationName;
    private final int welcomeStepImageRes;
    private final String welcomeStepDescription;

    /**
     * These fields are not final; errorTitle is assigned only for IR_MODULE and DANFOSS_ECO_2 and
     * stays null for every other type.
     */
    private int connectingDeviceImageRes;
    private int connectedDeviceImageRes;
    private int failedConnectDeviceImageRes;
    private String failedConnectDeviceDescription;
    private String errorTitle;

    public AttachDeviceConfigBundle(Context context, DeviceType deviceType) {
        this.deviceType = deviceType;
        // Switching on a null deviceType throws NullPointerException, so a non-null type is
        // required.
        switch (deviceType) {
            case CO2_PLUS:
                presentationName = context.getString(R.string.presentation_modul_co2);
                welcomeStepImageRes = R.drawable.wizard_image_co2plus_pairing;
                welcomeStepDescription = context.getString(R.string.welcome_step_add_co2_plus_description);
                connectingDeviceImageRes = R.drawable.connecting_co2plus;
                connectedDeviceImageRes = R.drawable.connected_co2plus;
                failedConnectDeviceImageRes = R.drawable.failed_connect_co2plus;
                failedConnectDeviceDescription = context.getString(R.string.error_adding_device_description);
                break;
            case TION_CLEVER:
                presentationName = context.getString(R.string.presentation_clever);
                welcomeStepImageRes = R.drawable.wizard_image_clever_pairing;
                welcomeStepDescription = context.getString(R.string.welcome_step_add_clever_description);
                connectingDeviceImageRes = R.drawable.connecting_clever;
                connectedDeviceImageRes = R.drawable.connected_clever;
                failedConnectDeviceImageRes = R.drawable.failed_connect_clever;
                failedConnectDeviceDescription = context.getString(R.string.error_adding_device_description);
                break;
            case TION_3S:
                presentationName = context.getString(R.string.presentation_breezier3s);
                welcomeStepImageRes = R.drawable.wizard_image_breezer3s_pairing;
                welcomeStepDescription = context.getString(R.string.welcome_step_add_breezer3s_description);
                connectingDeviceImageRes = R.drawable.connecting_breezer3s;
                connectedDeviceImageRes = R.drawable.connected_breezer3s;
                failedConnectDeviceImageRes = R.drawable.failed_connect_breezer3s;
                failedConnectDeviceDescription = context.getString(R.string.error_adding_device_description);
                break;
            // TION_4S reuses the TION_3S welcome picture but has its own name, description and
            // status pictures.
            case TION_4S:
                presentationName = context.getString(R.string.presentation_breezier4s);
                welcomeStepImageRes = R.drawable.wizard_image_breezer3s_pairing;
                welcomeStepDescription = context.getString(R.string.welcome_step_add_breezer4s_description);
                connectingDeviceImageRes = R.drawable.connecting_breezer4s;
                connectedDeviceImageRes = R.drawable.connected_breezer4s;
                failedConnectDeviceImageRes = R.drawable.ic_failed_connect_breezer4s;
                failedConnectDeviceDescription = context.getString(R.string.error_adding_device_description);
                break;
            // IQ_200 and IQ_400 share the welcome picture, the welcome text and the error
            // description; they differ only in name and the three status pictures.
            case IQ_200:
                presentationName = context.getString(R.string.common_deviceType_purifierIq200_fullName);
                welcomeStepImageRes = R.drawable.img_wizard_image_purifier_pairing;
                welcomeStepDescription = context.getString(R.string.addDeviceScreen_welcomeStep_purifier);
                connectingDeviceImageRes = R.drawable.ic_connecting_iq200;
                connectedDeviceImageRes = R.drawable.ic_connected_iq200;
                failedConnectDeviceImageRes = R.drawable.ic_not_connected_iq200;
                failedConnectDeviceDescription = context.getString(R.string.addDeviceScreen_purifierError);
                break;
            case IQ_400:
                presentationName = context.getString(R.string.common_deviceType_purifierIq400_fullName);
                welcomeStepImageRes = R.drawable.img_wizard_image_purifier_pairing;
                welcomeStepDescription = context.getString(R.string.addDeviceScreen_welcomeStep_purifier);
                connectingDeviceImageRes = R.drawable.ic_connecting_iq400;
                connectedDeviceImageRes = R.drawable.ic_connected_iq400;
                failedConnectDeviceImageRes = R.drawable.ic_not_connected_iq400;
                failedConnectDeviceDescription = context.getString(R.string.addDeviceScreen_purifierError);
                break;
            // One of only two types that set errorTitle, here to the generic device-not-found
            // text.
            case IR_MODULE:
                presentationName = context.getString(R.string.device_name_ir_module);
                welcomeStepImageRes = R.drawable.wizard_image_ir_module;
                welcomeStepDescription = context.getString(R.string.connect_ir_module_help);
                connectingDeviceImageRes = R.drawable.connecting_ir_module;
                connectedDeviceImageRes = R.drawable.connected_ir_module;
                failedConnectDeviceImageRes = R.drawable.failed_connect_ir_module;
                errorTitle = context.getString(R.string.device_not_found);
                failedConnectDeviceDescription = context.getString(R.string.error_adding_device_description);
                break;
            // Danfoss is the only type with its own error description and its own error title.
            case DANFOSS_ECO_2:
                presentationName = context.getString(R.string.presentation_danfoss_eco_2);
                welcomeStepImageRes = R.drawable.ic_wizard_image_danfoss_eco_2_pairing;
                welcomeStepDescription = context.getString(R.string.welcome_step_add_danfoss_2_description);
                connectingDeviceImageRes = R.drawable.connecting_danfoss_eco_2;
                connectedDeviceImageRes = R.drawable.connected_danfoss_eco_2;
                failedConnectDeviceImageRes = R.drawable.ic_failed_connect_danfoss_eco_2;
                failedConnectDeviceDescription = context.getString(R.string.error_adding_danfoss_2_description);
                errorTitle = context.getString(R.string.error_adding_danfoss_2_title);
                break;
            // Any DeviceType not listed above, including types added later, falls back to the
            // generic breezer name, pictures and texts.
            default:
                presentationName = context.getString(R.string.presentation_breezier);
                welcomeStepImageRes = R.drawable.wizard_image_breezer_pairing;
                welcomeStepDescription = context.getString(R.string.welcome_step_add_breezer_description);
                connectingDeviceImageRes = R.drawable.connecting_breezer;
                connectedDeviceImageRes = R.drawable.connected_breezer;
                failedConnectDeviceImageRes = R.drawable.failed_connect_breezer;
                failedConnectDeviceDescription = context.getString(R.string.error_adding_device_description);
        }
    }

    /**
     * Picture shown on the final screen once the device is connected.
     */
    public int getConnectedDeviceImageRes() {
        return connectedDeviceImageRes;
    }

    /**
     * Picture shown while the search runs and again whenever progress restarts.
     */
    public int getConnectingDeviceImageRes() {
        return connectingDeviceImageRes;
    }

    public DeviceType getDeviceType() {
        return deviceType;
    }

    /**
     * Returns the type's own error title when one exists, otherwise the caller's fallback. For
     * IR_MODULE the argument is ignored and the device-not-found text comes back; for CO2_PLUS the
     * caller's string is returned unchanged.
     */
    public String getError(String deviceNotFound) {
        return errorTitle != null ? errorTitle : deviceNotFound;
    }

    /**
     * Never null, because every branch of the constructor assigns it.
     */
    public String getFailedConnectDeviceDescription() {
        return failedConnectDeviceDescription;
    }

    /**
     * Picture shown together with the error panel after a failed connect.
     */
    public int getFailedConnectDeviceImageRes() {
        return failedConnectDeviceImageRes;
    }

    public String getPresentationName() {
        return presentationName;
    }

    /**
     * Resolved once from the context during construction.
     */
    public String getWelcomeStepDescription() {
        return welcomeStepDescription;
    }

    /**
     * A drawable resource id, not a decoded image.
     */
    public int getWelcomeStepImageRes() {
        return welcomeStepImageRes;
    }
}
