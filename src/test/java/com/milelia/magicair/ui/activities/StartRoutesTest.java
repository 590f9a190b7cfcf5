package com.milelia.magicair.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import com.milelia.magicair.R;
import com.milelia.magicair.StandIns;
import com.milelia.magicair.StartApp;
import com.milelia.magicair.app.MagicAirApp;
import com.milelia.magicair.data.device.DeviceShortInfo;
import com.milelia.magicair.data.location.Location;
import com.milelia.magicair.data.zone.Zone;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.CloudServer;

/** The routes from the manifest's launcher: signed out, signing in, and the screens stacked over home. */
@RunWith(RobolectricTestRunner.class)
public class StartRoutesTest {
	private CloudServer cloud;

	@Before
	public void signedOut() {
		cloud = StandIns.cloud();
		StandIns.station();
		MagicAirApp.getInstance().clearApplicationData();
	}

	@Test
	public void signedOutGoesToSignIn() throws Exception {
		assertEquals(SignInActivity.class, StartApp.follow(StartApp.launch()).getClass());
	}

	@Test
	public void signInShowsHomeWithItsLocationsZonesAndDevices() throws Exception {
		Activity home = StartApp.follow(signIn(CloudServer.EMAIL, CloudServer.PASSWORD));
		assertEquals(HomeActivity.class, home.getClass());
		StartApp.idleUntil(() -> StartApp.texts(home.getWindow().getDecorView(), new StringBuilder()).contains("Living room"));
		StringBuilder found = new StringBuilder(StartApp.texts(home.getWindow().getDecorView(), new StringBuilder()));
		for (Location location : ((HomeActivity) home).getLocations()) {
			found.append(location.getName()).append('\n');
			for (Zone zone : location.getZones()) {
				for (DeviceShortInfo device : zone.getDevices()) {
					found.append(zone.getName()).append(": ").append(device.getName()).append('\n');
				}
			}
		}
		for (String text : new String[] {"Home", "Living room", "Living room: Breezer 3S", "Bedroom: CO2+", "Bedroom: IQ 200"}) {
			assertTrue(text + " in\n" + found, found.toString().contains(text));
		}
	}

	@Test
	public void wrongPasswordShowsTheError() throws Exception {
		Activity signIn = signIn(CloudServer.EMAIL, "wrong");
		assertEquals(SignInActivity.class, signIn.getClass());
		String shown = StartApp.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), new StringBuilder());
		assertTrue(shown, shown.contains(signIn.getString(R.string.invalid_email_or_password_title)));
		assertTrue(shown, shown.contains(signIn.getString(R.string.invalid_email_or_password)));
	}

	@Test
	public void noLocationOpensTheCreateLocationWizardOverHome() throws Exception {
		cloud.addAccount("new@example.com", "password2");
		StartApp.signIn("new@example.com", "password2");
		assertEquals(NewBsWizardActivity.class, StartApp.follow(StartApp.launch()).getClass());
	}

	@Test
	public void documentsNotAcceptedOpenTheDocumentsScreen() throws Exception {
		cloud.seed("docs@example.com", "password3");
		cloud.accounts.get("docs@example.com").getAsJsonObject("info").addProperty("documents_accepted", false);
		StartApp.signIn("docs@example.com", "password3");
		assertEquals(NewDocumentsActivity.class, StartApp.follow(StartApp.launch()).getClass());
	}

	@Test
	public void afterAnUpdateTheTutorialShowsUntilPassed() throws Exception {
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
				.getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).lastUpdateTime = 1;
		assertEquals(TutorialWizardActivity.class, StartApp.follow(StartApp.launch()).getClass());
	}

	/** From the launcher to the sign-in screen, types the account there, clicks sign in and waits for its answer. */
	private static Activity signIn(String email, String password) throws Exception {
		Activity activity = StartApp.follow(StartApp.launch());
		((EditText) activity.findViewById(R.id.edit_email)).setText(email);
		((EditText) activity.findViewById(R.id.edit_password)).setText(password);
		activity.findViewById(R.id.butt_sign_in).performClick();
		StartApp.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null
				|| ((SignInActivity) activity).getSupportFragmentManager().findFragmentByTag(MagicAirActivity.DIALOG_ERROR_TAG) != null);
		return activity;
	}
}
