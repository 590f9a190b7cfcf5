/*
 * Wraps the include_centered_title_toolbar view tree, an AppBarLayout root holding tabs, a Toolbar
 * and a title text, in typed references. The inflate methods build the tree and pass it to bind.
 * bind casts the root, then requires the three children in order: tabs, toolbar, title. The holder
 * is built only if all are found; otherwise it throws with the first missing id's name.
 */
package com.milelia.magicair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.milelia.magicair.R;

public final class IncludeCenteredTitleToolbarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootLayout;

  /**
   * Filled with the root itself, so it and getRoot refer to the same AppBarLayout.
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private IncludeCenteredTitleToolbarBinding(@NonNull AppBarLayout rootLayout,
      @NonNull AppBarLayout appbar, @NonNull TabLayout tabs, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle) {
    this.rootLayout = rootLayout;
    this.appbar = appbar;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static IncludeCenteredTitleToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies LayoutParams during inflation, but the view joins it only through addView when
   * attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static IncludeCenteredTitleToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_centered_title_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCenteredTitleToolbarBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so it can be reported.
    int id;
    missingId: {
      // The root cast comes before any lookup, so a non-AppBarLayout root throws
      // ClassCastException rather than the missing-view exception.
      AppBarLayout appbar = (AppBarLayout) rootView;

      // If the tabs view is missing, the toolbar and title are never checked, and only the tabs id
      // is reported.
      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Reached only with all three children found; the second root cast cannot fail, since the
      // first already passed.
      return new IncludeCenteredTitleToolbarBinding((AppBarLayout) rootView, appbar, tabs, toolbar,
          toolbarTitle);
    }
    // Turns the int id that failed into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
