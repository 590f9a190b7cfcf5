/*
 * Tests Preset on its own. Type.getAvailable drops the icon types that the given presets already
 * use. updateDeviceInfo matches a stored preset's device settings to a zone's device list and
 * reports whether any zone device is missing from the preset. Stored presets are built from an
 * ApiPreset with a given icon index and settings list.
 */
package com.milelia.magicair.migratemvp.presentation.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.milelia.magicair.data.device.DeviceShortInfo;
import com.milelia.magicair.data.zone.Zone;
import com.milelia.magicair.migratemvp.model.ModelTests;
import com.milelia.magicair.migratemvp.model.network.data.ApiPreset;
import com.milelia.magicair.migratemvp.model.network.data.DevicePresetSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A preset's icon types and its device list against the zone's devices. */
@RunWith(RobolectricTestRunner.class)
public class PresetTest {

	private static Preset stored(int icon, List<DevicePresetSettings> devices) {
		// The guid and name follow the icon index, so every preset built here is distinct.
		return new Preset(ApiPreset.builder().guid("p" + icon).name("P" + icon).icon(icon).devices(devices).build());
	}

	@Test
	public void availableTypesAreThoseNoPresetUses() {
		List<Preset.Type> available = Preset.Type.getAvailable(Arrays.asList(stored(0, null), stored(3, null), new Preset()));
		// Only icons 0 and 3 are removed; the blank Preset takes no icon, so two fewer than all
		// types remain.
		assertEquals(Preset.Type.values().length - 2, available.size());
		assertFalse(available.contains(Preset.Type.PRESET_0));
		assertFalse(available.contains(Preset.Type.PRESET_3));
		assertTrue(available.contains(Preset.Type.PRESET_1));
	}

	@Test
	public void updateDeviceInfoShowsStoredSettingsAndFlagsDevicesTheStoredPresetLacks() {
		Zone zone = ModelTests.signIn().findZoneByName("Living room");
		List<DeviceShortInfo> devices = new ArrayList<>(zone.getDevices());
		List<DevicePresetSettings> settings = ApiPreset.provideDevices(devices);
		assertFalse(settings.isEmpty());
		// Speed 5 marks the first device's settings, so the loop below can see them copied into
		// that device's info.
		settings.get(0).setSpeed(5);

		Preset complete = stored(1, settings);
		// With settings for every zone device, updateDeviceInfo returns false and the list is not
		// flagged incomplete.
		assertFalse(complete.updateDeviceInfo(devices));
		assertFalse(complete.isIncompleteDeviceList());
		for (DeviceShortInfo info : complete.getDeviceShortInfos())
			if (info.getGuid().equals(settings.get(0).getId())) assertEquals(5f, info.getDeviceData().getSpeedValue(), 0f);

		Preset lacking = stored(2, new ArrayList<>());
		// With an empty settings list every zone device is missing, so it returns true and sets
		// the incomplete flag; a blank Preset returns false.
		assertTrue(lacking.updateDeviceInfo(devices));
		assertTrue(lacking.isIncompleteDeviceList());
		assertFalse(new Preset().updateDeviceInfo(devices));
	}
}
