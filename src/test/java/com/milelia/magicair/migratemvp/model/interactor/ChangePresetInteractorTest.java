/*
 * Robolectric checks of saving a zone's presets through the preset component's interactors and
 * PresetManager. Each check signs in through ModelTests, opens a component for a new or stored
 * preset, and waits on Rx subjects for the NETWORK state the server's answer brings. The helpers
 * keep one order: subscribe, then request, then ModelTests.await, so a state emitted right after
 * the request is not missed. Because open drops any earlier component, each form starts from the
 * preset it is given.
 */
package com.milelia.magicair.migratemvp.model.interactor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.milelia.magicair.R;
import com.milelia.magicair.app.MagicAirApp;
import com.milelia.magicair.data.zone.Zone;
import com.milelia.magicair.di.DependencyManager;
import com.milelia.magicair.migratemvp.model.ModelTests;
import com.milelia.magicair.migratemvp.model.manager.PresetManager;
import com.milelia.magicair.migratemvp.model.manager.data.IRequestState;
import com.milelia.magicair.migratemvp.model.manager.data.ModelListPresetRequestState;
import com.milelia.magicair.migratemvp.model.manager.data.ModelPreset;
import com.milelia.magicair.migratemvp.model.manager.data.RequestState;
import com.milelia.magicair.migratemvp.presentation.data.AddPresetForm;
import com.milelia.magicair.migratemvp.presentation.data.Preset;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/** Saving a preset of a zone through the preset component's interactor and PresetManager, on the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ChangePresetInteractorTest {

	/**
	 * Clears the preset component first, so the interactor is built for the given preset (null for
	 * a new one) and zone and not on an earlier form.
	 */
	private static ChangePresetInteractor open(Preset preset, Zone zone) {
		DependencyManager.get().clearPresetComponent();
		return DependencyManager.get().createPresetComponent(preset, zone).changePresetInteractor();
	}

	/**
	 * Gives the first NETWORK state of the save, whether or not it carries an error; earlier
	 * states such as LOADING are filtered out.
	 */
	private static RequestState<Void, RequestState.State> save(ChangePresetInteractor interactor) {
		AtomicReference<RequestState<Void, RequestState.State>> done = new AtomicReference<>();
		// The subscription comes before requestSavePreset so the NETWORK state cannot be emitted
		// while no subscriber exists.
		interactor.getSavePresetSubject().filter(s -> s.state() == RequestState.State.NETWORK).subscribe(done::set);
		interactor.requestSavePreset();
		ModelTests.await(() -> done.get() != null);
		return done.get();
	}

	/** Saves a new preset and gives the zone's presets as the zone's own reload lists them, which the add starts once the server has the preset (an update starts none). */
	private static List<ModelPreset> add(ChangePresetInteractor interactor, String zoneId) {
		AtomicBoolean added = new AtomicBoolean();
		AtomicReference<List<ModelPreset>> list = new AtomicReference<>();
		// added turns true only on the save's NETWORK state, so list states seen before it, such
		// as one replayed on subscribe, are ignored and only the reload after the save fills list.
		interactor.getSavePresetSubject().filter(s -> s.state() == RequestState.State.NETWORK).subscribe(s -> added.set(true));
		DependencyManager.getAppComponent().presetManager().getZonePresetListSubject(zoneId).filter(s -> added.get() && s.state() == RequestState.State.NETWORK)
				.map(ModelListPresetRequestState::model).subscribe(list::set);
		// A failed save stops the check here, before it would wait for a reload that a failed add
		// never starts.
		assertNull(save(interactor).error());
		ModelTests.await(() -> list.get() != null);
		return list.get();
	}

	/** The zone's presets as the server lists them, freshly loaded through PresetManager (the replayed last list is skipped). */
	private static List<ModelPreset> listed(String zoneId) {
		PresetManager manager = DependencyManager.getAppComponent().presetManager();
		AtomicReference<List<ModelPreset>> list = new AtomicReference<>();
		// skipWhile drops every state up to the first LOADING one, so a list replayed from before
		// the request is not taken as fresh; NETWORK states with no model are dropped as well.
		manager.getZonePresetListSubject(zoneId).skipWhile(s -> s.state() != RequestState.State.LOADING)
				.filter(s -> s.state() == RequestState.State.NETWORK && s.model() != null)
				.map(ModelListPresetRequestState::model).subscribe(list::set);
		manager.requestListPresets(zoneId, true);
		ModelTests.await(() -> list.get() != null);
		return list.get();
	}

	@Test
	public void savesANewPresetOnceItHasANameAndAnIcon() {
		Zone zone = ModelTests.signIn().getZones().iterator().next();
		ChangePresetInteractor interactor = open(null, zone);
		List<AddPresetForm.AddPresetField> errors = new ArrayList<>();
		interactor.getSavePresetFormEmitter().subscribe(form -> errors.add(form.getAddPresetField()));

		// Each failed save emits one form naming the first missing field: with no name it is NAME,
		// with a name but no icon it is PRESET_ICON.
		interactor.requestSavePreset();
		interactor.requestChangeName("Night");
		interactor.requestSavePreset();
		assertEquals(Arrays.asList(AddPresetForm.AddPresetField.NAME, AddPresetForm.AddPresetField.PRESET_ICON), errors);

		interactor.requestChangeIcon(Preset.Type.PRESET_2);
		List<ModelPreset> presets = add(interactor, zone.getGuid());
		assertEquals(1, presets.size());
		assertEquals("Night", presets.get(0).getPreset().getTitle());
		assertEquals(Preset.Type.PRESET_2, presets.get(0).getPreset().getType());
		// The valid save emitted no further form, so the count is still the two from the failed
		// saves.
		assertEquals(2, errors.size());
	}

	/** A zone with no presets still reaches the list's subscribers: its loaded list comes as an empty NETWORK state. */
	@Test
	public void aZoneWithoutPresetsListsAnEmptyNetworkState() {
		Zone zone = ModelTests.signIn().getZones().iterator().next();
		AtomicReference<IRequestState<List<Preset>, RequestState.State>> loaded = new AtomicReference<>();
		// Nothing is requested after construction, so the load that ends the wait starts from the
		// interactor itself.
		PresetListInteractor presets = new PresetListInteractor(zone.getGuid());
		presets.getPresetsSubject().filter(s -> s.state() == RequestState.State.NETWORK).subscribe(loaded::set);
		ModelTests.await(() -> loaded.get() != null);
		// Closed once the state is in and before the asserts, so a failing assert does not leave
		// it open.
		presets.close();
		assertNull(loaded.get().error());
		// An empty zone still gives a NETWORK state with no error and a model of size 0 rather
		// than no model.
		assertEquals(0, loaded.get().model().size());
	}

	@Test
	public void updatesAStoredPreset() {
		Zone zone = ModelTests.signIn().getZones().iterator().next();
		ChangePresetInteractor interactor = open(null, zone);
		interactor.requestChangeName("Day");
		interactor.requestChangeIcon(Preset.Type.PRESET_1);
		// taken from the add's own reload: a list the test asks for still counts as loading a moment after it is given, and the zone ignores a request until then
		Preset stored = add(interactor, zone.getGuid()).get(0).getPreset();
		// Opening with the stored preset makes the next save an update of the same id; only the
		// name changes.
		interactor = open(stored, zone);
		interactor.requestChangeName("Evening");
		assertNull(save(interactor).error());
		// An update starts no reload, so the zone's list is fetched explicitly through listed.
		List<ModelPreset> presets = listed(zone.getGuid());
		assertEquals(1, presets.size());
		assertEquals("Evening", presets.get(0).getPreset().getTitle());
		assertEquals(stored.getId(), presets.get(0).getPreset().getId());
	}

	@Test
	public void aNewPresetMayOnlyTakeAnIconNoOtherPresetOfTheZoneHas() {
		Zone zone = ModelTests.signIn().getZones().iterator().next();
		ChangePresetInteractor first = open(null, zone);
		first.requestChangeName("Day");
		first.requestChangeIcon(Preset.Type.PRESET_0);
		// add waits for the zone's reload, so the list already holds Day with PRESET_0 when the
		// icon interactor reads it.
		add(first, zone.getGuid());

		// The first form's component is dropped before the icon interactor is built for the same
		// zone with no preset.
		DependencyManager.get().clearPresetComponent();
		AvailablePresetInteractor available = new AvailablePresetInteractor(zone, null);
		AtomicReference<List<Preset.Type>> types = new AtomicReference<>();
		List<String> messages = new ArrayList<>();
		AtomicReference<Preset.Type> selected = new AtomicReference<>();
		available.getAvailablePresetTypesBehavior().subscribe(types::set);
		available.getUserClickPresetMessageSubject().subscribe(messages::add);
		available.getSelectedPresetTypesBehavior().filter(AvailablePresetInteractor.PresetTypeState::isSelected).subscribe(t -> selected.set(t.getType()));
		// One type fewer than all is offered because the stored preset holds PRESET_0, e.g. five
		// types leave four.
		assertEquals(Preset.Type.values().length - 1, types.get().size());

		// The taken PRESET_0 emits the icon-exists message and selects nothing; the free PRESET_3
		// emits null and becomes selected, so messages holds those two in that order.
		available.userWontChangePresetIcon(Preset.Type.PRESET_0);
		available.userWontChangePresetIcon(Preset.Type.PRESET_3);
		assertEquals(Arrays.asList(MagicAirApp.getInstance().getStringByResId(R.string.addPreset_presetIconExist), null), messages);
		assertEquals(Preset.Type.PRESET_3, selected.get());
	}
}
