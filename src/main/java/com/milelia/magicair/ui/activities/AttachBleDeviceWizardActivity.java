/*
 * Wizard for attaching a BLE device. Its steps come from AttachBleDeviceWizard, and its first step
 * shows no counter. It holds the added device, a config bundle and a snapshot of the BLE location
 * taken at first creation, all kept in saved state. Recording an added device also stores it in
 * the BLE location. A confirmed exit leads either to the home screen or, without a current
 * location, to sign-in after app data is cleared.
 */
package com.milelia.magicair.ui.activities;

import android.os.Bundle;

import com.milelia.magicair.R;
import com.milelia.magicair.anlibLibrary.inject.injectors.InjectSavedState;
import com.milelia.magicair.app.MagicAirApp;
import com.milelia.magicair.data.device.DeviceShortInfo;
import com.milelia.magicair.data.location.Location;
import com.milelia.magicair.data.zone.Zone;
import com.milelia.magicair.ui.fragments.wizards.WizardStep;
import com.milelia.magicair.ui.fragments.wizards.attachbledevice.AttachBleDeviceConfigBundle;
import com.milelia.magicair.ui.fragments.wizards.attachbledevice.AttachBleDeviceWizard;
import com.milelia.magicair.utils.preferences.LocationUtils;

import java.util.UUID;

public class AttachBleDeviceWizardActivity extends AbsWizardActivity {

    @InjectSavedState
    private DeviceShortInfo addedDevice;
    @InjectSavedState
    private AttachBleDeviceConfigBundle configBundle;
    /**
     * store BLE location just before start this activity
     */
    @InjectSavedState
    private Location oldLocation;

    private boolean hasCurrentLocation() {
        return LocationUtils.getCurrentLocation(this) != null;
    }

    private void clearAppDataAndSignIn() {
        MagicAirApp.getInstance().clearApplicationData();
        SignInActivity.start(this, "", false);
    }

    public DeviceShortInfo getAddedDevice() {
        return addedDevice;
    }

    public AttachBleDeviceConfigBundle getConfigBundle() {
        return configBundle;
    }

    public Location getOldLocation() {
        return oldLocation;
    }

    @Override
    public WizardStep[] getWizardSteps() {
        return AttachBleDeviceWizard.values();
    }

    @Override
    public WizardType getWizardType() {
        return WizardType.ATTACH_BLE;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setHasExitButton(true);
        setHasExitConfirmation(true);

        // The null check keeps a restored snapshot, so recreation doesn't overwrite it with the
        // location as it stands now.
        if (oldLocation == null) {
            oldLocation = MagicAirApp.getInstance().getDatabaseHelper().getBleLocation();
        }
    }

    @Override
    protected boolean onExitConfirmed() {
        // Without a current location, app data is cleared and sign-in starts; otherwise the home
        // screen opens in a fresh task. Returning true stops the base callback from calling
        // finish().
        if (!hasCurrentLocation()) {
            clearAppDataAndSignIn();
        } else {
            goToHomeScreen();
        }
        return true;
    }

    /**
     * A device not yet in the Bluetooth location is kept there, in a zone of its own named after
     * it, and the location is saved.
     */
    public void setAddedDevice(DeviceShortInfo addedDevice) {
        this.addedDevice = addedDevice;
        // Assumes the database returns a BLE location. The MAC lookup stops a repeated call from
        // adding a second zone, and each new zone gets a random UUID as its GUID.
        Location bleLocation = MagicAirApp.getInstance().getDatabaseHelper().getBleLocation();
        if (bleLocation.findDeviceByMac(addedDevice.getMacAddress()) == null) {
            Zone zone = new Zone();
            zone.setGuid(UUID.randomUUID().toString());
            zone.setName(addedDevice.getName());
            zone.addDevice(addedDevice);
            bleLocation.addZone(zone);
            MagicAirApp.getInstance().getDatabaseHelper().saveLocations(bleLocation);
        }
    }

    public void setConfigBundle(AttachBleDeviceConfigBundle configBundle) {
        this.configBundle = configBundle;
    }

    @Override
    protected void updateTitle() {
        // first wizard step doesn't have title
        if (getCurrentWizardStepIndex() == 0) {
            setTitle(" ");
        } else {
            // The untitled first step is left out of the count: with 5 steps, index 1 shows 1 of 4
            // and index 4 shows 4 of 4.
            setTitle(getString(R.string.wizard_title, getCurrentWizardStepIndex(), getWizardSteps().length - 1));
        }
    }
}
