/*
 * Gives typed access to the fragment_journal layout: a RelativeLayout root with a ProgressBar, a
 * MultiSwipeRefreshLayout, a ListView and an included empty-list layout. inflate builds the tree
 * and passes it to bind. bind looks up the children by id in field order and wraps the included
 * layout in its own LayoutEmptyListBinding. A child that cannot be found makes bind throw a
 * NullPointerException naming its id, so an instance always has all four fields set.
 */
package com.milelia.magicair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milelia.magicair.R;
import com.milelia.magicair.ui.views.MultiSwipeRefreshLayout;

public final class FragmentJournalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar fragmentJournalProgressBar;

  @NonNull
  public final MultiSwipeRefreshLayout fragmentJournalSwipeRefresh;

  /**
   * Unlike the other fields, this is a nested binding rather than a view. Callers reach the
   * empty-list views through it, and its root is the included view found under
   * fragment_journal_view_empty_list.
   */
  @NonNull
  public final LayoutEmptyListBinding fragmentJournalViewEmptyList;

  @NonNull
  public final ListView fragmentJournalViewListView;

  private FragmentJournalBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar fragmentJournalProgressBar,
      @NonNull MultiSwipeRefreshLayout fragmentJournalSwipeRefresh,
      @NonNull LayoutEmptyListBinding fragmentJournalViewEmptyList,
      @NonNull ListView fragmentJournalViewListView) {
    this.rootView = rootView;
    this.fragmentJournalProgressBar = fragmentJournalProgressBar;
    this.fragmentJournalSwipeRefresh = fragmentJournalSwipeRefresh;
    this.fragmentJournalViewEmptyList = fragmentJournalViewEmptyList;
    this.fragmentJournalViewListView = fragmentJournalViewListView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJournalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJournalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout's RelativeLayout root and
    // not parent.
    View root = inflater.inflate(R.layout.fragment_journal, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJournalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it names the view that was missing.
    missingId: {
      id = R.id.fragment_journal_progress_bar;
      ProgressBar fragmentJournalProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentJournalProgressBar == null) {
        break missingId;
      }

      id = R.id.fragment_journal_swipe_refresh;
      MultiSwipeRefreshLayout fragmentJournalSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (fragmentJournalSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.fragment_journal_view_empty_list;
      // The included layout is looked up as a plain View, because only its root is needed to build
      // the nested binding.
      View fragmentJournalViewEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (fragmentJournalViewEmptyList == null) {
        break missingId;
      }
      // The nested binding is built before the ListView lookup, so it is created even when that
      // later lookup fails and bind throws.
      LayoutEmptyListBinding binding_fragmentJournalViewEmptyList = LayoutEmptyListBinding.bind(fragmentJournalViewEmptyList);

      id = R.id.fragment_journal_view_list_view;
      ListView fragmentJournalViewListView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentJournalViewListView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout and throws ClassCastException
      // otherwise.
      return new FragmentJournalBinding((RelativeLayout) rootView, fragmentJournalProgressBar,
          fragmentJournalSwipeRefresh, binding_fragmentJournalViewEmptyList,
          fragmentJournalViewListView);
    }
    // Reached only by a break; the resource name of the missing id goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
