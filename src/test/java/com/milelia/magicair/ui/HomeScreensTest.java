/*
 * Robolectric checks that sign in to the cloud server from StandIns through the sign-in screen and
 * walk from home into each screen it opens. Covered are the drawer sections, the location picker,
 * settings, device screens, filters, the attach wizards, and the IR module and air conditioner
 * flows, each checked for showing or saving the account's data. Before each check
 * signInAndOpenHome clears local data, signs in and waits until home lists the Breezer 3S; checks
 * that need other server data seed a new account and sign in again. Later screens are built from
 * the intents the previous screen started, and every home is destroyed after the check.
 */
package com.milelia.magicair.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.text.format.DateFormat;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.CalendarView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.slider.Slider;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.milelia.magicair.R;
import com.milelia.magicair.StandIns;
import com.milelia.magicair.app.MagicAirApp;
import com.milelia.magicair.data.device.DeviceShortInfo;
import com.milelia.magicair.data.zone.Zone;
import com.milelia.magicair.migratemvp.model.interactor.EnableOwnDeviceInteractor;
import com.milelia.magicair.ui.activities.AddAirConditioningActivity;
import com.milelia.magicair.ui.activities.AttachBleDeviceWizardActivity;
import com.milelia.magicair.ui.activities.AttachDeviceActivity;
import com.milelia.magicair.ui.activities.DeviceInformationActivity;
import com.milelia.magicair.ui.activities.EditAirCondModesActivity;
import com.milelia.magicair.ui.activities.FilterChangeActivity;
import com.milelia.magicair.ui.activities.FiltersActivity;
import com.milelia.magicair.ui.activities.HomeActivity;
import com.milelia.magicair.ui.activities.ProfileActivity;
import com.milelia.magicair.ui.activities.SignInActivity;
import com.milelia.magicair.ui.activities.settings.LocationSettingsActivity;
import com.milelia.magicair.ui.activities.settings.OwnDeviceSelectingActivity;
import com.milelia.magicair.ui.adapters.home.ZoneAdapter;
import com.milelia.magicair.ui.dialogs.LocationPickDialogFragment;
import com.milelia.magicair.ui.fragments.BetaTestIntroFragment;
import com.milelia.magicair.ui.fragments.HomeFragment;
import com.milelia.magicair.ui.fragments.calendar.CalendarLocationListFragment;
import com.milelia.magicair.ui.fragments.history.BaseHistory;
import com.milelia.magicair.ui.fragments.history.JournalFragment;
import com.milelia.magicair.ui.fragments.wizards.airconditioning.AirCondWizard;
import com.milelia.magicair.ui.views.AirConditioningModeItemView;
import com.milelia.magicair_v2.ui.activities.IqDeviceActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.UUID;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import stubs.server.CloudServer;

/** Signed in on the stand-in, each screen that home opens shows the account's data. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3000dp")
public class HomeScreensTest {
	/** Home's location poll runs until its activity goes, and would act on the next test's sign-in. */
	private static final List<ActivityController<HomeActivity>> homes = new ArrayList<>();
	/**
	 * The home of the latest sign-in; checks that sign in again replace it.
	 */
	private HomeActivity home;

	@Before
	public void signInAndOpenHome() {
		// The Breezer 3S name in any text view is the sign that home has loaded the account's
		// locations.
		home = signIn(CloudServer.EMAIL, CloudServer.PASSWORD);
		waitFor(() -> texts(home).contains("Breezer 3S"));
	}

	/** Signs out as the profile screen does (the stored data outlive a test), signs in and starts the home screen it routes to. */
	private static HomeActivity signIn(String email, String password) {
		StandIns.cloud();
		// Local data outlive a check, so the account, auth data and all non-BLE locations are
		// dropped before signing in.
		MagicAirApp.getInstance().clearApplicationData();
		SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class).setup().get();
		((EditText) signIn.findViewById(R.id.edit_email)).setText(email);
		((EditText) signIn.findViewById(R.id.edit_password)).setText(password);
		signIn.findViewById(R.id.butt_sign_in).performClick();
		Intent[] started = new Intent[1];
		waitFor(() -> {
			// Drains the started intents and keeps the first one for HomeActivity; any other
			// screen started on the way is skipped, and the wait goes on until home is started.
			for (Intent next; started[0] == null && (next = shadowOf(signIn).getNextStartedActivity()) != null; ) {
				started[0] = HomeActivity.class.getName().equals(next.getComponent().getClassName()) ? next : null;
			}
			return started[0] != null;
		});
		// Kept in homes so closeHomes can destroy it, which ends its location poll before the next
		// sign-in.
		homes.add(Robolectric.buildActivity(HomeActivity.class, started[0]).setup());
		return homes.get(homes.size() - 1).get();
	}

	@After
	public void closeHomes() {
		// Each home runs pause, stop and destroy in lifecycle order, then the list is emptied for
		// the next check.
		homes.forEach(home -> home.pause().stop().destroy());
		homes.clear();
	}

	private static void waitFor(BooleanSupplier condition) {
		// At most 400 rounds, each advancing the looper 50 ms and sleeping 50 ms, so about 20 s of
		// real time, as the failure message says; the sleep gives work on other threads time to
		// post back.
		for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			try {
				Thread.sleep(50);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
		// Checked once more after the loop, so a condition reached in the last round still passes.
		assertTrue("condition not reached in 20 s", condition.getAsBoolean());
	}

	private static String texts(Activity activity) {
		return texts(activity.getWindow().getDecorView(), new StringBuilder()).toString();
	}

	/**
	 * Depth first: a TextView's text comes before its children's, each followed by a newline.
	 */
	private static StringBuilder texts(View view, StringBuilder out) {
		if (view instanceof TextView) {
			out.append(((TextView) view).getText()).append('\n');
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				texts(((ViewGroup) view).getChildAt(i), out);
			}
		}
		return out;
	}

	/** Starts the activity that the last action started, as the system would. */
	private <T extends Activity> T next(Activity from, Class<T> type) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertNotNull("nothing started", intent);
		// Fails when the last started intent is for another class, so a wrong screen is caught
		// before it is built.
		assertEquals(type.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	private DeviceShortInfo device(String name) {
		// Only the selected location's zones are searched, and the first device with that name is
		// returned.
		for (Zone zone : home.getSelectedLocation().getZones()) {
			for (DeviceShortInfo device : zone.getDevices()) {
				if (name.equals(device.getName())) {
					return device;
				}
			}
		}
		throw new AssertionError("no device " + name);
	}

	private Fragment content() {
		// The fragment shown in home's content container, which the drawer items replace.
		return home.getSupportFragmentManager().findFragmentById(R.id.content);
	}

	@Test
	public void homeShowsTheLocationWithItsZonesAndDevices() {
		String shown = texts(home);
		assertEquals("Home", home.getSelectedLocation().getName());
		// Each string must appear somewhere in home's texts; the failure message shows all of
		// them.
		for (String text : new String[]{"Home", "Living room", "Bedroom", "Breezer 3S", "IQ 200", "700", "750"}) {
			assertTrue(text + " in " + shown, shown.contains(text));
		}
	}

	@Test
	public void drawerOpensEachSection() {
		NavigationView drawer = home.findViewById(R.id.navigation_view);
		// performIdentifierAction runs the drawer item as a tap would, with no flags.
		drawer.getMenu().performIdentifierAction(R.id.nav_history, 0);
		waitFor(() -> content() instanceof BaseHistory && texts(home).contains("Living room"));
		drawer.getMenu().performIdentifierAction(R.id.nav_journal, 0);
		waitFor(() -> content() instanceof JournalFragment && content().isResumed());
		drawer.getMenu().performIdentifierAction(R.id.nav_schedule, 0);
		waitFor(() -> content() instanceof CalendarLocationListFragment && texts(home).contains("Bedroom"));
		drawer.getMenu().performIdentifierAction(R.id.nav_home, 0);
		waitFor(() -> content() instanceof HomeFragment && texts(home).contains("Breezer 3S"));
		drawer.getMenu().performIdentifierAction(R.id.nav_profile, 0);
		// Profile opens as its own activity, not in content, so it is built from the intent home
		// started.
		ProfileActivity profile = next(home, ProfileActivity.class);
		waitFor(() -> texts(profile).contains(CloudServer.EMAIL));
	}

	/** A picked history interval that the picker cuts to 58 days still runs from the start of its first day to the end of its last. */
	@Test
	public void historyIntervalCutByThePickerKeepsWholeDays() {
		((NavigationView) home.findViewById(R.id.navigation_view)).getMenu().performIdentifierAction(R.id.nav_history, 0);
		waitFor(() -> content() instanceof BaseHistory && texts(home).contains("Living room"));
		Calendar from = Calendar.getInstance();
		// Three months back is more than the 58 days the picker allows, so each pick makes the
		// picker cut the other end.
		from.add(Calendar.MONTH, -3);
		assertEquals("00:00:01 - 23:59:59", pickHistoryDay(0, from)); // the to date moves back to 58 days after it
		assertEquals("00:00:01 - 23:59:59", pickHistoryDay(1, Calendar.getInstance())); // the from date moves up to 58 days before it
	}

	/** Opens the interval dialog, taps the day on its tab (0 from, 1 to), presses OK and returns the times of day of the interval that history then asks the server for. */
	private String pickHistoryDay(int tab, Calendar day) {
		// Cleared so the history request found below is the one this pick made.
		StandIns.cloud().log.clear();
		shadowOf(home).clickMenuItem(R.id.action_choose_date);
		waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
				&& ShadowDialog.getLatestDialog().findViewById(R.id.dialog_interval_date_picker__tabs) != null);
		androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
		((TabLayout) dialog.findViewById(R.id.dialog_interval_date_picker__tabs)).getTabAt(tab).select();
		CalendarView calendar = (CalendarView) ((ViewGroup) dialog.findViewById(R.id.dialog_interval_date_picker__viewpager)).getChildAt(tab); // pages are added in tab order
		calendar.setDate(day.getTimeInMillis()); // shows the day's month, as swiping to it does
		// The day of the month is the virtual view id the month page's accessibility provider is
		// asked about.
		int date = day.get(Calendar.DAY_OF_MONTH);
		String name = DateFormat.format("dd MMMM yyyy", day).toString();
		View[] month = new View[1];
		// Waits for the month page whose node for that day is described as the full formatted
		// date, which shows the page is on the right month.
		waitFor(() -> (month[0] = views(calendar, v -> "SimpleMonthView".equals(v.getClass().getSimpleName())
				&& name.equals(String.valueOf(v.getAccessibilityNodeProvider().createAccessibilityNodeInfo(date).getContentDescription())))) != null);
		month[0].getAccessibilityNodeProvider().performAction(date, AccessibilityNodeInfo.ACTION_CLICK, null); // the tap on the day
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		String[] asked = new String[1];
		// Takes the first zone data request of the form GET /zone/id/data/from/to, with times in
		// seconds.
		waitFor(() -> (asked[0] = StandIns.cloud().log.stream().filter(r -> r.matches("GET /zone/.+/data/\\d+/\\d+")).findFirst().orElse(null)) != null);
		String[] path = asked[0].split("/");
		// "GET /zone/z/data/100/200".split("/") gives "GET ", zone, z, data, 100, 200, so index 4
		// is from and 5 is to; seconds become ms and are printed as local times of day.
		return String.format("%tT - %tT", Long.parseLong(path[4]) * 1000, Long.parseLong(path[5]) * 1000);
	}

	@Test
	public void drawerOffersBetaTestToAccountsWithAdditionalServices() {
		// The account is added and its info flag set before the sign-in, so the drawer built after
		// it offers the beta item.
		JsonObject account = StandIns.cloud().addAccount("beta@example.com", "password1");
		account.getAsJsonObject("info").addProperty("show_additional_services", true);
		home = signIn("beta@example.com", "password1");
		((NavigationView) home.findViewById(R.id.navigation_view)).getMenu().performIdentifierAction(R.id.nav_beta_test, 0);
		waitFor(() -> content() instanceof BetaTestIntroFragment && content().isResumed());
	}

	@Test
	public void locationPickerListsTheLocations() {
		// The title container opens the picker as a dialog fragment under the tag read below.
		home.findViewById(R.id.act_home_container_title).performClick();
		waitFor(() -> {
			Fragment picker = home.getSupportFragmentManager().findFragmentByTag("HomeActivity.location_pick_dialog");
			return picker instanceof LocationPickDialogFragment && ((DialogFragment) picker).getDialog() != null
					&& texts(((DialogFragment) picker).getDialog().getWindow().getDecorView(), new StringBuilder()).toString().contains("Home");
		});
	}

	@Test
	public void locationPickerFooterRowClickKeepsTheLocation() {
		home.findViewById(R.id.act_home_container_title).performClick();
		DialogFragment[] picker = new DialogFragment[1];
		waitFor(() -> (picker[0] = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("HomeActivity.location_pick_dialog")) != null
				&& picker[0].getDialog() != null);
		android.widget.ListView list = ((androidx.appcompat.app.AlertDialog) picker[0].getDialog()).getListView();
		// The footer row comes right after the location rows, so its position equals the number of
		// locations, e.g. two locations put it at position 2.
		int footer = home.getLocations().size();
		list.performItemClick(null, footer, list.getItemIdAtPosition(footer)); // the add-location row, as a key press on it does
		// The footer row must leave the selected location as it was.
		assertEquals("Home", home.getSelectedLocation().getName());
	}

	@Test
	public void settingsOfTheLocationShowItsZones() {
		shadowOf(home).clickMenuItem(R.id.action_settings);
		LocationSettingsActivity settings = next(home, LocationSettingsActivity.class);
		waitFor(() -> texts(settings).contains("Living room") && texts(settings).contains("Bedroom"));
	}

	@Test
	public void addZoneCreatesItOnTheServer() {
		((HomeFragment) content()).createNewZone();
		// createNewZone shows the add-zone dialog in the fragment's child manager, looked up by
		// its tag.
		waitFor(() -> content().getChildFragmentManager().findFragmentByTag("HomeFragment.add_zone_dialog") != null);
		// Its first EditText is the zone's name field.
		android.app.AlertDialog dialog = (android.app.AlertDialog) ((DialogFragment) content().getChildFragmentManager().findFragmentByTag("HomeFragment.add_zone_dialog")).getDialog();
		((EditText) views(dialog.getWindow().getDecorView(), EditText.class::isInstance)).setText("Kitchen");
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Kitchen appears only once home lists the zone the server created.
		waitFor(() -> texts(home).contains("Kitchen"));
	}

	/**
	 * Depth-first search giving the first matching view, the given one included, or null when none
	 * matches.
	 */
	private static View views(View view, Predicate<View> match) {
		if (match.test(view)) {
			return view;
		}
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			View found = views(((ViewGroup) view).getChildAt(i), match);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	@Test
	public void deviceInformationShowsTheDevice() {
		// startFor starts the screen from home, so next reads the intent from home.
		DeviceInformationActivity.startFor(home, device("Breezer 3S"));
		DeviceInformationActivity info = next(home, DeviceInformationActivity.class);
		waitFor(() -> texts(info).contains("Breezer 3S"));
	}

	@Test
	public void filtersLeadToTheFilterChange() {
		// The filters flow is opened through the zone list's adapter, not through a tap on a row.
		ZoneAdapter adapter = (ZoneAdapter) ((androidx.recyclerview.widget.RecyclerView) content().getView().findViewById(R.id.list_zones)).getAdapter();
		adapter.openFiltersView(device("Breezer 3S"));
		FiltersActivity filters = next(home, FiltersActivity.class);
		filters.findViewById(R.id.btn_change).performClick();
		FilterChangeActivity change = next(filters, FilterChangeActivity.class);
		// Filter change counts as loaded once it shows some text and holds at least one fragment.
		waitFor(() -> texts(change).length() > 0 && change.getSupportFragmentManager().getFragments().size() > 0);
	}

	@Test
	public void iqDeviceScreenShowsTheDevice() {
		DeviceShortInfo iq = device("IQ 200");
		String bedroom = null;
		// The zone holding the IQ device; if no zone holds it, bedroom stays null.
		for (Zone zone : home.getSelectedLocation().getZones()) {
			bedroom = zone.getDevices().contains(iq) ? zone.getGuid() : bedroom;
		}
		IqDeviceActivity.Companion.startFor(home, iq, null, bedroom);
		IqDeviceActivity screen = next(home, IqDeviceActivity.class);
		waitFor(() -> texts(screen).contains("IQ 200"));
		// a drag of the speed slider to its end sends the top speed to the device
		Slider speed = screen.findViewById(R.id.speed_range_bar);
		// DOWN, MOVE and UP at the slider's last pixel drag the thumb to its end.
		for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
			speed.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, speed.getWidth() - 1, speed.getHeight() / 2f, 0));
		}
		// Polls the locations the network API gives until the IQ device reports a speed value of
		// 6.
		waitFor(() -> MagicAirApp.getInstance().getNetworkFacade().getNetworkApi().getLocations(null).get(0).getDevice(iq.getGuid()).getDeviceData().getSpeedValue() == 6);
	}

	/** A purifier that is on but has no air reading yet still shows its row. */
	@Test
	public void iqRowWithoutAnAirReadingShows() {
		String email = "iq" + UUID.randomUUID() + "@example.com";
		// seed makes a new account and returns its JSON; the second device of the second zone
		// loses pm25 in that JSON before the sign-in.
		JsonArray bedroom = StandIns.cloud().seed(email, CloudServer.PASSWORD).getAsJsonArray("zones").get(1).getAsJsonObject().getAsJsonArray("devices");
		bedroom.get(1).getAsJsonObject().getAsJsonObject("data").remove("pm25");
		home = signIn(email, CloudServer.PASSWORD);
		waitFor(() -> texts(home).contains("IQ 200"));
	}

	/** The IQ row's bio-safety card and the IQ screen's air-quality and purifier FAQ icons each open their full-screen dialog. */
	@Test
	public void iqFaqDialogsOpen() {
		// The bio-safety card belongs to HomeFragment, so its dialog is looked for among content's
		// child fragments.
		home.findViewById(R.id.biosafety_view).performClick();
		waitFor(() -> showing(content(), "BioSafetyFaqDialogFragment"));
		IqDeviceActivity.Companion.startFor(home, device("IQ 200"), null, home.getSelectedLocation().findZoneByName("Bedroom").getGuid());
		// The IQ screen's content is the fragment tagged iq, and its FAQ dialogs are that
		// fragment's children.
		Fragment iq = next(home, IqDeviceActivity.class).getSupportFragmentManager().findFragmentByTag("iq");
		iq.getView().findViewById(R.id.device_voc_and_pm).findViewById(R.id.faq_icon).performClick();
		waitFor(() -> showing(iq, "AirQualityFaqDialogFragment"));
		iq.getView().findViewById(R.id.switch_faq_icon).performClick();
		waitFor(() -> showing(iq, "PurifierFaqDialogFragment"));
	}

	private static boolean showing(Fragment parent, String tag) {
		// True only once the dialog fragment exists, has built its dialog and shows it.
		DialogFragment dialog = (DialogFragment) parent.getChildFragmentManager().findFragmentByTag(tag);
		return dialog != null && dialog.getDialog() != null && dialog.getDialog().isShowing();
	}

	@Test
	public void addButtonOpensTheAttachDeviceWizard() {
		shadowOf(home).clickMenuItem(R.id.action_add);
		AttachDeviceActivity wizard = next(home, AttachDeviceActivity.class);
		// More than 20 characters of text shows the wizard's first step has content.
		waitFor(() -> wizard.getSupportFragmentManager().getFragments().size() > 0 && texts(wizard).length() > 20);
	}

	/** Each device the wizard offers shows its name in the name line and its type in the line below. */
	@Test
	public void attachDeviceWizardNamesEachDevice() {
		shadowOf(home).clickMenuItem(R.id.action_add);
		AttachDeviceActivity wizard = next(home, AttachDeviceActivity.class);
		waitFor(() -> wizard.findViewById(R.id.inflate_add_device_view_text_view_name) != null);
		// The parent of the first name view is the first device row the wizard offers.
		View first = (View) wizard.findViewById(R.id.inflate_add_device_view_text_view_name).getParent();
		assertEquals(wizard.getString(R.string.device_name_tion_o2), ((TextView) first.findViewById(R.id.inflate_add_device_view_text_view_name)).getText().toString());
		assertEquals(wizard.getString(R.string.device_type_tion_02), ((TextView) first.findViewById(R.id.inflate_add_device_view_text_view_sub_name)).getText().toString());
	}

	@Test
	public void bleLocationOpensTheBleWizard() {
		// The last location is taken as the BLE one; Bluetooth is turned on before it is selected,
		// and its empty state must offer the add button.
		String ble = home.getLocations().get(home.getLocations().size() - 1).getGuid();
		shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
		home.selectLocation(ble);
		waitFor(() -> home.findViewById(R.id.item_zone_list__empty_ble_location_button_add) != null);
		home.findViewById(R.id.item_zone_list__empty_ble_location_button_add).performClick();
		AttachBleDeviceWizardActivity wizard = next(home, AttachBleDeviceWizardActivity.class);
		waitFor(() -> wizard.getSupportFragmentManager().getFragments().size() > 0);
	}

	@Test
	public void airConditionerModesOpenForTheDevice() {
		// The Base station from the seeded account is opened for its air conditioner modes.
		EditAirCondModesActivity.startActivity(home, device("Base station").getGuid());
		EditAirCondModesActivity modes = next(home, EditAirCondModesActivity.class);
		waitFor(() -> ((androidx.recyclerview.widget.RecyclerView) modes.findViewById(R.id.activity_edit_air_cond_modes_recycler_view)).getAdapter().getItemCount() > 0);
	}

	/** Signs in a new account whose living room also holds two IR modules: the first with the air conditioner "Cool X1" (modes "off" and "cool"), the second with none. */
	private JsonObject[] irModules() {
		// A random email gives an account no earlier check has used.
		String email = "ir" + UUID.randomUUID() + "@example.com";
		JsonArray devices = StandIns.cloud().seed(email, CloudServer.PASSWORD).getAsJsonArray("zones").get(0).getAsJsonObject().getAsJsonArray("devices");
		JsonObject[] modules = new JsonObject[2];
		for (int i = 0; i < 2; i++) {
			// Each module copies the first zone's first device and gets a new guid, name and
			// irModule type, added to the seeded JSON before the sign-in.
			modules[i] = devices.get(0).getAsJsonObject().deepCopy();
			modules[i].addProperty("guid", UUID.randomUUID().toString());
			modules[i].addProperty("name", "IR module " + i);
			modules[i].addProperty("type", "irModule");
			devices.add(modules[i]);
		}
		// Only the first module gets the extended list with the air conditioner Cool X1 and its
		// off and cool presets.
		modules[0].add("extended", JsonParser.parseString("[{id: 'ac', vendor: 'Cool', model: 'X1', name: 'Cool X1', type: 'ac', presets: ["
				+ "{id: 'off', parameters: {is_on: false, mode: 'cool', speed: 1, temperature: 22}}, {id: 'cool', parameters: {is_on: true, mode: 'cool', speed: 2, temperature: 22}}]}]"));
		home = signIn(email, CloudServer.PASSWORD);
		// Cool X1 on home shows the added modules have reached the screen.
		waitFor(() -> texts(home).contains("Cool X1"));
		return modules;
	}

	@Test
	public void deletingAnAirConditionerModeNamesIt() {
		EditAirCondModesActivity.startActivity(home, irModules()[0].get("guid").getAsString());
		EditAirCondModesActivity modes = next(home, EditAirCondModesActivity.class);
		androidx.recyclerview.widget.RecyclerView list = modes.findViewById(R.id.activity_edit_air_cond_modes_recycler_view);
		waitFor(() -> list.getChildAt(0) instanceof AirConditioningModeItemView);
		// The first row is selected before the delete item is pressed, so the confirmation names
		// that mode.
		list.getChildAt(0).performClick();
		shadowOf(modes).clickMenuItem(R.id.menu_item_delete);
		TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
		// The confirmation text is sure_delete_preset filled with cool, the mode in the first row.
		assertEquals(modes.getString(R.string.sure_delete_preset, "cool"), message.getText().toString());
	}

	@Test
	public void choosingAnOwnDeviceLinksItToTheIrModule() {
		JsonObject second = irModules()[1];
		OwnDeviceSelectingActivity.start(home, second.get("guid").getAsString());
		OwnDeviceSelectingActivity selecting = next(home, OwnDeviceSelectingActivity.class);
		waitFor(() -> selecting.findViewById(R.id.item_ir_compatible_text_view_name) != null);
		((View) selecting.findViewById(R.id.item_ir_compatible_text_view_name).getParent()).performClick();
		// The screen finishes after the choice; then the second module's JSON held by the server
		// must carry an extended entry with id ac.
		waitFor(selecting::isFinishing);
		assertEquals("ac", second.getAsJsonArray("extended").get(0).getAsJsonObject().get("id").getAsString());
	}

	@Test
	public void ownDevicePowerSwitchSetsItsOnMode() {
		JsonObject data = irModules()[0].getAsJsonObject("data");
		CompoundButton power = home.findViewById(R.id.layout_enabled_device_plugin_switch);
		// Turning the switch on must set the first module's current preset to cool; the wait also
		// needs updateInterfaceAllow to be true again.
		power.performClick();
		waitFor(() -> data.has("current_preset") && EnableOwnDeviceInteractor.updateInterfaceAllow);
		assertEquals("cool", data.get("current_preset").getAsString());
		assertTrue(power.isChecked());
	}

	/** From the card of the IR module without an air conditioner, the learning wizard records the off signal and a mode and ends on its mode list. */
	@Test
	public void learningWizardFromTheIrModuleCardEndsOnTheModeList() {
		JsonObject second = irModules()[1];
		// The card is the parent of the text view showing IR module 1, the name of the second
		// module, which has no air conditioner.
		View card = (View) views(home.getWindow().getDecorView(), v -> v instanceof TextView && "IR module 1".contentEquals(((TextView) v).getText())).getParent();
		card.findViewById(R.id.item_zone_list__device_main_view_root).performClick();
		// The main view is tapped first, and only the connect button that is shown is pressed.
		views(card, v -> v.getId() == R.id.layout_own_device_connectiong_plugin_connect_button && v.isShown()).performClick();
		waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
		OwnDeviceSelectingActivity selecting = next(home, OwnDeviceSelectingActivity.class);
		androidx.recyclerview.widget.RecyclerView devices = selecting.findViewById(R.id.activity_own_device_selecting_recycler_view);
		// Two rows are offered, and the second leads to the learning wizard.
		waitFor(() -> devices.getChildCount() == 2);
		devices.getChildAt(1).performClick();
		AddAirConditioningActivity wizard = next(selecting, AddAirConditioningActivity.class);
		// Each step call waits until that step's fragment is resumed in the wizard, so the steps
		// must be pressed through in this order.
		View model = step(wizard, AirCondWizard.AddModel);
		for (int id : new int[]{R.id.frag_add_unknown_conditioning_model_edit_text_manufactor, R.id.frag_add_unknown_conditioning_model_edit_text_model, R.id.frag_add_unknown_conditioning_model_edit_text_name}) {
			((EditText) model.findViewById(id)).setText("Air 2");
		}
		model.findViewById(R.id.frag_add_unknown_conditioning_model_button_next).performClick();
		step(wizard, AirCondWizard.Explain).findViewById(R.id.frag_add_unknown_conditioning_explain_button_next).performClick();
		step(wizard, AirCondWizard.OffSignalSuccess).findViewById(R.id.frag_add_air_cond_off_signal_success_button_next).performClick();
		step(wizard, AirCondWizard.Parameters).findViewById(R.id.frag_add_air_conditioning_parameters_button_next).performClick();
		step(wizard, AirCondWizard.PressOff).findViewById(R.id.frag_air_cond_press_off_button_next).performClick();
		step(wizard, AirCondWizard.ModeDetectSuccess).findViewById(R.id.frag_add_air_conditioning_mode_signal_success_button_next).performClick();
		step(wizard, AirCondWizard.ModeFeedback).findViewById(R.id.frag_add_air_conditioning_mode_feedback_button_feedback_positive).performClick();
		androidx.recyclerview.widget.RecyclerView modes = step(wizard, AirCondWizard.ModeList).findViewById(R.id.frag_air_cond_mode_list_recycler_view_modes);
		waitFor(() -> modes.getChildAt(0) instanceof AirConditioningModeItemView);
		// The second module's extended entry ends with two presets, the off signal and the learned
		// mode.
		assertEquals(2, second.getAsJsonArray("extended").get(0).getAsJsonObject().getAsJsonArray("presets").size());
	}

	/** While the off signal is being recorded the learning wizard's step shows its content; once the recording fails it shows its error view in its place. */
	@Test
	public void failedOffSignalRecordingShowsTheStepsErrorView() {
		JsonObject second = irModules()[1];
		AddAirConditioningActivity.startForConditioningAdding(home, second.get("guid").getAsString(), false);
		AddAirConditioningActivity wizard = next(home, AddAirConditioningActivity.class);
		View model = step(wizard, AirCondWizard.AddModel);
		for (int id : new int[]{R.id.frag_add_unknown_conditioning_model_edit_text_manufactor, R.id.frag_add_unknown_conditioning_model_edit_text_model, R.id.frag_add_unknown_conditioning_model_edit_text_name}) {
			((EditText) model.findViewById(id)).setText("Air 2");
		}
		model.findViewById(R.id.frag_add_unknown_conditioning_model_button_next).performClick();
		// the recording's task stays queued until the test lets it fail
		StandIns.cloud().taskStatus = "queued";
		try {
			step(wizard, AirCondWizard.Explain).findViewById(R.id.frag_add_unknown_conditioning_explain_button_next).performClick();
			View detect = step(wizard, AirCondWizard.DetectOffSignal);
			// While the task is queued, the step shows its content and hides its error view.
			assertEquals(View.VISIBLE, detect.findViewById(R.id.contentLinearLayout).getVisibility());
			assertEquals(View.GONE, detect.findViewById(R.id.errorContent).getVisibility());
			// A failed task makes the step swap its content for the error view.
			StandIns.cloud().taskStatus = "failed";
			waitFor(() -> detect.findViewById(R.id.errorContent).getVisibility() == View.VISIBLE);
			assertEquals(View.GONE, detect.findViewById(R.id.contentLinearLayout).getVisibility());
		} finally {
			// completed is put back even when an assert fails, so the server's tasks complete
			// again after this check.
			StandIns.cloud().taskStatus = "completed";
		}
	}

	/** The view of the wizard's step once it is on screen. */
	private static View step(AddAirConditioningActivity wizard, AirCondWizard step) {
		waitFor(() -> {
			Fragment shown = wizard.getSupportFragmentManager().findFragmentById(R.id.act_abs_wizard__content);
			// A step counts as shown when the fragment in the wizard's content container is
			// resumed and tagged with the step's name.
			return shown != null && shown.isResumed() && step.getName().equals(shown.getTag());
		});
		return wizard.getSupportFragmentManager().findFragmentById(R.id.act_abs_wizard__content).getView();
	}
}
