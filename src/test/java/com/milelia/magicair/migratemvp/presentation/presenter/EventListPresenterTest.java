/*
 * Checks paging in EventListPresenter's journal. The first test renames the location 25 times to
 * make events on the server, expects a first page of 20, and expects a request for older events
 * when updateData is called again. The second test feeds two pages straight to dataUpdated; the
 * second page repeats the first page's last event, and needMore must still be true.
 */
package com.milelia.magicair.migratemvp.presentation.presenter;

import static com.milelia.magicair.migratemvp.model.ModelTests.await;
import static com.milelia.magicair.migratemvp.presentation.presenter.PresenterTests.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.milelia.magicair.StandIns;
import com.milelia.magicair.app.MagicAirApp;
import com.milelia.magicair.data.event.EventBase;
import com.milelia.magicair.data.event.SimpleEvent;
import com.milelia.magicair.data.location.Location;
import com.milelia.magicair.migratemvp.presentation.presenter.PresenterTests.Calls;
import com.milelia.magicair.migratemvp.presentation.view.EventListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The journal: a full first page of events, even of one second, lets the next page be asked for. */
@RunWith(RobolectricTestRunner.class)
public class EventListPresenterTest {

	@Test
	public void eventsOfOneSecondFillThePageAndOlderOnesFollow() {
		Location home = PresenterTests.signIn();
		// 25 renames make more events than the 20 a first page shows, as the assertion below
		// expects.
		for (int i = 0; i < 25; i++) {
			home.setName("Home " + i);
			MagicAirApp.getInstance().getNetworkFacade().getMagicAirBaseApi().getLocationApi().changeLocation(home.getGuid(), home);
		}
		Calls calls = new Calls();
		EventListPresenter presenter = new EventListPresenter();
		presenter.attachView(view(EventListView.class, calls));
		presenter.setLocation(home);
		await(() -> calls.names.contains("updateData"));
		assertEquals(20, ((List<?>) calls.last("updateData")[0]).size());
		// Asking again after a full page requests events older than the last one shown.
		presenter.updateData();
		await(() -> StandIns.cloud().log.stream().anyMatch(r -> r.startsWith("GET /event/" + home.getGuid() + "/older/")));
	}

	@Test
	public void aFullPageSharingTheCursorEventWithTheLastStillAsksForMore() {
		EventListPresenter presenter = new EventListPresenter();
		// page(120) covers timestamps 120 down to 101 and page(101) covers 101 down to 82, so
		// event e101 is in both; the second page is still full, so more are asked for.
		presenter.dataUpdated(page(120));
		presenter.dataUpdated(page(101));
		assertTrue(presenter.needMore());
	}

	/** Twenty events, one a second, from the newest timestamp down. */
	private static List<EventBase> page(int newest) {
		List<EventBase> page = new ArrayList<>();
		for (int t = newest; t > newest - 20; t--) {
			// Only timestamp and entity_id are set; each event is a SimpleEvent parsed from JSON.
			page.add(new Gson().fromJson("{\"timestamp\":" + t + ",\"entity_id\":\"e" + t + "\"}", SimpleEvent.class));
		}
		return page;
	}
}
