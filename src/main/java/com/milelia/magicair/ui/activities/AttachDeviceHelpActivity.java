/*
 * Maps a device type to its help-wizard steps, the enum constants of a per-type wizard, and gives
 * them to the wizard base class using the device type injected from the extra that getStartIntent
 * sets.
 */
package com.milelia.magicair.ui.activities;

import android.content.Context;
import android.content.Intent;

import com.milelia.magicair.R;
import com.milelia.magicair.anlibLibrary.inject.injectors.InjectExtra;
import com.milelia.magicair.data.device.DeviceType;
import com.milelia.magicair.ui.fragments.wizards.WizardStep;
import com.milelia.magicair.ui.fragments.wizards.attachdevicehelp.AttachBreezerHelpWizard;
import com.milelia.magicair.ui.fragments.wizards.attachdevicehelp.AttachCo2PlusHelpWizard;

public class AttachDeviceHelpActivity extends AbsWizardActivity {
	public static final String TAG = "AttachDeviceHelpActivity";
	private static final String key_DEVICE_TYPE = "AttachDeviceHelpActivity.key_DEVICE_TYPE";

	@InjectExtra(key_DEVICE_TYPE)
	private DeviceType deviceType;

	public static Intent getStartIntent(Context context, DeviceType deviceType) {
		Intent intent = new Intent(context, AttachDeviceHelpActivity.class);
		intent.putExtra(key_DEVICE_TYPE, deviceType);
		return intent;
	}

	/**
	 * Only TION_O2_RF and CO2_PLUS have steps; every other type yields null, which helpSupported
	 * turns into false so callers can check before starting. A null deviceType makes the switch
	 * throw NullPointerException.
	 */
	private static WizardStep[] getWizardStepsForType(DeviceType deviceType) {
		switch (deviceType) {
			case TION_O2_RF:
				return AttachBreezerHelpWizard.values();
			case CO2_PLUS:
				return AttachCo2PlusHelpWizard.values();
			default:
				return null;
		}
	}

	public static boolean helpSupported(DeviceType deviceType) {
		return getWizardStepsForType(deviceType) != null;
	}

	@Override
	public WizardStep[] getWizardSteps() {
		return getWizardStepsForType(deviceType);
	}

	@Override
	public WizardType getWizardType() {
		return WizardType.ATTACH_DEVICE;
	}

	@Override
	protected void updateTitle() {
		setTitle(R.string.help);
	}
}
