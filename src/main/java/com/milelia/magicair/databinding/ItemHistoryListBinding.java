/*
 * Wraps the item_history_list layout: a LinearLayout root with a ViewPager and a title TextView,
 * each looked up by ID inside bind. The inflate overloads inflate against the optional parent and
 * attach when asked. They always finish in bind, which either returns the binding once all views
 * are found or throws naming the first missing ID.
 */
package com.milelia.magicair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.milelia.magicair.R;

public final class ItemHistoryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager itemHistoryListGraphPager;

  @NonNull
  public final TextView itemHistoryListTitle;

  private ItemHistoryListBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager itemHistoryListGraphPager, @NonNull TextView itemHistoryListTitle) {
    this.rootView = rootView;
    this.itemHistoryListGraphPager = itemHistoryListGraphPager;
    this.itemHistoryListTitle = itemHistoryListTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching uses the parent for layout params but returns the
    // root itself. Passing true for attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_history_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in field order and stop at the first miss. If both views were absent, only
    // item_history_list__graph_pager would be reported.
    missingId: {
      id = R.id.item_history_list__graph_pager;
      ViewPager itemHistoryListGraphPager = ViewBindings.findChildViewById(rootView, id);
      if (itemHistoryListGraphPager == null) {
        break missingId;
      }

      id = R.id.item_history_list__title;
      TextView itemHistoryListTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemHistoryListTitle == null) {
        break missingId;
      }

      return new ItemHistoryListBinding((LinearLayout) rootView, itemHistoryListGraphPager,
          itemHistoryListTitle);
    }
    // getResourceName gives the full package:type/entry name of the ID, which is appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
