/*
 * Binds the tabs layout, whose LinearLayout root must contain a ViewPager. inflate creates the
 * views and delegates to bind, which finds the pager, checks that it exists and stores it with the
 * root.
 */
package com.milelia.magicair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.milelia.magicair.R;

public final class FragTabsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager fragTabsViewPager;

  private FragTabsBinding(@NonNull LinearLayout rootView, @NonNull ViewPager fragTabsViewPager) {
    this.rootView = rootView;
    this.fragTabsViewPager = fragTabsViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here, so the parent only supplies layout parameters. The addView call
    // below does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.frag_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragTabsBinding bind(@NonNull View rootView) {
    int id;
    // With only one required child, reaching the code after this block means the pager lookup
    // returned null, and id still holds its ID for the message.
    missingId: {
      id = R.id.frag_tabs__view_pager;
      ViewPager fragTabsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (fragTabsViewPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root class makes this cast throw
      // ClassCastException.
      return new FragTabsBinding((LinearLayout) rootView, fragTabsViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
