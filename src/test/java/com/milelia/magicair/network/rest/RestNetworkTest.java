/*
 * Exercises both REST stacks, the ApiFactory services and the RetrofitCreator services, against
 * the CloudServer. afterExpiry signs in, has the server expire access tokens and returns only the
 * requests logged after that point, so tests compare exact request sequences. The refusal case
 * spends the refresh token with a direct refresh first, so the interceptor's later refresh is
 * refused, and then expects the sign-in activity and cleared auth data. @After clears app data so
 * no sign-in carries into the next test. The error and task-outcome cases check the exception kind
 * and the message texts from resources.
 */
package com.milelia.magicair.network.rest;

import android.content.Intent;

import com.google.gson.JsonElement;
import com.milelia.magicair.R;
import com.milelia.magicair.StandIns;
import com.milelia.magicair.app.MagicAirApp;
import com.milelia.magicair.data.auth.AuthInfo;
import com.milelia.magicair.data.auth.AuthenticateRequest;
import com.milelia.magicair.data.device.ResetFilterRequest;
import com.milelia.magicair.network.ApiException;
import com.milelia.magicair.network.api.AccountApi;
import com.milelia.magicair.network.api.ApiFactory;
import com.milelia.magicair.network.api.AuthApi;
import com.milelia.magicair.network.api.LocationApi;
import com.milelia.magicair.network.rest.request.ResetFilterDeviceSettingsRequest;
import com.milelia.magicair.ui.activities.SignInActivity;
import com.milelia.magicair_v2.data.network.RetrofitCreator;
import com.milelia.magicair_v2.data.network.RetrofitErrorConsumer;
import com.milelia.magicair_v2.data.network.api_services.DeviceApi;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Instant;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import stubs.server.CloudServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * A 401 makes the OkHttp interceptors of both REST stacks refresh the token once and retry; when
 * the refresh is refused, the user is signed out. Server errors map to the app's exceptions, and a
 * device command's task outcome to its message.
 */
@RunWith(RobolectricTestRunner.class)
public class RestNetworkTest
{
	/**
	 * The shared CloudServer; its log, accounts and taskStatus are read and set across the tests.
	 */
	private final CloudServer cloud = StandIns.cloud();

	@After
	public void signOut()
	{
		MagicAirApp.getInstance().clearApplicationData();
	}

	private AuthApi authApi()
	{
		return MagicAirApp.getInstance().getNetworkFacade().getMagicAirBaseApi().getAuthApi();
	}

	private void signIn()
	{
		AuthenticateRequest request = new AuthenticateRequest(CloudServer.EMAIL, CloudServer.PASSWORD);
		// The token response is stored as the app's auth data, which the interceptors later read
		// and replace.
		MagicAirApp.getInstance().getDatabaseHelper().setAuthData(authApi().authenticate(request.getsGrandType(),
				request.getUserName(), request.getPassword(), request.getClientId(), request.getClientSecret()));
	}

	/** Signs in, lets the stand-in forget the access token and returns the requests that follow the given call. */
	private List<String> afterExpiry(Runnable call)
	{
		signIn();
		cloud.expireAccessTokens();
		// Requests logged before this index belong to sign-in and are skipped.
		int from = cloud.log.size();
		call.run();
		return cloud.log.stream().skip(from).toList();
	}

	@Test
	public void retrofit1RefreshesOnceAndRetries()
	{
		String[] token = new String[1];
		List<String> requests = afterExpiry(() -> {
			// Read inside the call, after expiry, so the check after it shows the refresh replaced
			// the stored token.
			token[0] = MagicAirApp.getInstance().getDatabaseHelper().getAuthData().getAccessToken();
			assertEquals(CloudServer.EMAIL, ApiFactory.createService(AccountApi.class).getAccountInfo().getEmail());
		});
		// One failing call, one refresh and one retry; a second refresh or retry would make the
		// list longer.
		assertEquals(Arrays.asList("GET /account/info", "POST /idsrv/connect/token", "GET /account/info"), requests);
		assertNotEquals(token[0], MagicAirApp.getInstance().getDatabaseHelper().getAuthData().getAccessToken());
	}

	@Test
	public void retrofit2RefreshesOnceAndRetries()
	{
		// getLocations must return a non-empty list after the retry.
		List<String> requests = afterExpiry(() -> assertFalse(RetrofitCreator.INSTANCE.getRetrofit(ApiFactory.GSON)
				.create(DeviceApi.class).getLocations().blockingGet().isEmpty()));
		assertEquals(Arrays.asList("GET /location", "POST /idsrv/connect/token", "GET /location"), requests);
	}

	@Test
	public void refusedRefreshSignsOut()
	{
		// The static flag is reset before and after, so a sign-out here neither depends on nor
		// leaks into other tests.
		ApiFactory.userWasSignOut = false;
		try
		{
			afterExpiry(() -> {
				AuthInfo auth = MagicAirApp.getInstance().getDatabaseHelper().getAuthData();
				AuthenticateRequest ids = new AuthenticateRequest(null, null);
				// Spends the stored refresh token without saving the result; the interceptor's own
				// refresh that follows is then refused.
				authApi().refreshToken("refresh_token", auth.getRefreshToken(), ids.getClientId(), ids.getClientSecret());
				try
				{
					ApiFactory.createService(AccountApi.class).getAccountInfo();
					fail();
				}
				catch (ApiException e)
				{
					// The failed call surfaces as an ApiException carrying the auth error message.
					assertEquals(RuntimeEnvironment.getApplication().getString(R.string.msgError_auth), e.getMessage());
				}
			});
			// Signing out starts the sign-in activity and removes the stored auth data.
			Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
			assertEquals(SignInActivity.class.getName(), next.getComponent().getClassName());
			assertNull(MagicAirApp.getInstance().getDatabaseHelper().getAuthData());
		}
		finally
		{
			ApiFactory.userWasSignOut = false;
		}
	}

	@Test
	public void serverAndNetworkErrorsMapToApiExceptions()
	{
		signIn();
		// An unknown location answers 404 with an error body parsed into kind, error code and
		// status.
		ApiException parsed = assertThrows(ApiException.class, () -> ApiFactory.createService(LocationApi.class).getLocation("missing"));
		assertEquals(Arrays.asList(ApiException.Kind.SERVER_PARSED, "not_found", 404), Arrays.asList(parsed.getKind(), parsed.getError(), parsed.getCodeResponse()));

		ApiException[] v2 = new ApiException[1];
		// The second stack reports the same error through RetrofitErrorConsumer, which receives it
		// as an ApiException.
		RetrofitCreator.INSTANCE.getRetrofit(ApiFactory.GSON).create(DeviceApi.class).getDeviceFullInfo("missing")
				.subscribe(info -> fail(), (RetrofitErrorConsumer) e -> v2[0] = e);
		assertEquals(Arrays.asList(ApiException.Kind.SERVER_PARSED, "not_found", 404), Arrays.asList(v2[0].getKind(), v2[0].getError(), v2[0].getCodeResponse()));

		// A service given a base URL it cannot reach fails with the NETWORK kind and the
		// check-network text.
		ApiException offline = assertThrows(ApiException.class, () -> ApiFactory.createService(LocationApi.class, "http://127.0.0.1:9").getLocations());
		assertEquals(ApiException.Kind.NETWORK, offline.getKind());
		assertEquals(RuntimeEnvironment.getApplication().getString(R.string.check_network_trouble), offline.getMessage());
	}

	@Test
	public void rfcDateAtNoonKeepsItsHour()
	{
		// An RFC 1123 date string at 12:30 GMT must parse to exactly that instant; a wrong hour
		// would show as an offset of hours in the millisecond value.
		Date noon = ApiFactory.GSON.fromJson("\"Tue, 15 Dec 2026 12:30:00 GMT\"", Date.class);
		assertEquals(Instant.parse("2026-12-15T12:30:00Z").toEpochMilli(), noon.getTime());
	}

	@Test
	public void commandTaskOutcomeBecomesItsMessage()
	{
		signIn();
		String breezer = null;
		// Scans the zones of the account's first location for a device whose type starts with
		// breezer; the last match wins, and breezer stays null when none is found.
		for (JsonElement zone : cloud.accounts.get(CloudServer.EMAIL).getAsJsonArray("locations").get(0).getAsJsonObject().getAsJsonArray("zones"))
		{
			for (JsonElement device : zone.getAsJsonObject().getAsJsonArray("devices"))
			{
				breezer = device.getAsJsonObject().get("type").getAsString().startsWith("breezer") ? device.getAsJsonObject().get("guid").getAsString() : breezer;
			}
		}
		IRestNetworker networker = RestNetworkerFactory.getNetworker(RuntimeEnvironment.getApplication());
		// Copied into an effectively final local so the lambdas below can use it.
		String guid = breezer;
		// With tasks completing normally, the request returns null.
		assertNull(networker.performRequest(new ResetFilterDeviceSettingsRequest(guid, new ResetFilterRequest(true))));
		try
		{
			// Each taskStatus makes the command's task end that way, and the RestException thrown
			// carries the message mapped from that outcome.
			cloud.taskStatus = "noConnection";
			assertEquals(RuntimeEnvironment.getApplication().getString(R.string.bs_connection_trouble),
					assertThrows(RestException.class, () -> networker.performRequest(new ResetFilterDeviceSettingsRequest(guid, new ResetFilterRequest(true)))).getMessage());
			cloud.taskStatus = "failed";
			assertEquals(RuntimeEnvironment.getApplication().getString(R.string.undefined_trouble),
					assertThrows(RestException.class, () -> networker.performRequest(new ResetFilterDeviceSettingsRequest(guid, new ResetFilterRequest(true)))).getMessage());
		}
		finally
		{
			// Restored so later tests see completed tasks.
			cloud.taskStatus = "completed";
		}
	}
}
