/*
 * Loads a location's events from the event API in pages of 20 and collects them in a sorted set.
 * The timestamp of the set's last element is the cursor for the next page. The size of the last
 * page received decides whether more are requested. setLocation resets the state and loads,
 * clearAndUpdate reloads from scratch, and userScrollView fetches the next page when the list
 * reaches its end. scrollOffset stops repeated scroll callbacks at the same end from starting
 * extra loads.
 */
package com.milelia.magicair.migratemvp.presentation.presenter;

import android.widget.AbsListView;
import android.widget.ListView;

import com.milelia.magicair.app.MagicAirApp;
import com.milelia.magicair.data.event.EventBase;
import com.milelia.magicair.data.location.Location;
import com.milelia.magicair.migratemvp.presentation.view.EventListView;
import com.milelia.magicair.migratemvp.presentation.view.SimpleSwipeToRefreshSubscriber;
import com.milelia.magicair.network.api.EventApi;

import java.util.Collection;
import java.util.List;
import java.util.TreeSet;

import moxy.InjectViewState;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@InjectViewState
public class EventListPresenter extends RxPresenter<EventListView> {
    /**
     * The order of the set and what counts as a duplicate come from how EventBase compares. last()
     * in this order supplies the paging cursor.
     */
    private TreeSet<EventBase> events = new TreeSet<>();
    private Location location;
    private Subscription subscription;
    private int loadedCount;
    private int scrollOffset;
    /**
     * -1 means there is no cursor yet, so the first page is requested without a timestamp.
     */
    private int lastTimestamp = -1;

    public EventListPresenter() {
        super();
    }

    private void resetState() {
        this.scrollOffset = 0;
        lastTimestamp = -1;
        // -1 makes needMore true, so the next updateData always requests a page.
        loadedCount = -1;
        events.clear();
    }

    private void loadDataIfNeeded() {
        // A load starts only when the set is empty and a location is set. Otherwise the spinner is
        // just hidden.
        if (needUpdate(events)) {
            updateData();
        } else {
            getViewState().hideProgress();
        }
    }

    public void clearAndUpdate() {
        resetState();
        updateData();
    }

    protected void dataUpdated(Collection<EventBase> result) {
        if (result != null) {
            // An event of a type the app does not know is parsed as null and left out.
            for (EventBase event : result) {
                if (event != null) events.add(event);
            }
            // This counts the last page as received, so duplicates dropped by the set do not stop
            // paging: a full page of 20 still asks for more.
            loadedCount = result.size();
        } else {
            // A null result resets scrollOffset, so the next scroll to the end can try again.
            scrollOffset = 0;
        }

        if (!events.isEmpty()) {
            // The last event's timestamp becomes the cursor for the next page request.
            lastTimestamp = events.last().getTimestamp();
        }

        getViewState().hideFooterProgress();
    }

    protected boolean needMore() {
        // -1 means nothing loaded yet; pages hold 20 events
        return (loadedCount == -1 || loadedCount % 20 == 0);
    }

    protected boolean needUpdate(Collection<EventBase> result) {
        // Loading is needed only when no events are held yet and a location is known.
        return result.isEmpty() && location != null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unsubscribe(subscription);
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        loadDataIfNeeded();
    }

    public void setLocation(Location location) {
        // Setting the same location again is ignored, so the loaded events are kept. A null
        // location resets the state, and needUpdate then only hides progress.
        if (this.location != null && this.location.equals(location)) return;
        this.location = location;
        resetState();
        loadDataIfNeeded();
    }

    public void updateData() {
        if (needMore()) {
            EventApi eventsRequest = MagicAirApp.getInstance().getNetworkFacade().getMagicAirBaseApi().getEventApi();
            // The first page asks for 20 events. Later pages ask for 20 from lastTimestamp onward.
            Observable<List<EventBase>> request = (lastTimestamp == -1) ?
                    eventsRequest.getEvents(location.getGuid(), 20) :
                    eventsRequest.getEvents(location.getGuid(), lastTimestamp, 20);
            // Any request still in flight is cancelled, so only one response updates the set.
            unsubscribe(subscription);
            subscription = request
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SimpleSwipeToRefreshSubscriber<List<EventBase>, EventListView>(getViewState()) {
                        @Override
                        public void onCompleted() {
                            // dataUpdated merges the page that just arrived. Then the subscriber's
                            // list is replaced with the whole merged set, so super.onCompleted
                            // works on all events and not only the new page.
                            dataUpdated(getCurrent());
                            getCurrent().clear();
                            getCurrent().addAll(events);
                            super.onCompleted();
                        }
                    });
        }
    }

    public void userScrollView(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // For example, first 10 plus visible 10 with a total of 20 gives lastItem 20, which is the
        // end of the list.
        int lastItem = firstVisibleItem + visibleItemCount;
        // After a load starts at lastItem 20, scrollOffset is 20. With one footer shown, the total
        // becomes 21, and 20 + 1 equals the new lastItem 21, so the same end does not start
        // another load.
        if (lastItem == totalItemCount && needMore() && scrollOffset + ((ListView) view).getFooterViewsCount() != lastItem) {
            scrollOffset = lastItem;
            getViewState().showFooterProgress();
            updateData();
        }
    }
}
