/*
 * Tests ZoneSettingsPresenter bound to the signed-in account's first zone, with a recording view
 * attached in setUp. Name edits are checked by the command sequence and the icon they choose.
 * Saves and deletions are checked on the server through serverHome and on the current location
 * kept by LocationUtils. The CloudServer's taskStatus decides how queued operations end, and the
 * failure test restores it in finally so other tests see completed tasks.
 */
package com.milelia.magicair.migratemvp.presentation.presenter;

import static com.milelia.magicair.migratemvp.model.ModelTests.await;
import static com.milelia.magicair.migratemvp.presentation.presenter.PresenterTests.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.milelia.magicair.StandIns;
import com.milelia.magicair.app.MagicAirApp;
import com.milelia.magicair.data.device.DeviceShortInfo;
import com.milelia.magicair.data.location.Location;
import com.milelia.magicair.data.zone.Zone;
import com.milelia.magicair.migratemvp.presentation.presenter.PresenterTests.Calls;
import com.milelia.magicair.migratemvp.presentation.view.ZoneSettingsMvpView;
import com.milelia.magicair.migratemvp.presentation.view.ZoneSettingsMvpView.ActionIcon;
import com.milelia.magicair.utils.preferences.LocationUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** Zone settings: the name field's icon and error, renaming, and deleting a device or the zone at the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ZoneSettingsPresenterTest {
	private final Calls calls = new Calls();
	/**
	 * One presenter per test instance; setUp binds it to the zone before attaching the view.
	 */
	private final ZoneSettingsPresenter presenter = new ZoneSettingsPresenter();
	private Location home;
	private Zone zone;

	@Before
	public void setUp() {
		home = PresenterTests.signIn();
		zone = home.getZones().iterator().next();
		presenter.setCurrentZone(zone);
		presenter.attachView(view(ZoneSettingsMvpView.class, calls));
	}

	private Location serverHome() {
		// Fetched from the server on every call, so it shows saved state rather than the local
		// copy.
		return MagicAirApp.getInstance().getNetworkFacade().getNetworkApi().getLocation(home.getGuid());
	}

	@Test
	public void editedNameSetsIconAndError() {
		// An unchanged name gives the delete icon, no error and the save button.
		presenter.userEditZoneName(zone.getName());
		assertEquals(Arrays.asList("setActionIcon", "hideIncorrectNameError", "showSaveButton"), calls.names);
		assertEquals(ActionIcon.DELETE, calls.last("setActionIcon")[0]);
		// Any change to the name switches the icon to save.
		presenter.userEditZoneName(zone.getName() + "2");
		assertEquals(ActionIcon.SAVE, calls.last("setActionIcon")[0]);
		// Cleared so the next check sees only the commands caused by the empty name.
		calls.names.clear();
		// An empty name shows the error and hides the save button.
		presenter.userEditZoneName("");
		assertEquals(Arrays.asList("setActionIcon", "showIncorrectNameError", "hideSaveButton"), calls.names);
	}

	@Test
	public void savedNameReachesTheServerAndCloses() {
		presenter.userSaveZoneName("Study");
		await(() -> calls.names.contains("close"));
		// The last icon set after saving is delete.
		assertEquals(ActionIcon.DELETE, calls.last("setActionIcon")[0]);
		assertEquals("Study", serverHome().findZoneById(zone.getGuid()).getName());
	}

	@Test
	public void deletedDeviceLeavesTheZone() {
		// The zone's last device is the one removed.
		DeviceShortInfo device = zone.getDevices().get(zone.getDevices().size() - 1);
		presenter.deleteDevice(device);
		await(() -> calls.names.contains("updateZone"));
		// The device must be gone from the zone passed to updateZone, from the server and from the
		// current location.
		assertFalse(((Zone) calls.last("updateZone")[0]).getDevices().contains(device));
		assertNull(serverHome().findZoneById(zone.getGuid()).getDevice(device.getGuid()));
		assertNull(LocationUtils.getCurrentLocation(MagicAirApp.getInstance()).findZoneById(zone.getGuid()).getDevice(device.getGuid()));
	}

	@Test
	public void deletedZoneCloses() {
		presenter.deleteZone();
		await(() -> calls.names.contains("close"));
		assertNull(serverHome().findZoneById(zone.getGuid()));
		assertNull(LocationUtils.getCurrentLocation(MagicAirApp.getInstance()).findZoneById(zone.getGuid()));
	}

	@Test
	public void failedTaskShowsAnErrorAndStays() {
		// From now on, every task the server runs ends as failed.
		StandIns.cloud().taskStatus = "failed";
		try {
			presenter.deleteZone();
			// Either error command ends the wait, since the test accepts both.
			await(() -> calls.names.contains("showLightErrorNotification") || calls.names.contains("showError"));
		} finally {
			StandIns.cloud().taskStatus = "completed";
		}
		// Progress is hidden, the screen stays open and the zone remains in the current location.
		assertTrue(calls.names.contains("hideProgress"));
		assertFalse(calls.names.contains("close"));
		assertNotNull(LocationUtils.getCurrentLocation(MagicAirApp.getInstance()).findZoneById(zone.getGuid()));
	}
}
