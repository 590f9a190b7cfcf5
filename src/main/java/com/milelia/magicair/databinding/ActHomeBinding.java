/*
 * Gives typed access to the act_home layout, whose root is a DrawerLayout, and to seven views
 * found beneath it by ID, including navigation, tab and toolbar widgets from the Material and
 * AppCompat libraries. Both inflate overloads lead to bind, which checks the seven lookups in
 * sequence and throws on the first one that finds nothing. As a result, a constructed instance
 * always has every field non-null. The root is exposed both through getRoot and as the
 * drawerLayout field.
 */
package com.milelia.magicair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.milelia.magicair.R;

public final class ActHomeBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final LinearLayout actHomeContainerTitle;

  @NonNull
  public final TextView actHomeTextViewLocationName;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final FrameLayout content;

  /**
   * Same object as rootView, assigned from the root in bind without any lookup.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final TabLayout tabs;

  /**
   * Typed as the AppCompat Toolbar, so the view under R.id.toolbar must be that class or a
   * subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  private ActHomeBinding(@NonNull DrawerLayout rootView,
      @NonNull LinearLayout actHomeContainerTitle,
      @NonNull TextView actHomeTextViewLocationName, @NonNull AppBarLayout appbar,
      @NonNull FrameLayout content, @NonNull DrawerLayout drawerLayout,
      @NonNull NavigationView navigationView, @NonNull TabLayout tabs, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.actHomeContainerTitle = actHomeContainerTitle;
    this.actHomeTextViewLocationName = actHomeTextViewLocationName;
    this.appbar = appbar;
    this.content = content;
    this.drawerLayout = drawerLayout;
    this.navigationView = navigationView;
    this.tabs = tabs;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attach false so the parent only lends layout params. Attaching is done by the
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.act_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActHomeBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.act_home_container_title;
      LinearLayout actHomeContainerTitle = ViewBindings.findChildViewById(rootView, id);
      if (actHomeContainerTitle == null) {
        break missingId;
      }

      id = R.id.act_home_text_view_location_name;
      TextView actHomeTextViewLocationName = ViewBindings.findChildViewById(rootView, id);
      if (actHomeTextViewLocationName == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The drawer is the root itself, so unlike its neighbours it needs neither a lookup nor a
      // null check.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.navigation_view;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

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

      // Reached only after all seven lookups found a view. The root cast to DrawerLayout fails
      // with a ClassCastException if the layout's root is some other type.
      return new ActHomeBinding((DrawerLayout) rootView, actHomeContainerTitle,
          actHomeTextViewLocationName, appbar, content, drawerLayout, navigationView, tabs, toolbar
         );
    }
    // id is whatever the last assignment set before the break; for example, R.id.tabs when
    // navigation_view was found but tabs was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
