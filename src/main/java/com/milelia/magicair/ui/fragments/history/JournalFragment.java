/*
 * Acts as a passive view for a list of events at the selected location. EventListPresenter,
 * injected by Moxy, drives it through the show/hide callbacks and updateData. The fragment
 * forwards location changes, pull-to-refresh and scroll positions to the presenter. Three progress
 * indicators coexist: a full-screen bar, the swipe spinner, and a footer bar added to the list
 * while more items load. showProgress shows the full bar only when neither of the other two is
 * active.
 */
package com.milelia.magicair.ui.fragments.history;

import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.fragment.app.DialogFragment;

import com.milelia.magicair.R;
import com.milelia.magicair.anlibLibrary.inject.injectors.InjectView;
import com.milelia.magicair.data.event.EventBase;
import com.milelia.magicair.data.location.Location;
import com.milelia.magicair.loaders.exception.MagicAirApiException;
import com.milelia.magicair.migratemvp.presentation.presenter.EventListPresenter;
import com.milelia.magicair.migratemvp.presentation.view.EventListView;
import com.milelia.magicair.ui.adapters.history.JournalAdapter;
import com.milelia.magicair.ui.fragments.MagicAirFragment;
import com.milelia.magicair.ui.fragments.UpdateLocationListener;
import com.milelia.magicair.ui.views.MultiSwipeRefreshLayout;

import java.util.List;

import moxy.presenter.InjectPresenter;

public class JournalFragment extends MagicAirFragment implements EventListView, UpdateLocationListener {

    @InjectView(R.id.fragment_journal_progress_bar)
    ProgressBar progressBar;

    @InjectView(R.id.fragment_journal_swipe_refresh)
    MultiSwipeRefreshLayout swipeRefreshLayout;

    @InjectView(R.id.fragment_journal_view_list_view)
    ListView listView;

    private JournalAdapter journalAdapter;

    /**
     * Created once in onCreate and reused. showFooterProgress adds it to the list as a
     * non-selectable footer and hideFooterProgress removes it.
     */
    private ProgressBar footerProgressBar;

    @InjectPresenter
    EventListPresenter mEventListPresenter;

    /**
     * The dialog from the most recent showError, kept so hideError can dismiss it. It is null
     * until the first error.
     */
    private DialogFragment errorDialog;

    @Override
    public void hideError() {
        if (errorDialog != null) {
            errorDialog.dismiss();
        }
    }

    @Override
    public void hideFooterProgress() {
        listView.removeFooterView(footerProgressBar);
    }

    @Override
    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void hideRefreshView() {
        swipeRefreshLayout.setRefreshing(false);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        footerProgressBar = new ProgressBar(getContext());

        journalAdapter = new JournalAdapter(getContext());
    }

    @Override
    public void onSelectedNewLocation(Location location) {
        mEventListPresenter.setLocation(location);
    }

    @Override
    public void onUpdateLocation(Location location) {
        //not implemented
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        listView.setEmptyView(view.findViewById(R.id.fragment_journal_view_empty_list));
        listView.setAdapter(journalAdapter);
        // Lets the swipe gesture start from either the list or its empty view, so pull-to-refresh
        // also works when there are no events.
        swipeRefreshLayout.setSwipeableChildren(listView.getId(), R.id.fragment_journal_view_empty_list);

        swipeRefreshLayout.setOnRefreshListener(mEventListPresenter::clearAndUpdate);

        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(final AbsListView view, final int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Each scroll callback passes the visible window and total item count to the
                // presenter.
                mEventListPresenter.userScrollView(view, firstVisibleItem, visibleItemCount, totalItemCount);
            }
        });

        // Starts the presenter with the location selected in the host activity once the list,
        // adapter and listeners are in place.
        mEventListPresenter.setLocation(getHomeActivity().getSelectedLocation());
    }

    @Override
    public void showError(String message) {
        errorDialog = showErrorMessage(new MagicAirApiException(message));
    }

    @Override
    public void showFooterProgress() {
        listView.addFooterView(footerProgressBar, null, false);
    }

    @Override
    public void showProgress() {
        // The full-screen bar is shown only when no swipe refresh is running and no footer is
        // attached to the list, so a single indicator shows at a time.
        if (!swipeRefreshLayout.isRefreshing() && (footerProgressBar == null || listView.getFooterViewsCount() == 0)) {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showRefreshView() {
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void updateData(List<EventBase> data) {
        // Replaces the adapter's whole collection with the list the presenter supplies.
        journalAdapter.setCollection(data);
    }

    @Override
    protected int getContainerViewId() {
        return R.layout.fragment_journal;
    }
}
