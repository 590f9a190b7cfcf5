/*
 * Wraps the include_center_title_toolbar view tree, a FrameLayout root holding a Toolbar and a
 * title text, in typed references. The inflate methods build the tree and call bind. bind casts
 * the root, then requires both children, and throws with the first missing id's name if either is
 * absent.
 */
package com.milelia.magicair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milelia.magicair.R;

public final class IncludeCenterTitleToolbarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootLayout;

  /**
   * Not a child: bind uses the root for it, so it is the object getRoot returns.
   */
  @NonNull
  public final FrameLayout appbar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private IncludeCenterTitleToolbarBinding(@NonNull FrameLayout rootLayout,
      @NonNull FrameLayout appbar, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle) {
    this.rootLayout = rootLayout;
    this.appbar = appbar;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static IncludeCenterTitleToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view; it is added to parent only when attachToParent is true,
   * and parent must then be non-null.
   */
  @NonNull
  public static IncludeCenterTitleToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_center_title_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCenterTitleToolbarBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so it can be reported.
    int id;
    missingId: {
      // This cast runs first, so a root that is not a FrameLayout fails with ClassCastException
      // before any child is checked.
      FrameLayout appbar = (FrameLayout) rootView;

      // The toolbar is checked before the title, so if both are absent only the toolbar id is
      // reported.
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

      return new IncludeCenterTitleToolbarBinding((FrameLayout) rootView, appbar, toolbar,
          toolbarTitle);
    }
    // id still holds whichever of the two ids failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
