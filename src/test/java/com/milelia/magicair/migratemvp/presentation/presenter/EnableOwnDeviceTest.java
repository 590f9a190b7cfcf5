/*
 * Tests turning an own device on and off through EnableOwnDeviceInteractor against the
 * CloudServer. recordConditioner adds a conditioner extension to the base station, records one off
 * and two on presets, then rereads the device so host carries their ids. switchTo subscribes to
 * the enabling emitter, starts one switch, waits for STOP and returns the state just before it.
 * device() fetches server data on every call, so assertions see the current preset after a switch.
 * IrModuleStorage in the app prefs holds the last chosen on preset, which LAST_RECORDED mode
 * reads.
 */
package com.milelia.magicair.migratemvp.presentation.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.milelia.magicair.R;
import com.milelia.magicair.app.MagicAirApp;
import com.milelia.magicair.data.device.DeviceShortInfo;
import com.milelia.magicair.data.device.ExtensionRequest;
import com.milelia.magicair.data.device.ExtensionType;
import com.milelia.magicair.data.device.RecordRequest;
import com.milelia.magicair.data.location.Location;
import com.milelia.magicair.di.DependencyManager;
import com.milelia.magicair.migratemvp.model.ModelTests;
import com.milelia.magicair.migratemvp.model.interactor.EnableOwnDeviceInteractor;
import com.milelia.magicair.migratemvp.model.interactor.EnableOwnDeviceInteractor.EnablingMode;
import com.milelia.magicair.migratemvp.model.manager.data.RequestState;
import com.milelia.magicair.migratemvp.model.storage.IrModuleStorage;
import com.milelia.magicair.network.api.DeviceApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Switching an own device (an air conditioner recorded on a device) on and off through its presets, on the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class EnableOwnDeviceTest {
	private DeviceShortInfo host;
	/**
	 * Preset ids found after recording: the off preset, the first on preset and the last recorded
	 * on preset.
	 */
	private String off, on1, on2;

	/** Signs in and records an air conditioner with an "off" and two "on" presets on the base station. */
	private void recordConditioner() {
		Location location = ModelTests.signIn();
		DeviceApi api = MagicAirApp.getInstance().getNetworkFacade().getMagicAirBaseApi().getDeviceApi();
		// The base station in the Living room zone hosts the extension.
		host = named(location, "Base station");
		// addExtension returns the new extension, whose id every recordPreset call below uses.
		String ext = api.addExtension(host.getGuid(), ExtensionRequest.createUnknown("Cool", "X1", "Bedroom AC", ExtensionType.CONDITIONER)).toBlocking().first().getId();
		api.recordPreset(host.getGuid(), RecordRequest.createOff(), ext);
		api.recordPreset(host.getGuid(), new RecordRequest(2, 22, false, "cool", true), ext);
		api.recordPreset(host.getGuid(), new RecordRequest(3, 20, false, "heat", true), ext);
		// Reread so host carries the recorded presets; the object returned by named was read
		// before they existed.
		host = device(host.getGuid());
		off = host.getFirstPreset(false).getId();
		on1 = host.getFirstPreset(true).getId();
		// The last recorded preset is the second on preset, so on2 differs from on1.
		on2 = host.getDeviceData().getLastRecordedPresetId();
	}

	private static DeviceShortInfo named(Location location, String name) {
		// Searches only the Living room zone and returns null when no device there has that name.
		for (DeviceShortInfo d : location.findZoneByName("Living room").getDevices()) if (d.getName().equals(name)) return d;
		return null;
	}

	private static DeviceShortInfo device(String guid) {
		// Asks the server for all locations on every call, so nothing is cached between steps;
		// returns null when no location has the guid.
		for (Location l : MagicAirApp.getInstance().getNetworkFacade().getNetworkApi().getLocations(null)) {
			DeviceShortInfo d = l.getDevice(guid);
			if (d != null) return d;
		}
		return null;
	}

	/** Runs one switch request through the interactor and returns its final state before STOP (DATA-COMPLETE or ERROR). */
	private static RequestState switchTo(EnableOwnDeviceInteractor interactor, boolean on, String deviceId, EnablingMode mode) {
		// A copy-on-write list, because states are added on other threads while the wait below
		// reads the list.
		List<RequestState> states = new CopyOnWriteArrayList<>();
		interactor.getEnablingEmitter().subscribe(states::add);
		interactor.setOwnDeviceEnabled(on, deviceId, mode);
		// Waits until the newest state is STOP; all earlier states stay in the list.
		ModelTests.await(() -> !states.isEmpty() && states.get(states.size() - 1).state() == RequestState.SingleState.STOP);
		// The static flag must be true again once the request has ended.
		assertTrue(EnableOwnDeviceInteractor.updateInterfaceAllow);
		// The state before STOP is the outcome; a run that emitted only STOP would make this index
		// -1 and throw.
		return states.get(states.size() - 2);
	}

	@Test
	public void switchesOnWithTheFirstOnPresetAndOffWithTheOffPreset() {
		recordConditioner();
		EnableOwnDevicePresenter presenter = new EnableOwnDevicePresenter(host.getGuid());
		// The switch counts as done once no value is pending and the server reports on1 as the
		// current preset.
		presenter.userSwitchDeviceEnabled(true);
		ModelTests.await(() -> presenter.interactor.getPendingValue() == null && on1.equals(device(host.getGuid()).getDeviceData().getCurrentPresetId()));
		assertTrue(device(host.getGuid()).isOwnDeviceEnable());

		// Switching off selects the off preset.
		assertEquals(RequestState.SingleState.COMPLETE, switchTo(presenter.interactor, false, host.getGuid(), EnablingMode.FIRST).state());
		assertEquals(off, device(host.getGuid()).getDeviceData().getCurrentPresetId());
	}

	@Test
	public void lastRecordedModeTakesTheLastChosenOnPresetWhileTheDeviceHasIt() {
		recordConditioner();
		EnableOwnDeviceInteractor interactor = new EnableOwnDevicePresenter(host.getGuid()).interactor;
		IrModuleStorage storage = new IrModuleStorage(DependencyManager.getAppComponent().prefs());
		// Stores on2 as the last chosen on preset for this device.
		storage.saveLastSelectedEnabledPreset(host.getGuid(), on2);
		// FIRST ignores the stored choice and gives the first on preset.
		assertEquals(on1, interactor.getPresetId(true, host, EnablingMode.FIRST));
		switchTo(interactor, true, host.getGuid(), EnablingMode.LAST_RECORDED);
		assertEquals(on2, device(host.getGuid()).getDeviceData().getCurrentPresetId());

		// An id the device doesn't have makes LAST_RECORDED fall back to the first on preset, and
		// switching off gives the off preset.
		storage.saveLastSelectedEnabledPreset(host.getGuid(), "gone");
		assertEquals(on1, interactor.getPresetId(true, host, EnablingMode.LAST_RECORDED));
		assertEquals(off, interactor.getPresetId(false, host, EnablingMode.LAST_RECORDED));
	}

	@Test
	public void aDeviceWithoutOwnDeviceOrAnUnknownDeviceEndsInAnError() {
		// The Breezer 3S has no recorded own device, so the switch ends in ERROR with the
		// device-not-found text.
		DeviceShortInfo breezer = named(ModelTests.signIn(), "Breezer 3S");
		EnableOwnDeviceInteractor interactor = new EnableOwnDevicePresenter(breezer.getGuid()).interactor;
		RequestState state = switchTo(interactor, true, breezer.getGuid(), EnablingMode.FIRST);
		assertEquals(RequestState.SingleState.ERROR, state.state());
		assertEquals(MagicAirApp.getInstance().getString(R.string.device_not_found), state.error().getMessage());
		// An unknown guid also ends with an error.
		assertNotNull(switchTo(interactor, true, "no-such-device", EnablingMode.FIRST).error());
	}
}
