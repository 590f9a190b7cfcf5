/*
 * Tests ScheduleInteractor for one schedule of the "Living room" zone. Presets and schedules are
 * first written straight to the server through the blocking PresetApi. The test then acts through
 * the interactor's presetManager, scheduleManager and scheduleDeleteIntentManager. Every helper
 * subscribes to the relevant subject before sending its request, and then waits for the NETWORK
 * state. open must run first, because it sets zoneId and api, which the other helpers use.
 */
package com.milelia.magicair.migratemvp.model.interactor;

import static org.junit.Assert.assertEquals;

import com.milelia.magicair.app.MagicAirApp;
import com.milelia.magicair.data.zone.Zone;
import com.milelia.magicair.di.DependencyManager;
import com.milelia.magicair.migratemvp.model.ModelTests;
import com.milelia.magicair.migratemvp.model.manager.data.ModelListPresetRequestState;
import com.milelia.magicair.migratemvp.model.manager.data.ModelPreset;
import com.milelia.magicair.migratemvp.model.manager.data.ModelSchedule;
import com.milelia.magicair.migratemvp.model.manager.data.ModelScheduleRequestState;
import com.milelia.magicair.migratemvp.model.manager.data.RequestState;
import com.milelia.magicair.migratemvp.model.network.data.ApiPreset;
import com.milelia.magicair.migratemvp.model.network.data.ApiSchedule;
import com.milelia.magicair.migratemvp.model.network.data.Timing;
import com.milelia.magicair.migratemvp.presentation.data.Day;
import com.milelia.magicair.migratemvp.presentation.data.Preset;
import com.milelia.magicair.migratemvp.presentation.data.PresetLink;
import com.milelia.magicair.migratemvp.presentation.data.Schedule;
import com.milelia.magicair.network.NetworkFacade;
import com.milelia.magicair.network.api.PresetApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/** One schedule of a zone as its screen's interactor follows it, on the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ScheduleInteractorTest {
	/**
	 * Set by open and read by addSchedule and loadSchedules.
	 */
	private String zoneId;
	private PresetApi api;

	/** Signs in and stores a preset "Day" of the living room on the server; returns its guid. */
	private String open() {
		Zone zone = ModelTests.signIn().findZoneByName("Living room");
		zoneId = zone.getGuid();
		api = NetworkFacade.getInstance(MagicAirApp.getInstance()).getMagicAirBaseApi().getPresetApi();
		// The zone component is cleared before the interactor is created, so it is not built from
		// a zone left by a previous test.
		DependencyManager.get().clearZoneComponent();
		api.addPreset(zoneId, ApiPreset.builder().name("Day").icon(0).devices(new ArrayList<>()).build()).toBlocking().firstOrDefault(null);
		// The zone has just this one preset, so the first entry of the server's list is "Day".
		return api.getPresetList(zoneId).toBlocking().first().get(0).getGuid();
	}

	/** Stores on the server a schedule for the day with one timing of the preset at 1 am. */
	private void addSchedule(Day day, String presetId) {
		// The active days and timings are wrapped in ArrayLists so that later code can add to
		// them; the first test appends a timing to a cloned schedule.
		api.addSchedule(zoneId, ApiSchedule.builder().activeDays(new ArrayList<>(Collections.singletonList(day)))
				.timings(new ArrayList<>(Collections.singletonList(Timing.builder().presetId(presetId).name("Day").icon(0).startsAt(3600).build()))).build())
				.toBlocking().firstOrDefault(null);
	}

	/** Loads the zone's schedules from the server through the interactor's ScheduleManager and gives them. */
	private List<ModelSchedule> loadSchedules(ScheduleInteractor interactor) {
		AtomicReference<List<ModelSchedule>> list = new AtomicReference<>();
		// Only a NETWORK state with a model is taken as the freshly loaded list.
		interactor.scheduleManager.getZoneScheduleListSubject(zoneId).filter(s -> s.state() == RequestState.State.NETWORK && s.model() != null)
				.subscribe(s -> list.set(s.model()));
		interactor.scheduleManager.requestListSchedules(zoneId, true);
		ModelTests.await(() -> list.get() != null);
		return list.get();
	}

	/** Sends the request for the schedule and waits for its NETWORK state, which comes after the zone's list has been re-sent. */
	private static void awaitRequest(ScheduleInteractor interactor, ModelSchedule schedule, ModelScheduleRequestState.Operation operation, Runnable request) {
		AtomicReference<ModelScheduleRequestState> done = new AtomicReference<>();
		interactor.scheduleManager.getModelScheduleSubjectMap(schedule, operation).filter(s -> s.state() == RequestState.State.NETWORK).subscribe(done::set);
		request.run();
		ModelTests.await(() -> done.get() != null);
	}

	@Test
	public void aPresetLinkedLaterShowsInTheScheduleWithoutANewPresetList() {
		String day = open();
		addSchedule(Day.MON, day);
		// The interactor follows the zone's first schedule on the server, the MON one just added.
		ScheduleInteractor interactor = new ScheduleInteractor(zoneId, api.getSchedules(zoneId).toBlocking().first().get(0).getGuid());
		AtomicReference<Schedule> shown = new AtomicReference<>();
		interactor.getModelScheduleBehaviorSubject().subscribe(shown::set);
		// the preset list that the zone's status loads on its own comes first
		AtomicReference<ModelListPresetRequestState> initial = new AtomicReference<>();
		// Waiting for this first list keeps it from being mistaken for the reload that the added
		// preset causes.
		interactor.presetManager.getZonePresetListSubject(zoneId).filter(s -> s.state() == RequestState.State.NETWORK).subscribe(initial::set);
		ModelTests.await(() -> initial.get() != null);
		ModelSchedule stored = loadSchedules(interactor).get(0);

		// a second preset added through the app reloads the zone's preset list
		AtomicReference<List<ModelPreset>> presets = new AtomicReference<>();
		// A list with two presets is the reload that follows adding "Night".
		interactor.presetManager.getZonePresetListSubject(zoneId).filter(s -> s.state() == RequestState.State.NETWORK && s.model() != null && s.model().size() == 2)
				.map(ModelListPresetRequestState::model).subscribe(presets::set);
		interactor.presetManager.requestAddPreset(new ModelPreset(zoneId, ApiPreset.builder().name("Night").icon(1).devices(new ArrayList<>()).build()));
		ModelTests.await(() -> presets.get() != null && shown.get() != null);
		// The schedule still shows only "Day", because no timing links "Night" yet.
		assertEquals(Collections.singletonList(day), presetIds(shown.get()));
		// The new preset's guid is the one in the two-preset list that differs from "Day".
		String night = presets.get().stream().map(p -> p.getApiPreset().getGuid()).filter(g -> !g.equals(day)).findFirst().get();

		// the schedule then gets a timing of "Night"; the preset list stays as it is
		ModelSchedule updated = stored.clone();
		updated.getApiSchedule().getTimings().add(Timing.builder().presetId(night).name("Night").icon(1).startsAt(7200).build());
		awaitRequest(interactor, updated, ModelScheduleRequestState.Operation.UPDATE, () -> interactor.scheduleManager.requestUpdateSchedule(updated));
		// After the update the shown schedule lists both presets in timing order, even though no
		// new preset list was requested.
		assertEquals(Arrays.asList(day, night), presetIds(shown.get()));
	}

	@Test
	public void removingTheLastPinAfterAnEarlierScheduleWentNamesTheScheduleByItsNewPosition() {
		String day = open();
		addSchedule(Day.MON, day);
		addSchedule(Day.TUE, day);
		List<ApiSchedule> onServer = api.getSchedules(zoneId).toBlocking().first();
		// The interactor follows the second schedule (TUE), which sits at index 1 before the first
		// one is removed.
		ScheduleInteractor interactor = new ScheduleInteractor(zoneId, onServer.get(1).getGuid());
		List<ModelSchedule> loaded = loadSchedules(interactor);
		assertEquals(2, loaded.size());

		ModelSchedule first = loaded.get(0);
		awaitRequest(interactor, first, ModelScheduleRequestState.Operation.REMOVE, () -> interactor.scheduleManager.requestRemoveSchedule(first));
		List<Integer> intents = new ArrayList<>();
		// The delete-intent emitter is subscribed only after the removal, so just the intent from
		// the link removal is recorded.
		interactor.scheduleDeleteIntentManager.getDeleteItemIntentEmitter().subscribe(intents::add);
		interactor.requestRemovePresetLink(new PresetLink(new Preset(api.getPresetList(zoneId).toBlocking().first().get(0)), 3600));
		// The TUE schedule moved from index 1 to 0 when MON was removed. The intent carries 0, its
		// new position.
		assertEquals(Collections.singletonList(0), intents);
	}

	private static List<String> presetIds(Schedule schedule) {
		// Collects the preset id of each link, in the schedule's order.
		return schedule.getPresetLinks().stream().map(l -> l.getPreset().getId()).collect(Collectors.toList());
	}
}
