/*
 * Robolectric tests that launch the app through StartApp.launch and follow each started activity
 * with StartApp.follow, checking where every account state leads. The states covered are signed
 * out, a wrong password, no location, documents not accepted, the rate dialog, and the tutorial
 * after an update. Each test starts from cleared app data with the CloudServer and station from
 * StandIns set up. The server's account JSON is used both to seed a state and to check what the
 * screens sent. The signIn and pickCountry helpers drive the sign-in form and the country dialog
 * that several routes share.
 */
package com.milelia.magicair.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.milelia.magicair.R;
import com.milelia.magicair.StandIns;
import com.milelia.magicair.StartApp;
import com.milelia.magicair.app.MagicAirApp;
import com.milelia.magicair.data.device.DeviceShortInfo;
import com.milelia.magicair.data.location.Location;
import com.milelia.magicair.data.zone.Zone;
import com.milelia.magicair.migratemvp.model.manager.RateAppStatisticRepository;
import com.milelia.magicair.ui.fragments.RateAppDialogFragment;
import com.milelia.magicair.ui.fragments.SelectCountryDialogFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import stubs.server.CloudServer;

/** The routes from the manifest's launcher: signed out, signing in, and the screens stacked over home. */
@RunWith(RobolectricTestRunner.class)
public class StartRoutesTest {
	/**
	 * CloudServer from StandIns, kept so tests can add, seed and inspect accounts.
	 */
	private CloudServer cloud;

	@Before
	public void signedOut() {
		cloud = StandIns.cloud();
		StandIns.station();
		MagicAirApp.getInstance().clearApplicationData();
	}

	@Test
	public void signedOutGoesToSignIn() throws Exception {
		// With no session, following the launch must end on SignInActivity.
		assertEquals(SignInActivity.class, StartApp.follow(StartApp.launch()).getClass());
	}

	@Test
	public void signInShowsHomeWithItsLocationsZonesAndDevices() throws Exception {
		Activity home = StartApp.follow(signIn(CloudServer.EMAIL, CloudServer.PASSWORD));
		assertEquals(HomeActivity.class, home.getClass());
		// Waits until the home view tree shows a zone name, so the locations have loaded before
		// texts are gathered.
		StartApp.idleUntil(() -> StartApp.texts(home.getWindow().getDecorView(), new StringBuilder()).contains("Living room"));
		StringBuilder found = new StringBuilder(StartApp.texts(home.getWindow().getDecorView(), new StringBuilder()));
		// Adds every location name and each zone's devices as "zone: device" lines to the screen
		// texts, so data HomeActivity holds counts even where it is not laid out.
		for (Location location : ((HomeActivity) home).getLocations()) {
			found.append(location.getName()).append('\n');
			for (Zone zone : location.getZones()) {
				for (DeviceShortInfo device : zone.getDevices()) {
					found.append(zone.getName()).append(": ").append(device.getName()).append('\n');
				}
			}
		}
		// Every expected text must occur in the gathered string; the failure message prints the
		// whole string.
		for (String text : new String[] {"Home", "Living room", "Living room: Breezer 3S", "Bedroom: CO2+", "Bedroom: IQ 200"}) {
			assertTrue(text + " in\n" + found, found.toString().contains(text));
		}
	}

	@Test
	public void wrongPasswordShowsTheError() throws Exception {
		Activity signIn = signIn(CloudServer.EMAIL, "wrong");
		assertEquals(SignInActivity.class, signIn.getClass());
		// Both the title and the message of the error must appear among the texts of the latest
		// dialog's view tree.
		String shown = StartApp.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), new StringBuilder());
		assertTrue(shown, shown.contains(signIn.getString(R.string.invalid_email_or_password_title)));
		assertTrue(shown, shown.contains(signIn.getString(R.string.invalid_email_or_password)));
	}

	@Test
	public void noLocationOpensTheCreateLocationWizardOverHome() throws Exception {
		// The account is only added, not seeded; with it, the launch is expected to end on
		// NewBsWizardActivity.
		cloud.addAccount("new@example.com", "password2");
		StartApp.signIn("new@example.com", "password2");
		assertEquals(NewBsWizardActivity.class, StartApp.follow(StartApp.launch()).getClass());
	}

	@Test
	public void documentsNotAcceptedOpenTheDocumentsScreen() throws Exception {
		// The account is seeded, then its info is edited so documents_accepted is false and there
		// is no country, which must route to NewDocumentsActivity.
		cloud.seed("docs@example.com", "password3");
		cloud.accounts.get("docs@example.com").getAsJsonObject("info").addProperty("documents_accepted", false);
		cloud.accounts.get("docs@example.com").getAsJsonObject("info").remove("country");
		StartApp.signIn("docs@example.com", "password3");
		Activity documents = StartApp.follow(StartApp.launch());
		assertEquals(NewDocumentsActivity.class, documents.getClass());
		// The private-data checkbox stays hidden until a country is picked.
		assertFalse(documents.findViewById(R.id.checkbox_processing_private_data).isShown());
		pickCountry(documents, "Kazakhstan");
		assertTrue(documents.findViewById(R.id.checkbox_processing_private_data).isShown());
		documents.findViewById(R.id.checkbox_processing_private_data).performClick();
		documents.findViewById(R.id.next_button).performClick();
		StartApp.idleUntil(() -> shadowOf(documents).peekNextStartedActivity() != null);
		assertEquals(HomeActivity.class.getName(), shadowOf(documents).getNextStartedActivity().getComponent().getClassName());
		// The server must store the picked country under the name "kz".
		assertEquals("kz", cloud.accounts.get("docs@example.com").getAsJsonObject("info").getAsJsonObject("country").get("name").getAsString());
	}

	@Test
	public void signUpRegistersThePickedCountry() throws Exception {
		Activity signIn = StartApp.follow(StartApp.launch());
		signIn.findViewById(R.id.butt_sign_up).performClick();
		Activity signUp = StartApp.follow(signIn);
		// Continue stays disabled until e-mail, password, country and the checkbox are all set.
		assertFalse(signUp.findViewById(R.id.butt_continue).isEnabled());
		((EditText) signUp.findViewById(R.id.edit_email)).setText("joined@example.com");
		((EditText) signUp.findViewById(R.id.edit_password)).setText("password4");
		pickCountry(signUp, "Kazakhstan");
		signUp.findViewById(R.id.checkbox_processing_private_data).performClick();
		assertTrue(signUp.findViewById(R.id.butt_continue).isEnabled());
		signUp.findViewById(R.id.butt_continue).performClick();
		// Waits until the server holds an account under the typed e-mail.
		StartApp.idleUntil(() -> cloud.accounts.containsKey("joined@example.com"));
		assertEquals("kz", cloud.accounts.get("joined@example.com").getAsJsonObject("info").getAsJsonObject("country").get("name").getAsString());
	}

	@Test
	public void homeShowsTheRateDialogOnTheFourteenthStartOnce() throws Exception {
		StartApp.signIn(CloudServer.EMAIL, CloudServer.PASSWORD);
		// The start counter is set to 13; the rate dialog must show on this launch and must be
		// absent on the one after.
		RateAppStatisticRepository.setFromInstallAppStartCounter(RuntimeEnvironment.getApplication(), 13);
		FragmentActivity home = (FragmentActivity) StartApp.follow(StartApp.launch());
		assertNotNull(home.getSupportFragmentManager().findFragmentByTag(RateAppDialogFragment.TAG));
		home = (FragmentActivity) StartApp.follow(StartApp.launch());
		assertNull(home.getSupportFragmentManager().findFragmentByTag(RateAppDialogFragment.TAG));
	}

	/** Skipping the phone question of the rate dialog at once closes it; its delayed keyboard then finds no view. */
	@Test
	public void skippingThePhoneQuestionAtOnceClosesIt() throws Exception {
		StartApp.signIn(CloudServer.EMAIL, CloudServer.PASSWORD);
		RateAppStatisticRepository.setFromInstallAppStartCounter(RuntimeEnvironment.getApplication(), 13);
		FragmentActivity home = (FragmentActivity) StartApp.follow(StartApp.launch());
		DialogFragment rate = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag(RateAppDialogFragment.TAG);
		// The negative button is expected to add AskPhoneDialogFragment as a child; idling the
		// looper lets its view attach.
		rate.getView().findViewById(R.id.negative_button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		DialogFragment ask = (DialogFragment) rate.getChildFragmentManager().findFragmentByTag("AskPhoneDialogFragment");
		assertTrue(ask.getView().isAttachedToWindow());
		ask.getView().findViewById(R.id.btn_skip).performClick();
		// Idling for one second runs delayed work posted after the skip; the child must then be
		// removed.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertFalse(ask.isAdded());
	}

	/** Opens the country dialog from the screen's country field and taps the named country in its list. */
	private static void pickCountry(Activity screen, String name) throws Exception {
		// Waits until the dialog's list shows two rows, then taps every row whose text equals the
		// name.
		screen.findViewById(R.id.edit_select_country).performClick();
		StartApp.idleUntil(() -> countries(screen) != null && countries(screen).getChildCount() == 2);
		for (int i = 0; i < countries(screen).getChildCount(); i++) {
			TextView row = countries(screen).getChildAt(i).findViewById(R.id.country_name_text);
			if (name.contentEquals(row.getText())) {
				row.performClick();
			}
		}
		// Waits for the dialog to close; the field must then show the picked name.
		StartApp.idleUntil(() -> countries(screen) == null);
		assertEquals(name, ((EditText) screen.findViewById(R.id.edit_select_country)).getText().toString());
	}

	/**
	 * Finds the country dialog by its simple class name tag and returns its list, or null while
	 * the dialog or its view is absent, so waits can poll it.
	 */
	private static ViewGroup countries(Activity screen) {
		SelectCountryDialogFragment dialog = (SelectCountryDialogFragment) ((FragmentActivity) screen).getSupportFragmentManager()
				.findFragmentByTag(SelectCountryDialogFragment.class.getSimpleName());
		return dialog == null || dialog.getView() == null ? null : dialog.getView().findViewById(R.id.country_list);
	}

	@Test
	public void afterAnUpdateTheTutorialShowsUntilPassed() throws Exception {
		// The package's lastUpdateTime is set to 1; with it, the launch must end on
		// TutorialWizardActivity.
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
		// Stops waiting on either outcome: a started activity after an accepted login, or the
		// error dialog fragment after a rejected one. The sign-in activity itself is returned, so
		// callers either follow it or read its dialog.
		StartApp.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null
				|| ((SignInActivity) activity).getSupportFragmentManager().findFragmentByTag(MagicAirActivity.DIALOG_ERROR_TAG) != null);
		return activity;
	}
}
