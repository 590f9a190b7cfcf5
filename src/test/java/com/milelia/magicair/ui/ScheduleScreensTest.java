/*
 * One long scenario on the schedule screens. It signs in, gives the living room a preset named Day
 * through the REST client, opens schedule from home's drawer, makes a calendar, drags the Day pin
 * onto its ring, adds a Night preset through AddPresetActivity and switches to another zone's tab.
 * Every UI step is followed by ModelTests.await, either on views or on server state read through
 * presets, dayTimings and livingRoom, which query the app's network clients anew on each call.
 * Order matters: Day must exist before the pins are counted, and the calendar must exist before
 * the drag.
 */
package com.milelia.magicair.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.arellomobile.timecalendar.view.RoundAttachmentView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.milelia.magicair.R;
import com.milelia.magicair.StandIns;
import com.milelia.magicair.StartApp;
import com.milelia.magicair.app.MagicAirApp;
import com.milelia.magicair.data.zone.Zone;
import com.milelia.magicair.migratemvp.model.ModelTests;
import com.milelia.magicair.migratemvp.model.network.data.ApiPreset;
import com.milelia.magicair.network.NetworkFacade;
import com.milelia.magicair.ui.activities.AddPresetActivity;
import com.milelia.magicair.ui.activities.HomeActivity;
import com.milelia.magicair.ui.fragments.calendar.CalendarZoneFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubs.server.CloudServer;

/** The schedule of a zone opens from home's drawer, a preset pin dropped onto a new calendar is saved in its schedule, a preset added there reaches the cloud, and another zone's tab replaces it. */
@RunWith(RobolectricTestRunner.class)
public class ScheduleScreensTest {

	@Test
	public void scheduleShowsZoneAndAddsPreset() throws Exception {
		StandIns.cloud();
		// Data is cleared before StartApp.signIn, so the session belongs to the seeded account.
		MagicAirApp.getInstance().clearApplicationData();
		StartApp.signIn(CloudServer.EMAIL, CloudServer.PASSWORD);
		NetworkFacade net = NetworkFacade.getInstance(MagicAirApp.getInstance());
		// the app lets a new preset take only an icon the zone's presets leave free, so the zone gets one first
		net.getMagicAirBaseApi().getPresetApi().addPreset(livingRoom().getGuid(), ApiPreset.builder().name("Day").icon(0).devices(new ArrayList<>()).build()).toBlocking().firstOrDefault(null);
		// visible() attaches the window so views get sizes, which the drag and the ring's width
		// check need.
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().visible().get();
		((NavigationView) home.findViewById(R.id.navigation_view)).getMenu().performIdentifierAction(R.id.nav_schedule, 0);
		CalendarZoneFragment[] zone = new CalendarZoneFragment[1];
		// Waits for the zone fragment to exist with a view, and for the living room name on
		// screen.
		ModelTests.await(() -> (zone[0] = zoneFragment(home)) != null && zone[0].getView() != null
				&& StartApp.texts(home.getWindow().getDecorView(), new StringBuilder()).contains("Living room"));
		// The first zone shown must be the living room.
		assertEquals(livingRoom().getGuid(), zone[0].getArguments().getString(CalendarZoneFragment.KEY_ZONE));
		RecyclerView pins = zone[0].getView().findViewById(R.id.fragment_calendar_zone_presetRecyclerView);
		// The server's preset count before any UI change. The wait needs more pin views than that
		// count.
		int before = presets().size();
		ModelTests.await(() -> pins.getChildCount() > before);
		// a calendar made from the empty view takes the "Day" pin dragged from the list onto its ring
		zone[0].getView().findViewById(R.id.fragment_calendar_zone_emptyTextView).performClick();
		RoundAttachmentView[] ring = new RoundAttachmentView[1];
		// Waits for the ring to be laid out with a nonzero width, because drag aims at its centre.
		ModelTests.await(() -> (ring[0] = zone[0].getView().findViewById(R.id.view_time_calendar_roundAttachmentView)) != null && ring[0].getWidth() > 0);
		// The ring count and the Day timings before the drag must each rise by exactly one.
		int shown = ring[0].getCount();
		long held = dayTimings();
		drag(zone[0].getView(), pins, ring[0]);
		ModelTests.await(() -> ring[0].getCount() == shown + 1 && dayTimings() == held + 1);
		// The last pin opens AddPresetActivity.
		pins.getChildAt(pins.getChildCount() - 1).performClick();
		Intent started = shadowOf(home).getNextStartedActivity();
		assertEquals(AddPresetActivity.class.getName(), started.getComponent().getClassName());
		AddPresetActivity add = Robolectric.buildActivity(AddPresetActivity.class, started).setup().visible().get();
		ModelTests.await(() -> add.findViewById(R.id.item_add_preset_title_titleEditText) != null);
		((EditText) add.findViewById(R.id.item_add_preset_title_titleEditText)).setText("Night");
		ViewGroup icons = add.findViewById(R.id.item_add_preset_title_presetIconRelativeLayout);
		ModelTests.await(() -> icons.getChildCount() > 0);
		// Picks the last icon offered.
		icons.getChildAt(icons.getChildCount() - 1).performClick();
		// Saving sends the preset, and the wait polls the server until its count grows.
		shadowOf(add).clickMenuItem(R.id.menu_item_save);
		ModelTests.await(() -> presets().size() > before);
		assertTrue(presets().stream().anyMatch(p -> "Night".equals(p.getName())));
		// another zone's tab replaces the shown calendar
		((TabLayout) home.findViewById(R.id.fragment_calendar_list_locationTabs)).getTabAt(1).select();
		// The shown fragment must be a different instance that has its view.
		ModelTests.await(() -> zoneFragment(home) != zone[0] && zoneFragment(home).getView() != null);
	}

	/** Long-presses the list's first pin, then moves the finger onto the ring's centre and lifts it there, all on the screen's root. */
	private static void drag(View root, RecyclerView pins, View ring) {
		// All events share this down time, so they form one gesture.
		long down = SystemClock.uptimeMillis();
		int[] at = new int[2], from = new int[2], to = new int[2];
		// Window positions minus the root's own position give coordinates relative to the root,
		// which receives the events.
		root.getLocationInWindow(at);
		pins.getChildAt(0).getLocationInWindow(from);
		ring.getLocationInWindow(to);
		// Down at the centre of the first pin.
		root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, from[0] - at[0] + pins.getChildAt(0).getWidth() / 2f, from[1] - at[1] + pins.getChildAt(0).getHeight() / 2f, 0));
		// A second of looper time turns the press into a long-press before the finger moves.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		for (int action : new int[]{MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
			// Move and up both land at the ring's centre.
			root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, to[0] - at[0] + ring.getWidth() / 2f, to[1] - at[1] + ring.getHeight() / 2f, 0));
		}
	}

	private static CalendarZoneFragment zoneFragment(HomeActivity home) {
		for (Fragment f : home.getSupportFragmentManager().getFragments()) {
			// Looks only at added fragments, because getChildFragmentManager throws for a fragment
			// that is not attached.
			for (Fragment child : f.isAdded() ? f.getChildFragmentManager().getFragments() : List.<Fragment>of()) {
				if (child instanceof CalendarZoneFragment) {
					return (CalendarZoneFragment) child;
				}
			}
		}
		return null;
	}

	/** The presets of "Living room" as the app's REST client reads them from the stand-in. */
	private static List<ApiPreset> presets() {
		// Blocks on the first emission of the REST call.
		return NetworkFacade.getInstance(MagicAirApp.getInstance()).getMagicAirBaseApi().getPresetApi().getPresetList(livingRoom().getGuid()).toBlocking().first();
	}

	/** How many timings of the zone's schedules on the stand-in hold the "Day" preset, read through the app's REST client. */
	private static long dayTimings() {
		// Throws NoSuchElementException when Day is missing.
		String day = presets().stream().filter(p -> "Day".equals(p.getName())).findFirst().get().getGuid();
		// Flattens every schedule's timings and counts those whose preset id is Day's guid.
		return NetworkFacade.getInstance(MagicAirApp.getInstance()).getMagicAirBaseApi().getPresetApi().getSchedules(livingRoom().getGuid()).toBlocking().first().stream()
				.flatMap(s -> s.getTimings().stream()).filter(t -> day.equals(t.getPresetId())).count();
	}

	private static Zone livingRoom() {
		// Takes the first location from the network API and picks its zone by name.
		return NetworkFacade.getInstance(MagicAirApp.getInstance()).getNetworkApi().getLocations(null).get(0).getZones().stream().filter(z -> "Living room".equals(z.getName())).findFirst().get();
	}
}
