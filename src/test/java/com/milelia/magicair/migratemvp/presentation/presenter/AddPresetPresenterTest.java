/*
 * Robolectric checks of the add-preset form presenters. AddPresetPresenter drives the screen,
 * AddPresetFormValidationPresenter reports form errors and AvailablePresetPresenter offers the
 * icons, each attached to a view from PresenterTests whose Calls record the names and arguments of
 * the view methods called. open builds the screen presenter first because the icon presenter takes
 * its preset. setUp signs in before each check, and close always drops the preset component, so no
 * check inherits another's form.
 */
package com.milelia.magicair.migratemvp.presentation.presenter;

import static com.milelia.magicair.migratemvp.model.ModelTests.await;
import static com.milelia.magicair.migratemvp.presentation.presenter.PresenterTests.view;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import com.milelia.magicair.R;
import com.milelia.magicair.data.device.DeviceShortInfo;
import com.milelia.magicair.data.device.DeviceType;
import com.milelia.magicair.data.zone.Zone;
import com.milelia.magicair.di.DependencyManager;
import com.milelia.magicair.migratemvp.model.interactor.ChangePresetInteractor;
import com.milelia.magicair.migratemvp.model.interactor.PresetListInteractor;
import com.milelia.magicair.migratemvp.model.manager.data.RequestState;
import com.milelia.magicair.migratemvp.model.network.data.DevicePresetSettings;
import com.milelia.magicair.migratemvp.presentation.data.AddPresetForm;
import com.milelia.magicair.migratemvp.presentation.data.Preset;
import com.milelia.magicair.migratemvp.presentation.presenter.PresenterTests.Calls;
import com.milelia.magicair.migratemvp.presentation.view.AddPresetFormValidationView;
import com.milelia.magicair.migratemvp.presentation.view.AddPresetView;
import com.milelia.magicair.migratemvp.presentation.view.AvailablePresetView;
import com.milelia.magicair.ui.activities.AddPresetActivity;
import com.milelia.magicair.ui.adapters.OnFaqClickListener;
import com.milelia.magicair.ui.adapters.preset.HeaderViewHolder;
import com.milelia.magicair.ui.adapters.preset.plugins.PresetDanfossChildLockDevicePlugin;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.UUID;

import moxy.locators.PresenterBinderLocator;

/** The preset form's presenters as the add-preset screen joins them: an empty name and a missing icon stop the save, an icon another preset has is refused, a valid preset is saved at the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AddPresetPresenterTest {
	/**
	 * One call log per view: screen for AddPresetView, form for the validation view, icons for the
	 * icon list.
	 */
	private final Calls screen = new Calls(), form = new Calls(), icons = new Calls();
	private Zone zone;
	private AddPresetPresenter presenter;
	private AvailablePresetPresenter available;

	@Before
	public void setUp() {
		zone = PresenterTests.signIn().getZones().iterator().next();
	}

	/** Closing the screen drops the preset component, as the screen's back does; one the test made itself goes too, also when the test failed. */
	@After
	public void close() {
		if (presenter != null) {
			presenter.userCloseScreen();
		}
		DependencyManager.get().clearPresetComponent();
	}

	private void open() {
		// A null preset opens the form for a new preset in the signed-in zone.
		presenter = new AddPresetPresenter(null, zone);
		presenter.attachView(view(AddPresetView.class, screen));
		// The validation presenter is not kept; only its view calls, recorded in form, are read.
		new AddPresetFormValidationPresenter().attachView(view(AddPresetFormValidationView.class, form));
		available = new AvailablePresetPresenter(presenter.getPreset(), zone);
		available.attachView(view(AvailablePresetView.class, icons));
	}

	private String saveError() {
		presenter.savePreset();
		shadowOf(Looper.getMainLooper()).idle();
		// The message is the argument of the last decorateSaveFormError call, which is only seen
		// after the main looper is idled.
		return ((AddPresetForm) form.last("decorateSaveFormError")[0]).getErrorMessage();
	}

	@Test
	public void screenBindersAreFoundByName() {
		// Each class must have presenter binders found for it; a null result fails the check.
		assertNotNull(PresenterBinderLocator.getPresenterBinders(AddPresetActivity.class));
		assertNotNull(PresenterBinderLocator.getPresenterBinders(HeaderViewHolder.class));
	}

	@Test
	public void emptyNameThenMissingIconStopTheSave() {
		open();
		assertEquals(RuntimeEnvironment.getApplication().getString(R.string.addPreset_emptyNameMsg), saveError());
		available.userChangePresetName("Morning");
		assertEquals(RuntimeEnvironment.getApplication().getString(R.string.addPreset_emptyPresetIcon), saveError());
		// Neither failed save reached the screen's startSavePreset, so its name was never
		// recorded.
		assertEquals(-1, screen.names.indexOf("startSavePreset"));
	}

	@Test
	public void takenIconIsRefusedAndAFreeOneSaved() {
		// A second component, made directly and not through open, saves Night with PRESET_0 so
		// that icon is taken before the form opens.
		ChangePresetInteractor other = DependencyManager.get().createPresetComponent(new Preset(), zone).changePresetInteractor();
		other.requestChangeName("Night");
		other.requestChangeIcon(Preset.Type.PRESET_0);
		// a list fetched before the save is done could land after the zone's own reload that the save makes: listed once that reload is back
		boolean[] reloaded = new boolean[1];
		// reloaded is reset on every state, so it stays true only while the latest list state is
		// NETWORK.
		DependencyManager.getAppComponent().presetManager().getZonePresetListSubject(zone.getGuid()).subscribe(s -> reloaded[0] = s.state() == RequestState.State.NETWORK);
		other.requestSavePreset();
		await(() -> reloaded[0]);
		List<Preset>[] listed = new List[1];
		// listed follows every later state of the zone's list, which is also how the form's save
		// is seen at the end.
		new PresetListInteractor(zone.getGuid()).getPresetsSubject().subscribe(s -> listed[0] = s.model());
		await(() -> listed[0] != null && listed[0].size() == 1);
		// Dropped so open builds the form's presenters on a new component, not the one that saved
		// Night.
		DependencyManager.get().clearPresetComponent();

		open();
		// The icon presenter must have its available types before a click, so the taken PRESET_0
		// is known when it is pressed.
		await(() -> icons.names.contains("setAvailableTypes"));
		available.userChangePresetName("Morning");
		available.userClickToPreset(Preset.Type.PRESET_0);
		shadowOf(Looper.getMainLooper()).idle();
		// A taken icon gives one showChangePresetMessage call whose only argument is the
		// icon-exists text.
		assertArrayEquals(new Object[]{RuntimeEnvironment.getApplication().getString(R.string.addPreset_presetIconExist)}, icons.last("showChangePresetMessage"));
		available.userClickToPreset(Preset.Type.PRESET_1);
		shadowOf(Looper.getMainLooper()).idle();
		assertArrayEquals(new Object[]{Preset.Type.PRESET_1}, icons.last("selectType"));
		presenter.savePreset();
		await(() -> screen.names.contains("successSavePreset"));
		// The form's preset comes second in the reloaded list, after Night.
		await(() -> listed[0].size() == 2);
		assertEquals("Morning", listed[0].get(1).getTitle());
		assertEquals(Preset.Type.PRESET_1, listed[0].get(1).getType());
	}

	/** Building a thermostat's card on the form leaves the preset as it was: a valve the user took off stays off in the preset. */
	@Test
	public void thermostatCardLeavesThePresetsMountedSettingAlone() {
		DeviceShortInfo thermostat = null;
		// Copies the zone's Breezer 3S and turns the copy into an unmounted DANFOSS_ECO_2 with a
		// new guid; the zone must hold a device of that name, else thermostat stays null and the
		// next line throws.
		for (DeviceShortInfo d : zone.getDevices()) if (d.getName().equals("Breezer 3S")) thermostat = d.copy();
		thermostat.setGuid(UUID.randomUUID().toString());
		thermostat.setType(DeviceType.DANFOSS_ECO_2);
		thermostat.getDeviceData().setMounted(false);
		zone.getDevices().add(thermostat);
		open();
		// The card is the form preset's own entry for the thermostat, found by its position in the
		// preset's device list.
		DeviceShortInfo card = presenter.getPreset().getDeviceShortInfos().get(presenter.getPreset().getDeviceShortInfos().indexOf(thermostat));
		View view = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.layout_preset_device_danfoss_eco_2, null);
		// Building the plugin binds the card to the view; this is the step that must leave the
		// preset's mounted flag as it was.
		new PresetDanfossChildLockDevicePlugin(view, view(OnFaqClickListener.class, new Calls()), new DevicePresetPresenter(card));
		DevicePresetSettings stored = null;
		// toBlocking().first() takes the component's current local preset and blocks until one is
		// given; its entry for the thermostat is looked up by guid.
		for (DevicePresetSettings settings : DependencyManager.getPresetComponent().changePresetInteractor()
				.getLocalPresetChangedSubject().toBlocking().first().getApiPreset().getDevices()) {
			if (settings.getId().equals(thermostat.getGuid())) stored = settings;
		}
		assertFalse(stored.isMounted());
	}
}
