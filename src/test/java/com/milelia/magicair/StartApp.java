/*
 * Drives the app end to end under Robolectric. start() brings up the servers, wipes the app's
 * data, signs in when asked, then launches the launcher activity and follows every activity it
 * starts. It waits for the last screen's texts to change once and prints them. The public helpers
 * share one rule: the main looper is idled by hand, so nothing posted runs until they idle it.
 */
package com.milelia.magicair;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.startup.InitializationProvider;
import androidx.work.WorkManager;

import com.milelia.magicair.data.auth.AuthenticateRequest;
import com.milelia.magicair.app.MagicAirApp;
import com.milelia.magicair.loaders.AuthenticateLoader;
import com.milelia.magicair.ui.activities.SignInActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.LinkedList;
import java.util.function.BooleanSupplier;

/**
 * The README's start command: with the stand-ins running, signs in first if -Dstart.account=email:password
 * is given, launches the manifest's launcher activity, follows the screens it opens and prints the last.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class StartApp {

	@Test
	public void start() throws Exception {
		StandIns.cloud();
		StandIns.station();
		// Starts from an empty app so that no data from an earlier run remains.
		MagicAirApp.getInstance().clearApplicationData();
		// Empty by default, which skips the sign-in.
		String account = System.getProperty("start.account", "");
		if (!account.isEmpty()) {
			// Splits at the first colon, so the password may contain colons: name:x:y gives name
			// and x:y. A value without a colon makes indexOf return -1, and substring throws.
			signIn(account.substring(0, account.indexOf(':')), account.substring(account.indexOf(':') + 1));
		}
		Activity activity = follow(launch());
		// Snapshot of the first texts; if they don't change within idleUntil's limit, they are
		// printed as they are.
		String shown = texts(activity.getWindow().getDecorView(), new StringBuilder());
		idleUntil(() -> !shown.equals(texts(activity.getWindow().getDecorView(), new StringBuilder())));
		StringBuilder out = new StringBuilder("Screen: " + activity.getClass().getName() + "\n");
		texts(activity.getWindow().getDecorView(), out);
		System.out.print(out);
	}

	/** Signs in as the sign-in screen does (its loader stores the tokens and the account). */
	public static void signIn(String email, String password) {
		new AuthenticateLoader(RuntimeEnvironment.getApplication(), new AuthenticateRequest(email, password)).loadingFromNetwork();
	}

	/** The activity the manifest's launcher intent starts, created and idled; first, as the host does, the manifest's providers (WorkManager's start-up) once a process. */
	public static Activity launch() throws Exception {
		SignInActivity.isOpen = false; // as in a new process
		try {
			// getInstance throws IllegalStateException until WorkManager is initialized, and only
			// then is the start-up provider set up, so a second launch in the same process doesn't
			// run it again.
			WorkManager.getInstance(RuntimeEnvironment.getApplication());
		} catch (IllegalStateException e) {
			Robolectric.setupContentProvider(InitializationProvider.class);
		}
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		Activity launcher = open(launch);
		// Waits, within idleUntil's limit, for the launcher to finish itself.
		idleUntil(launcher::isFinishing);
		return launcher;
	}

	/** Opens the activities started so far in the order they were started, then those they start; returns the one on top. */
	public static Activity follow(Activity activity) throws Exception {
		LinkedList<Intent> started = new LinkedList<>();
		// The shadow hands back the latest start first; addFirst puts the intents back in start
		// order.
		for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
			started.addFirst(next);
		}
		for (Intent next : started) {
			// Each opened activity is followed in turn, so the result is the last activity reached
			// through the last intent.
			activity = follow(open(next));
		}
		return activity;
	}

	private static Activity open(Intent intent) throws Exception {
		// The intent must name its component; an implicit intent has none, and this line throws.
		Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	/** Runs the main looper (its clock a second a round) until the condition holds, up to 10 s. */
	public static void idleUntil(BooleanSupplier done) throws InterruptedException {
		// Each round moves the looper clock on by a second and sleeps 50 ms so that background
		// threads can progress. After 200 rounds it returns without failing.
		for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
			Thread.sleep(50);
		}
	}

	/** The visible texts under the view, one a line. */
	public static String texts(View view, StringBuilder out) {
		// An invisible or gone view is skipped together with all its children.
		if (view.getVisibility() != View.VISIBLE) {
			return out.toString();
		}
		// Empty texts are left out; the rest are appended depth first, in child order.
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			out.append("  ").append(((TextView) view).getText()).append('\n');
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				texts(((ViewGroup) view).getChildAt(i), out);
			}
		}
		return out.toString();
	}
}
