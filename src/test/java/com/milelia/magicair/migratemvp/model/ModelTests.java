/*
 * Shared helpers for the Robolectric model tests. signIn seeds a new account, signs it in through
 * StartApp and reads back the first location from the app's network API. await pumps the main
 * looper in 10 ms steps until a condition holds, and fails the test once 10 s have passed.
 */
package com.milelia.magicair.migratemvp.model;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.milelia.magicair.StandIns;
import com.milelia.magicair.StartApp;
import com.milelia.magicair.app.MagicAirApp;
import com.milelia.magicair.data.location.Location;

import java.util.UUID;
import java.util.function.BooleanSupplier;

/** Test helpers: a fresh seeded stand-in account signed in through the app's loader, and bounded waits. */
public final class ModelTests {
	private ModelTests() {
	}

	/** Signs in a new seeded account and returns its location "Home" as the app reads it. */
	public static Location signIn() {
		// A random UUID makes every email unique, so seeding never hits an account left over from
		// an earlier test.
		String email = "m" + UUID.randomUUID() + "@example.com";
		StandIns.cloud().seed(email, "password1");
		StartApp.signIn(email, "password1");
		return MagicAirApp.getInstance().getNetworkFacade().getNetworkApi().getLocations(null).get(0);
	}

	/** Runs the main looper until the condition holds, for up to 10 s. */
	public static void await(BooleanSupplier condition) {
		// The loop stops either on the condition or at the deadline; the assertion after it turns
		// a timeout into a test failure instead of a silent return.
		long end = System.currentTimeMillis() + 10_000;
		while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idle();
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				// BooleanSupplier-based waiting declares no checked exceptions, so an interrupt is
				// rethrown unchecked.
				throw new IllegalStateException(e);
			}
		}
		assertTrue("condition not met within 10 s", condition.getAsBoolean());
	}
}
