/*
 * Robolectric tests that sign in before each test, open the account and settings screens the way
 * their callers do, perform one user action, and then poll the CloudServer from StandIns until its
 * stored account JSON or its request log shows the effect. The setup resets app data, signs in
 * through ModelTests, and keeps both the signed-in location and the server's live account object
 * for later checks. The next helper takes the intent an activity just started, checks its target
 * and builds that screen, so every hop in a flow is verified. All waits go through
 * ModelTests.await because server work finishes after the click returns. The 3000dp-high screen
 * lets lists lay out more rows at once, so their rows can be found by id.
 */
package com.milelia.magicair.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.view.View;
import android.view.ViewGroup;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.loader.app.LoaderManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.milelia.magicair.R;
import com.milelia.magicair.StandIns;
import com.milelia.magicair.StartApp;
import com.milelia.magicair.app.MagicAirApp;
import com.milelia.magicair.data.location.Location;
import com.milelia.magicair.migratemvp.model.ModelTests;
import com.milelia.magicair.ui.activities.AboutApplicationActivity;
import com.milelia.magicair.ui.activities.BsSettingsActivity;
import com.milelia.magicair.ui.activities.ForgotPasswordActivity;
import com.milelia.magicair.ui.activities.ForgotPasswordMessageActivity;
import com.milelia.magicair.ui.activities.NewBsWizardActivity;
import com.milelia.magicair.ui.activities.NotificationSettingsActivity;
import com.milelia.magicair.ui.activities.ProfileActivity;
import com.milelia.magicair.ui.activities.ProfileEditActivity;
import com.milelia.magicair.ui.activities.RemoveAccountActivity;
import com.milelia.magicair.ui.activities.SignInActivity;
import com.milelia.magicair.ui.activities.TermsAndPoliciesActivity;
import com.milelia.magicair.ui.activities.ZoneOrderSettingsActivity;
import com.milelia.magicair.ui.activities.ZoneSettingsDetailsActivity;
import com.milelia.magicair.ui.activities.settings.LocationSettingsActivity;
import com.milelia.magicair.ui.activities.settings.TimeZoneSettingsActivity;
import com.milelia.magicair.ui.adapters.ZoneOrderSettingsAdapter;
import com.milelia.magicair.utils.preferences.LocationUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowScanResult;

import java.util.List;

import java.io.File;
import java.io.FileOutputStream;

import stubs.server.CloudServer;

/** Signed in on the stand-in, the account and settings screens open from their callers and do their action. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3000dp")
public class SettingsScreensTest {
	/**
	 * Location returned by the sign-in; the location settings screens are opened with it, and its
	 * guid keys the failing PUT.
	 */
	private Location location;
	/**
	 * Live JSON object of the signed-in account inside the server's accounts map; tests read its
	 * fields to see what the screens sent.
	 */
	private JsonObject account;

	@Before
	public void signIn() {
		// Sets up the CloudServer before app data is cleared and the sign-in talks to it.
		StandIns.cloud();
		MagicAirApp.getInstance().clearApplicationData();
		location = ModelTests.signIn();
		// The map is keyed by the lowercased e-mail of the account the app's database holds after
		// sign-in.
		account = StandIns.cloud().accounts.get(MagicAirApp.getInstance().getDatabaseHelper().getAccount().getEmail().toLowerCase());
	}

	/**
	 * Takes the next intent started from the given activity and fails with "nothing started" if
	 * there is none, or if its component is another class; otherwise it builds and sets up the
	 * target from that intent. getNextStartedActivity consumes the intent, so each start can be
	 * followed only once.
	 */
	private static <T extends Activity> T next(Activity from, Class<T> type) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertNotNull("nothing started", intent);
		assertEquals(type.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/**
	 * ProfileActivity is built without an intent and is the entry point of the account tests.
	 */
	private static ProfileActivity profile() {
		return Robolectric.buildActivity(ProfileActivity.class).setup().get();
	}

	@Test
	public void profileEditChangesThePassword() {
		ProfileActivity profile = profile();
		profile.findViewById(R.id.act_account_settings_text_view_change_password).performClick();
		ProfileEditActivity edit = next(profile, ProfileEditActivity.class);
		((EditText) edit.findViewById(R.id.frag_edit_password_current_password)).setText("password1");
		((EditText) edit.findViewById(R.id.frag_edit_password_new_password)).setText("password2");
		((EditText) edit.findViewById(R.id.frag_edit_password_confirm_new_password)).setText("password2");
		edit.findViewById(R.id.frag_edit_password_done).performClick();
		// Passes once the server's stored password equals the new one.
		ModelTests.await(() -> "password2".equals(account.get("password").getAsString()));
	}

	@Test
	public void pickedPhotoIsUploadedThenShownInTheHeader() throws Exception {
		ResolveInfo gallery = new ResolveInfo();
		gallery.activityInfo = new ActivityInfo();
		gallery.activityInfo.packageName = "com.example.gallery";
		gallery.activityInfo.name = "Gallery";
		// Registers an activity for the image-pick intent, so the package manager can resolve it
		// when the avatar click asks for a picture.
		shadowOf(MagicAirApp.getInstance().getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), gallery);
		ProfileActivity profile = profile();
		ImageView avatar = profile.findViewById(R.id.navigation_header_avatar);
		avatar.performClick();
		ShadowActivity.IntentForResult chooser = shadowOf(profile).getNextStartedActivityForResult();
		// The pick request is expected to use request code 1; receiveResult below answers this
		// same intent.
		assertEquals(1, chooser.requestCode);
		File picked = new File(profile.getCacheDir(), "picked.png");
		try (FileOutputStream out = new FileOutputStream(picked)) {
			// A 64 by 64 PNG is written into the cache directory, so the returned URI points at a
			// real, decodable image.
			Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		// Delivers RESULT_OK with the file URI as data, as a picker would.
		shadowOf(profile).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
		// The upload counts as done once the server's photo_url is no longer empty.
		ModelTests.await(() -> !account.getAsJsonObject("info").get("photo_url").getAsString().isEmpty());
		// the loaded photo replaces the holder that shows while there is none
		ModelTests.await(() -> avatar.getDrawable() instanceof BitmapDrawable
				&& !shadowOf(((BitmapDrawable) avatar.getDrawable()).getBitmap()).getDescription().contains("ic_profile_avatar_holder"));
	}

	@Test
	public void notificationToggleReachesTheServer() {
		ProfileActivity profile = profile();
		profile.findViewById(R.id.act_account_settings_text_view_notifications).performClick();
		NotificationSettingsActivity settings = next(profile, NotificationSettingsActivity.class);
		// The flag is read before the click, so the wait checks that it flipped, whichever value
		// the account started with.
		boolean news = account.getAsJsonObject("info").get("news_enabled").getAsBoolean();
		settings.findViewById(R.id.switch_news_and_promotions).performClick();
		ModelTests.await(() -> account.getAsJsonObject("info").get("news_enabled").getAsBoolean() != news);
	}

	@Test
	public void removeAccountWithAWrongPasswordShowsTheError() {
		ProfileActivity profile = profile();
		profile.findViewById(R.id.act_account_settings_text_view_remove_account).performClick();
		RemoveAccountActivity remove = next(profile, RemoveAccountActivity.class);
		((EditText) remove.findViewById(R.id.edit_password)).setText("wrong-one");
		remove.findViewById(R.id.remove_button).performClick();
		// Waits until the latest dialog is an AlertDialog and is showing, since it appears only
		// after the server answers.
		ModelTests.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
		TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
		assertEquals(remove.getString(R.string.removeAccountScreen_errorDialogMessage), message.getText().toString());
		// The account object is still in the server's map, so the failed attempt removed nothing.
		assertTrue(StandIns.cloud().accounts.containsValue(account));
	}

	@Test
	public void termsAndAboutOpen() {
		ProfileActivity profile = profile();
		profile.findViewById(R.id.act_account_settings_text_view_terms_and_polices).performClick();
		next(profile, TermsAndPoliciesActivity.class);
		profile.findViewById(R.id.act_account_settings_text_view_about_application).performClick();
		next(profile, AboutApplicationActivity.class);
	}

	@Test
	public void forgotPasswordSendsTheMailThenShowsTheMessage() {
		// Clears app data again, so this flow starts without the session the setup made.
		MagicAirApp.getInstance().clearApplicationData();
		SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class).setup().get();
		signIn.findViewById(R.id.text_forgot_password).performClick();
		ForgotPasswordActivity forgot = next(signIn, ForgotPasswordActivity.class);
		((EditText) forgot.findViewById(R.id.activity_forgot_password_edit_text_email)).setText(CloudServer.EMAIL);
		// Clearing the log just before the reset click means the later check sees only the
		// requests that followed it.
		StandIns.cloud().log.clear();
		forgot.findViewById(R.id.activity_forgot_password_button_reset).performClick();
		// peek leaves the intent in place, so next can still consume and check it.
		ModelTests.await(() -> shadowOf(forgot).peekNextStartedActivity() != null);
		next(forgot, ForgotPasswordMessageActivity.class);
		assertTrue(StandIns.cloud().log.toString(), StandIns.cloud().log.toString().contains("POST /account/forgot"));
	}

	/**
	 * Opens LocationSettingsActivity as a caller would: the location is stored as current on a
	 * plain activity, the screen's static startActivity is called with it, and the started screen
	 * is built from the captured intent.
	 */
	private LocationSettingsActivity locationSettings() {
		Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
		LocationUtils.setCurrentLocation(caller, location); // as home does for the location it shows
		LocationSettingsActivity.startActivity(caller, location);
		return next(caller, LocationSettingsActivity.class);
	}

	@Test
	public void locationSettingsOpenTheBaseStationSettings() {
		LocationSettingsActivity settings = locationSettings();
		settings.onSetupButtonClick();
		BsSettingsActivity station = next(settings, BsSettingsActivity.class);
		// isShown is true only when the button and all its ancestors are visible.
		assertTrue(station.findViewById(R.id.act_bs_settings__btn_replace).isShown());
	}

	@Test
	public void timeZoneSettingsSaveThePickedZone() {
		LocationSettingsActivity settings = locationSettings();
		settings.onTimeZoneSettingsButtonClick();
		TimeZoneSettingsActivity timeZones = next(settings, TimeZoneSettingsActivity.class);
		ListView list = timeZones.findViewById(R.id.activity_time_zone_settings_list_view_time_zone);
		// The time zone list fills later; this waits until it holds more than one entry.
		ModelTests.await(() -> list.getAdapter().getCount() > 1);
		JsonObject stored = account.getAsJsonArray("locations").get(0).getAsJsonObject();
		// Zone stored before the pick; the wait below passes only once the server holds a
		// different value.
		String before = stored.get("timezone").getAsString();
		// performItemClick with a null view and id 0 fires the list's item click listener for
		// position 0.
		list.performItemClick(null, 0, 0);
		// Save is a menu action, so it is clicked through the shadow's menu rather than through a
		// view.
		shadowOf(timeZones).clickMenuItem(R.id.menu_item_save);
		ModelTests.await(() -> !before.equals(stored.get("timezone").getAsString()));
	}

	@Test
	public void timeZoneSettingsRecreatedWithTheSaveErrorShown() {
		LocationSettingsActivity settings = locationSettings();
		settings.onTimeZoneSettingsButtonClick();
		Intent intent = shadowOf(settings).getNextStartedActivity();
		// The controller is kept, unlike with next, so this screen can be recreated later.
		ActivityController<TimeZoneSettingsActivity> timeZones = Robolectric.buildActivity(TimeZoneSettingsActivity.class, intent).setup();
		ListView list = timeZones.get().findViewById(R.id.activity_time_zone_settings_list_view_time_zone);
		ModelTests.await(() -> list.getAdapter().getCount() > 1);
		list.performItemClick(null, 0, 0);
		// The failNext entry, keyed by method and this location's path, is expected to make the
		// save fail with status 500.
		StandIns.cloud().failNext.put("PUT /location/" + location.getGuid(), 500);
		shadowOf(timeZones.get()).clickMenuItem(R.id.menu_item_save);
		// The error dialog is found by its fragment tag in this activity's fragment manager.
		ModelTests.await(() -> timeZones.get().getSupportFragmentManager().findFragmentByTag("TimeZoneSettingsActivity.dialog_error") != null);
		timeZones.recreate(); // as on a rotation: the error dialog is showing as the old screen is destroyed
		// After recreation, the same tag must be found in the new activity's fragment manager, so
		// the dialog fragment survives the destroy.
		ModelTests.await(() -> timeZones.get().getSupportFragmentManager().findFragmentByTag("TimeZoneSettingsActivity.dialog_error") != null);
	}

	@Test
	public void zoneEditButtonShowsTheEditViewWhoseDoneSavesTheZone() {
		LocationSettingsActivity settings = locationSettings();
		// Zone rows exist only after the location loads, so this waits until an edit icon can be
		// found.
		ModelTests.await(() -> settings.findViewById(R.id.list_item_setting_zone_image_view_edit) != null);
		RecyclerView list = settings.findViewById(R.id.activity_object_settings_list_view);
		// findContainingItemView maps the first edit icon found to its list row, so the lookups
		// below stay within that one zone.
		View row = list.findContainingItemView(settings.findViewById(R.id.list_item_setting_zone_image_view_edit));
		row.findViewById(R.id.list_item_setting_zone_image_view_edit).performClick();
		// Clicking edit switches the row to its editing state, in which the done icon must be
		// visible.
		assertTrue(row.findViewById(R.id.list_item_setting_zone_image_view_done).isShown());
		// Cleared so that the PUT check below counts only the save made by done.
		StandIns.cloud().log.clear();
		row.findViewById(R.id.list_item_setting_zone_image_view_done).performClick();
		ModelTests.await(() -> StandIns.cloud().log.toString().contains("PUT /zone/") && !LoaderManager.getInstance(settings).hasRunningLoaders()); // saved, and the location read again
	}

	@Test
	public void zoneOrderIsSaved() {
		LocationSettingsActivity settings = locationSettings();
		// The header button exists only once the location has loaded into the list.
		ModelTests.await(() -> settings.findViewById(R.id.list_header_object_settings_button_zone_settings) != null);
		settings.findViewById(R.id.list_header_object_settings_button_zone_settings).performClick();
		ZoneSettingsDetailsActivity details = next(settings, ZoneSettingsDetailsActivity.class);
		// The zone order button's first child holds its label, which must be the zone_order
		// string.
		assertEquals(details.getString(R.string.zone_order), ((TextView) ((ViewGroup) details.findViewById(R.id.act_zone_settings_details_button_zone_order)).getChildAt(0)).getText().toString());
		// For this location the disabled-with-local note is expected to be GONE.
		assertEquals(View.GONE, details.findViewById(R.id.act_zone_settings_details_text_view_disabled_with_local).getVisibility());
		details.findViewById(R.id.act_zone_settings_details_button_zone_order).performClick();
		ZoneOrderSettingsActivity order = next(details, ZoneOrderSettingsActivity.class);
		RecyclerView zones = order.findViewById(R.id.act_zone_order_settings_list_view_zones);
		ModelTests.await(() -> !LoaderManager.getInstance(order).hasRunningLoaders() && zones.getAdapter().getItemCount() == 2); // the location load has reported back: the list has settled
		ZoneOrderSettingsAdapter adapter = (ZoneOrderSettingsAdapter) zones.getAdapter();
		adapter.onItemMove(0, 1); // as a drag does
		// After item 0 moves to position 1, the zone now at position 0 is the one expected to be
		// saved with order 0.
		String first = adapter.getItem(0).getName();
		shadowOf(order).clickMenuItem(R.id.menu_item_save);
		// The screen finishing marks the end of the save, after which the server's zones are read.
		ModelTests.await(order::isFinishing);
		JsonArray storedZones = account.getAsJsonArray("locations").get(0).getAsJsonObject().getAsJsonArray("zones");
		for (int i = 0; i < storedZones.size(); i++) {
			JsonObject zone = storedZones.get(i).getAsJsonObject();
			// For each stored zone, order 0 must hold exactly when its name matches the zone now
			// first; the name is the failure message. Example: zones A, B reordered to B, A means
			// B must have order 0 and A must not.
			assertEquals(zone.get("name").getAsString(), first.equals(zone.get("name").getAsString()), zone.get("order").getAsInt() == 0);
		}
	}

	@Test
	public void changeWiFiFromTheStationSettingsEndsOnSuccess() throws Exception {
		StandIns.station();
		// The fine location permission is granted because Android returns Wi-Fi scan results only
		// with it.
		shadowOf(MagicAirApp.getInstance()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
		WifiManager wifi = MagicAirApp.getInstance().getSystemService(WifiManager.class);
		// Two scan results are set: a WPA2 network that the phone reports as connected below, and
		// an open one that it joins later.
		shadowOf(wifi).setScanResults(List.of(ShadowScanResult.newInstance("HomeNet", "00:11:22:33:44:55", "[WPA2-PSK-CCMP][ESS]", -45, 2412),
				ShadowScanResult.newInstance("MagicAir_A1B2", "00:11:22:33:44:66", "[ESS]", -45, 2412)));
		shadowOf(wifi.getConnectionInfo()).setSSID("HomeNet");
		LocationSettingsActivity settings = locationSettings();
		settings.onSetupButtonClick();
		BsSettingsActivity station = next(settings, BsSettingsActivity.class);
		station.findViewById(R.id.act_bs_settings__btn_wifi).performClick();
		NewBsWizardActivity wizard = next(station, NewBsWizardActivity.class);
		// Waits until the wizard's first step enables Next before the password is typed.
		ModelTests.await(() -> wizard.findViewById(R.id.btn_next).isEnabled());
		((EditText) wizard.findViewById(R.id.frag_new_location_set_wifi_settings_edit_text_password)).setText("password1");
		wizard.findViewById(R.id.btn_next).performClick(); // the home network
		// The not-indication button appears on the step that follows the home network step.
		ModelTests.await(() -> wizard.findViewById(R.id.btn_not_indication) != null);
		wizard.findViewById(R.id.btn_next).performClick(); // the station's init button is pressed
		ConnectivityManager connectivity = wizard.getSystemService(ConnectivityManager.class);
		StartApp.idleUntil(() -> shadowOf(connectivity).getNetworkCallbacks().size() == 2); // the station's network is requested
		shadowOf(wifi.getConnectionInfo()).setSSID("MagicAir_A1B2"); // and joined, as the system does: it tells the callbacks
		// With the SSID already switched, every registered callback is told the active network is
		// available, so the wizard sees itself on the new network.
		shadowOf(connectivity).getNetworkCallbacks().forEach(callback -> callback.onAvailable(connectivity.getActiveNetwork()));
		// Waits for the success image that ends the wizard.
		StartApp.idleUntil(() -> wizard.findViewById(R.id.img_success) != null);
		assertNotNull(wizard.findViewById(R.id.img_success));
	}
}
