/*
 * Tests ZoneCalendarStatusInteractor against the "Living room" zone. open adds a preset through
 * PresetManager, with settings for all the zone's devices or none, waits until the server has it
 * and then subscribes to the status emitter. scheduleOn turns the schedule on through the
 * interactor's zoneManager and then reloads the location, and the status is recomputed from that.
 * A preset without every device gives NEW_DEVICES; a complete one gives NORMAL.
 */
package com.milelia.magicair.migratemvp.model.interactor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.milelia.magicair.data.location.Location;
import com.milelia.magicair.data.zone.Zone;
import com.milelia.magicair.di.DependencyManager;
import com.milelia.magicair.migratemvp.model.ModelTests;
import com.milelia.magicair.migratemvp.model.interactor.data.ZoneCalendarStatus;
import com.milelia.magicair.migratemvp.model.interactor.data.ZoneCalendarStatusMessage;
import com.milelia.magicair.migratemvp.model.manager.PresetManager;
import com.milelia.magicair.migratemvp.model.manager.data.ModelPreset;
import com.milelia.magicair.migratemvp.model.manager.data.ModelPresetRequestState;
import com.milelia.magicair.migratemvp.model.manager.data.RequestState;
import com.milelia.magicair.migratemvp.model.network.data.ApiPreset;
import com.milelia.magicair.migratemvp.presentation.data.ScheduleStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/** The calendar status of a zone from its schedule and its presets, on the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ZoneCalendarStatusInteractorTest {
	/**
	 * Holds the latest status emitted, so each await sees the current value.
	 */
	private final AtomicReference<ZoneCalendarStatus> status = new AtomicReference<>();
	private Location location;
	private Zone zone;
	private ZoneCalendarStatusInteractor interactor;

	/** Signs in, stores a preset of the living room (with settings for all its devices, or none) and opens the zone's status. */
	private void open(boolean allDevices) {
		location = ModelTests.signIn();
		zone = location.findZoneByName("Living room");
		PresetManager manager = DependencyManager.getAppComponent().presetManager();
		ModelPreset model = new ModelPreset(zone.getGuid(), ApiPreset.builder().name("Old").icon(0)
				.devices(ApiPreset.provideDevices(allDevices ? new ArrayList<>(zone.getDevices()) : null)).build());
		AtomicReference<ModelPresetRequestState> added = new AtomicReference<>();
		manager.getModelPresetSubjectMap(model, ModelPresetRequestState.Operation.ADD)
				.filter(s -> s.state() == RequestState.State.NETWORK).subscribe(added::set);
		manager.requestAddPreset(model);
		ModelTests.await(() -> added.get() != null);
		interactor = new ZoneCalendarStatusInteractor(zone.getGuid());
		// The emitter gives pairs; only the first part, the status, is kept.
		interactor.getZoneCalendarStatusEmitter().subscribe(p -> status.set(p.first));
	}

	/** Turns the zone's schedule on through ZoneManager, then reloads the location. */
	private void scheduleOn() {
		AtomicReference<ScheduleStatus> changed = new AtomicReference<>();
		// PROGRESS is skipped, so the first value taken is the outcome of the change.
		interactor.zoneManager.getScheduleStatusSubject(zone.getGuid()).filter(s -> s != ScheduleStatus.PROGRESS).subscribe(changed::set);
		interactor.zoneManager.requestChangeScheduleStatus(zone, true, ScheduleStatus.DISABLE);
		ModelTests.await(() -> changed.get() != null);
		assertEquals(ScheduleStatus.ENABLE, changed.get());
		interactor.locationRepository.requestUpdateLocation(location.getGuid());
	}

	@Test
	public void newDevicesWhenAStoredPresetLacksADeviceOfTheZone() {
		open(false);
		interactor.locationRepository.requestUpdateLocation(location.getGuid());
		// Before the schedule is turned on, the status is HIDDEN even though the preset lacks
		// devices.
		ModelTests.await(() -> status.get() == ZoneCalendarStatus.HIDDEN);

		scheduleOn();
		ModelTests.await(() -> status.get() == ZoneCalendarStatus.NEW_DEVICES);
		List<ZoneCalendarStatusMessage> messages = new ArrayList<>();
		interactor.getCalendarStatusMessageEmitter().subscribe(messages::add);
		interactor.requestUserClickOnStatusButton();
		// One click on the status button gives exactly one message, and it offers an action.
		assertEquals(1, messages.size());
		assertEquals(ZoneCalendarStatus.NEW_DEVICES, messages.get(0).getStatus());
		assertTrue(messages.get(0).isHasAction());
	}

	@Test
	public void normalWhenThePresetsHoldEveryDevice() {
		open(true);
		scheduleOn();
		ModelTests.await(() -> status.get() == ZoneCalendarStatus.NORMAL);
	}
}
