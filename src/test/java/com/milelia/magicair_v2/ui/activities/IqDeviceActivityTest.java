/*
 * Drives IqDeviceActivity through Robolectric with a signed-in model and an intent for one
 * purifier. The first test checks that the activity is injected, that its fragment tagged "iq"
 * gets a presenter factory and an IqDeviceControlPresenter, and that the fragment reaches resumed.
 * The second test checks that the tagged fragment is not duplicated across recreate. The third
 * test clicks a light and sound button and checks the description text. Every test builds its
 * intent through purifierIntent, and each first waits on ModelTests.await for the fragment or view
 * it needs.
 */
package com.milelia.magicair_v2.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.milelia.magicair.R;
import com.milelia.magicair.app.MagicAirApp;
import com.milelia.magicair.data.device.DeviceShortInfo;
import com.milelia.magicair.data.zone.Zone;
import com.milelia.magicair.migratemvp.model.ModelTests;
import com.milelia.magicair_v2.mvp.presenters.iq_device.IqDeviceControlPresenter;
import com.milelia.magicair_v2.ui.fragments.iq_device.IqDeviceControlFragment;
import com.milelia.magicair_v2.ui.views.device.IqLightAndSoundModeDisplayValues;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The Hilt graph: the purifier screen is injected and its fragment gets its presenter. */
@RunWith(RobolectricTestRunner.class)
public class IqDeviceActivityTest {

	@Test
	public void purifierScreenInjectsItsControlFragmentAndPresenter() {
		Intent intent = purifierIntent();
		IqDeviceActivity activity = Robolectric.buildActivity(IqDeviceActivity.class, intent).setup().get();
		// The lookup and cast below run only after this wait sees the tagged fragment.
		ModelTests.await(() -> activity.getSupportFragmentManager().findFragmentByTag("iq") != null);
		IqDeviceControlFragment fragment = (IqDeviceControlFragment) activity.getSupportFragmentManager().findFragmentByTag("iq");
		// A non-null factory shows the field was injected into the fragment.
		assertNotNull(fragment.presenterFactory);
		assertTrue(fragment.getPresenter() instanceof IqDeviceControlPresenter);
		// setup drives the activity to resumed, and the fragment is expected to follow it.
		assertTrue(fragment.isResumed());
	}

	/** A rotation recreates the screen with its one restored fragment, not a second one on top. */
	@Test
	public void recreatedPurifierScreenKeepsOneFragment() {
		Intent intent = purifierIntent();
		ActivityController<IqDeviceActivity> controller = Robolectric.buildActivity(IqDeviceActivity.class, intent).setup();
		ModelTests.await(() -> controller.get().getSupportFragmentManager().findFragmentByTag("iq") != null);
		// recreate destroys and rebuilds the activity, which restores its fragments from saved
		// state.
		controller.recreate();
		ModelTests.await(() -> controller.get().getSupportFragmentManager().findFragmentByTag("iq") != null);
		// Exactly one fragment tagged "iq" must exist, so if the activity added a new fragment
		// next to the restored one, the count here would be 2.
		assertEquals(1, controller.get().getSupportFragmentManager().getFragments().stream().filter(f -> "iq".equals(f.getTag())).count());
	}

	/** Choosing the night light mode shows the night light's description under the light and sound buttons. */
	@Test
	public void nightLightModeShowsItsOwnDescription() {
		Intent intent = purifierIntent();
		IqDeviceActivity activity = Robolectric.buildActivity(IqDeviceActivity.class, intent).setup().get();
		ModelTests.await(() -> activity.findViewById(R.id.light_and_sound_buttons_switch) != null);
		View lightAndSound = activity.findViewById(R.id.light_and_sound_buttons_switch);
		// Each mode button is found by a tag equal to its IqLightAndSoundModeDisplayValues
		// ordinal.
		lightAndSound.findViewById(R.id.buttons_container).findViewWithTag(IqLightAndSoundModeDisplayValues.NIGHT_LIGHT.ordinal()).performClick();
		assertEquals(activity.getString(R.string.iqDeviceScreen_lightAndSoundMode_nightLight_description),
				((TextView) lightAndSound.findViewById(R.id.description_text)).getText().toString());
	}

	/** Signs in and opens the Bedroom's IQ 200, as the home screen's row does. */
	private static Intent purifierIntent() {
		Zone bedroom = ModelTests.signIn().findZoneByName("Bedroom");
		DeviceShortInfo purifier = null;
		// The last device named "IQ 200" is kept, and if none matches, purifier stays null.
		for (DeviceShortInfo d : bedroom.getDevices()) if (d.getName().equals("IQ 200")) purifier = d;
		// The activity reads the device from the "DEVICE" extra and the zone's guid from
		// "ZONE_ID".
		return new Intent(MagicAirApp.getInstance(), IqDeviceActivity.class).putExtra("DEVICE", purifier).putExtra("ZONE_ID", bedroom.getGuid());
	}
}
