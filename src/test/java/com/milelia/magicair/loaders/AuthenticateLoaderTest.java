/*
 * Signs in through AuthenticateLoader against the server that StandIns.cloud() sets up, with the
 * right password and with a wrong one. A shared helper starts the loader, pumps the main looper
 * until the result arrives and returns it. The tests then check both the result and the token in
 * the app's database. Clearing the app data after each test keeps a token stored by one test out
 * of the next.
 */
package com.milelia.magicair.loaders;

import android.os.Looper;

import com.milelia.magicair.R;
import com.milelia.magicair.StandIns;
import com.milelia.magicair.app.MagicAirApp;
import com.milelia.magicair.data.auth.AuthenticateRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.CloudServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Signing in gets a token from the cloud stand-in and stores it; refused credentials become the
 * sign-in screen's titled message and store nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class AuthenticateLoaderTest
{
	/**
	 * Runs after every test, so a token saved by the successful sign-in cannot make the failure
	 * test's null check pass or fail for the wrong reason.
	 */
	@After
	public void signOut()
	{
		MagicAirApp.getInstance().clearApplicationData();
	}

	/**
	 * Polls at most 200 times, 50 ms apart, so it waits about 10 s; the main looper is idled each
	 * round so that callbacks posted to the main thread are delivered. If no result arrives in
	 * time it returns null, and the calling test fails on its first use of the result.
	 */
	private static LoaderResult signIn(String email, String password) throws InterruptedException
	{
		StandIns.cloud();
		AuthenticateLoader loader = new AuthenticateLoader(RuntimeEnvironment.getApplication(), new AuthenticateRequest(email, password));
		// A one-element array lets the lambda write the result, because a captured local variable
		// must stay effectively final.
		LoaderResult[] out = new LoaderResult[1];
		loader.registerListener(0, (l, data) -> out[0] = data);
		loader.startLoading();
		for (int i = 0; i < 200 && out[0] == null; i++)
		{
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return out[0];
	}

	@Test
	public void signInStoresTheToken() throws Exception
	{
		LoaderResult result = signIn(CloudServer.EMAIL, CloudServer.PASSWORD);
		assertFalse(result.hasException());
		AuthenticateLoader.AuthenticateLoaderResult answer = result.getTypedAnswer();
		// Compares the token in the loader's answer with the one read back from the database,
		// which proves the loader stored it.
		assertEquals(answer.getAuthInfo().getAccessToken(), MagicAirApp.getInstance().getDatabaseHelper().getAuthData().getAccessToken());
		assertEquals(CloudServer.EMAIL, answer.getAccountInfo().getEmail());
		assertTrue(answer.isUserHasLocations());
	}

	@Test
	public void wrongPasswordIsRefusedWithItsMessage() throws Exception
	{
		LoaderResult result = signIn(CloudServer.EMAIL, "wrong-password");
		assertEquals(RuntimeEnvironment.getApplication().getString(R.string.invalid_email_or_password_title), result.getException().getTitle());
		// A refused sign-in leaves no auth data, so getAuthData gives null.
		assertNull(MagicAirApp.getInstance().getDatabaseHelper().getAuthData());
	}
}
