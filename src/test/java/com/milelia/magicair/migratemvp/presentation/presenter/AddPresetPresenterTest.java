package com.milelia.magicair.migratemvp.presentation.presenter;

import static com.milelia.magicair.migratemvp.presentation.presenter.PresenterTests.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.milelia.magicair.R;
import com.milelia.magicair.StandIns;
import com.milelia.magicair.data.zone.Zone;
import com.milelia.magicair.di.DependencyManager;
import com.milelia.magicair.migratemvp.model.interactor.ChangePresetInteractor;
import com.milelia.magicair.migratemvp.model.interactor.PresetListInteractor;
import com.milelia.magicair.migratemvp.presentation.data.Preset;
import com.milelia.magicair.ui.activities.AddPresetActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** The preset form on the real screen: an empty name and a missing icon stop the save, an icon another preset has is refused, a valid preset is saved at the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AddPresetPresenterTest {
	private Zone zone;
	private AddPresetActivity activity;

	@Before
	public void setUp() {
		zone = PresenterTests.signIn().getZones().iterator().next();
		activity = Robolectric.buildActivity(AddPresetActivity.class, new Intent(RuntimeEnvironment.getApplication(), AddPresetActivity.class)
				.putExtra(AddPresetActivity.KEY_ZONE, zone)).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void save() {
		shadowOf(activity).clickMenuItem(R.id.menu_item_save);
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static String message(Dialog dialog) {
		return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
	}

	@Test
	public void emptyNameThenMissingIconStopTheSave() {
		// the screen's binder, found by name, injected the presenter
		assertNotNull(activity.addPresetPresenter);
		TextInputLayout title = activity.findViewById(R.id.item_add_preset_title_layout);
		save();
		assertEquals(activity.getString(R.string.addPreset_emptyNameMsg), String.valueOf(title.getError()));
		((EditText) activity.findViewById(R.id.item_add_preset_title_titleEditText)).setText("Morning");
		assertNull(title.getError());
		save();
		assertEquals(activity.getString(R.string.preset_icon_not_selected), message(ShadowDialog.getLatestDialog()));
		assertFalse(activity.isFinishing());
		assertFalse(StandIns.cloud().log.contains("POST /preset/" + zone.getGuid()));
	}

	@Test
	public void takenIconIsRefusedAndAFreeOneSaved() {
		ChangePresetInteractor other = DependencyManager.get().createPresetComponent(new Preset(), zone).changePresetInteractor();
		other.requestChangeName("Night");
		other.requestChangeIcon(Preset.Type.PRESET_0);
		other.requestSavePreset();
		List<Preset>[] listed = new List[1];
		new PresetListInteractor(zone.getGuid()).getPresetsSubject().subscribe(s -> listed[0] = s.model());
		await(() -> listed[0] != null && listed[0].size() == 1);
		DependencyManager.get().clearPresetComponent();
		setUp();

		((EditText) activity.findViewById(R.id.item_add_preset_title_titleEditText)).setText("Morning");
		activity.findViewById(Preset.Type.PRESET_0.ordinal() + 1).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(activity.getString(R.string.addPreset_presetIconExist), message(ShadowDialog.getLatestDialog()));
		activity.findViewById(Preset.Type.PRESET_1.ordinal() + 1).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.findViewById(Preset.Type.PRESET_1.ordinal() + 1).isSelected());
		save();
		await(activity::isFinishing);
		await(() -> listed[0].size() == 2);
		assertEquals("Morning", listed[0].get(1).getTitle());
		assertEquals(Preset.Type.PRESET_1, listed[0].get(1).getType());
	}
}
