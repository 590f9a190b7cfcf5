/*
 * Drives BLE breezers through ConnectToFirstAvailableBleDeviceInteractor, BleDevicesManager and
 * the full UI path. The UI path runs from the home screen through the attach wizard and the device
 * card, then to MagicAirService. Each test subscribes to subjects or looks up views, starts an
 * action and then blocks in ModelTests.await until the expected state appears. The device manager
 * comes from the DI graph, so one instance is shared by the UI and the test's checks.
 */
package com.milelia.magicair.migratemvp.model.interactor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.view.View;

import com.milelia.magicair.R;
import com.milelia.magicair.data.device.DeviceData;
import com.milelia.magicair.data.device.DeviceShortInfo;
import com.milelia.magicair.data.device.DeviceType;
import com.milelia.magicair.data.location.Location;
import com.milelia.magicair.di.DependencyManager;
import com.milelia.magicair.migratemvp.model.ModelTests;
import com.milelia.magicair.migratemvp.model.manager.BleDevicesManager;
import com.milelia.magicair.network.services.MagicAirService;
import com.milelia.magicair.ui.activities.AttachBleDeviceWizardActivity;
import com.milelia.magicair.ui.activities.HomeActivity;
import com.milelia.magicair.ui.fragments.wizards.attachbledevice.AttachBleDeviceConfigBundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import stubs.ble.StandInBleClient;

/** BLE scan, connect and control of breezers, through the BLE stand-in that BleModule provides in tests. */
@RunWith(RobolectricTestRunner.class)
public class BleConnectTest {

	@Test
	public void connectsToTheFirstBreezerFoundAndReadsItsState() {
		ConnectToFirstAvailableBleDeviceInteractor interactor = new ConnectToFirstAvailableBleDeviceInteractor();
		AtomicReference<DeviceShortInfo> found = new AtomicReference<>();
		// A thread-safe list is used, because the error subject may emit from a thread other than
		// the one that later reads the list.
		List<Throwable> errors = new CopyOnWriteArrayList<>();
		// Both subjects are subscribed before connectDevice is called, so values emitted during
		// the connect reach the test.
		interactor.getDeviceShortInfoSubject().subscribe(found::set);
		interactor.getErrorSubject().subscribe(errors::add);
		interactor.connectDevice(DeviceType.TION_3S);
		ModelTests.await(() -> found.get() != null);
		// Closing only after the wait means the interactor is released once a device has been
		// reported.
		interactor.close();

		DeviceShortInfo device = found.get();
		assertTrue(errors.isEmpty());
		assertEquals(StandInBleClient.ADVERTISED_MAC, device.getFormattedMacAddress());
		assertEquals(DeviceType.TION_3S, device.getType());
		assertTrue(device.isOnline());
		assertEquals("0040", device.getFirmwareVersion());
		assertEquals(2f, device.getDeviceData().getSpeedValue(), 0f);
		// The filter time is 180 days expressed in seconds, that is 180 × 86 400 = 15 552 000.
		assertEquals(TimeUnit.DAYS.toSeconds(180), device.getDeviceData().getFilterSeconds());
	}

	@Test
	public void devicesManagerKeepsAListedBreezerConnectedAndSetsItsSpeed() {
		String mac = "C0:4B:5A:00:00:07";
		BleDevicesManager manager = DependencyManager.getAppComponent().bleDevicesManager();
		DeviceShortInfo listed = new DeviceShortInfo();
		listed.setType(DeviceType.TION_3S);
		listed.setMacAddress(mac);
		// Handing the manager a one-item device list is what makes it connect to that MAC; the
		// wait below checks both online and data, because data can be missing for a while after
		// the device comes online.
		manager.setDevices(Collections.singletonList(listed));
		ModelTests.await(() -> manager.getDeviceInfo(mac).isOnline() && manager.getDeviceInfo(mac).getDeviceData() != null);

		DeviceData data = manager.getDeviceInfo(mac).getDeviceData();
		data.setSpeedValue(4f);
		// The speed is changed on the data object read from the manager and then written back by
		// MAC; the assertion reads it again through getDeviceInfo.
		manager.setDeviceData(mac, data);
		assertEquals(4f, manager.getDeviceInfo(mac).getDeviceData().getSpeedValue(), 0f);
	}

	@Test
	public void breezerAttachedByTheWizardIsListedOnHomeAndSwitchedOffOverBle() {
		ModelTests.signIn();
		// Bluetooth is switched on in the shadow adapter before the home screen is built, so the
		// BLE location's add button can appear.
		shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		home.selectLocation(Location.BLE_LOCATION_GUID);
		ModelTests.await(() -> home.findViewById(R.id.item_zone_list__empty_ble_location_button_add) != null);
		home.findViewById(R.id.item_zone_list__empty_ble_location_button_add).performClick();
		// The wizard is built from the intent that the add button's click started on the home
		// screen.
		AttachBleDeviceWizardActivity wizard = Robolectric.buildActivity(AttachBleDeviceWizardActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
		wizard.setConfigBundle(new AttachBleDeviceConfigBundle(wizard, DeviceType.TION_3S));
		// Two goNext calls move the wizard on to its connect step; the wait then holds until the
		// connected screen's complete button exists.
		wizard.goNext();
		wizard.goNext();
		ModelTests.await(() -> wizard.findViewById(R.id.frag_attach_device_connected_button_complete) != null);
		wizard.findViewById(R.id.frag_attach_device_connected_button_complete).performClick();

		// Home lists the breezer, its card opens and the power switch goes through the service to the breezer.
		HomeActivity after = Robolectric.buildActivity(HomeActivity.class, shadowOf(wizard).getNextStartedActivity()).setup().get();
		ModelTests.await(() -> {
			// A click opens the card's settings once the breezer shows online (offline it opens a dialog).
			View card = after.findViewById(R.id.item_zone_list__device_main_view_root);
			View settings = after.findViewById(R.id.item_zone_list__device_extended_view);
			// Short-circuit order matters. If settings are already shown the loop stops; otherwise
			// the card is clicked and visibility is checked again. This is retried on every poll
			// until the breezer is online and the click opens settings.
			return card != null && (settings.isShown() || card.performClick() && settings.isShown());
		});
		after.findViewById(R.id.layout_enabled_device_plugin_switch).performClick();
		// Robolectric does not run a started service by itself, so the test waits for the start
		// intent, builds MagicAirService from it and calls startCommand.
		ModelTests.await(() -> shadowOf(after.getApplication()).peekNextStartedService() != null);
		Robolectric.buildService(MagicAirService.class, shadowOf(after.getApplication()).getNextStartedService()).create().startCommand(0, 1);
		BleDevicesManager manager = DependencyManager.getAppComponent().bleDevicesManager();
		// Success is the breezer's enable flag turning false in the shared manager, which shows
		// the switch reached the device.
		ModelTests.await(() -> !manager.getDeviceInfo(StandInBleClient.ADVERTISED_MAC).getDeviceData().isEnable());

		// A home screen started with no intent still shows the device card, which shows the
		// attached breezer outlives the wizard's activities.
		HomeActivity restarted = Robolectric.buildActivity(HomeActivity.class).setup().get();
		ModelTests.await(() -> restarted.findViewById(R.id.item_zone_list__device_main_view_root) != null);
	}
}
