/*
 * Binds the act_account_settings layout: a CoordinatorLayout root holding the account option text
 * rows and the app bar, collapsing toolbar and toolbar. bind looks up all ten views in a fixed
 * order and builds the binding only when every one is found, so every public field of an instance
 * is non-null. The inflate overloads create the view tree and then pass it to bind.
 */
package com.milelia.magicair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.milelia.magicair.R;

public final class ActAccountSettingsBinding implements ViewBinding {
  /**
   * Exposed through getRoot, which returns the CoordinatorLayout type so callers need no cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public view field is set once in the constructor and never reassigned, so callers may
   * keep the references for the binding's life.
   */
  @NonNull
  public final TextView actAccountSettingsTextViewAboutApplication;

  @NonNull
  public final TextView actAccountSettingsTextViewChangePassword;

  @NonNull
  public final TextView actAccountSettingsTextViewExit;

  @NonNull
  public final TextView actAccountSettingsTextViewNotifications;

  @NonNull
  public final TextView actAccountSettingsTextViewRateApp;

  @NonNull
  public final TextView actAccountSettingsTextViewRemoveAccount;

  @NonNull
  public final TextView actAccountSettingsTextViewTermsAndPolices;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, which has already checked every argument.
   */
  private ActAccountSettingsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView actAccountSettingsTextViewAboutApplication,
      @NonNull TextView actAccountSettingsTextViewChangePassword,
      @NonNull TextView actAccountSettingsTextViewExit,
      @NonNull TextView actAccountSettingsTextViewNotifications,
      @NonNull TextView actAccountSettingsTextViewRateApp,
      @NonNull TextView actAccountSettingsTextViewRemoveAccount,
      @NonNull TextView actAccountSettingsTextViewTermsAndPolices, @NonNull AppBarLayout appbar,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.actAccountSettingsTextViewAboutApplication = actAccountSettingsTextViewAboutApplication;
    this.actAccountSettingsTextViewChangePassword = actAccountSettingsTextViewChangePassword;
    this.actAccountSettingsTextViewExit = actAccountSettingsTextViewExit;
    this.actAccountSettingsTextViewNotifications = actAccountSettingsTextViewNotifications;
    this.actAccountSettingsTextViewRateApp = actAccountSettingsTextViewRateApp;
    this.actAccountSettingsTextViewRemoveAccount = actAccountSettingsTextViewRemoveAccount;
    this.actAccountSettingsTextViewTermsAndPolices = actAccountSettingsTextViewTermsAndPolices;
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAccountSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root gets no LayoutParams from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAccountSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root LayoutParams from that parent
    // without adding it yet.
    View root = inflater.inflate(R.layout.act_account_settings, parent, false);
    if (attachToParent) {
      // Manual attach; a true flag with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    // bind runs on both the attached and the detached path, so the same view checks apply either
    // way.
    return bind(root);
  }

  @NonNull
  public static ActAccountSettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order below and stop at the first failure, so when several views are
    // missing only the earliest in this order is named, for example the about-application row
    // ahead of the app bar.
    missingId: {
      // Assigning id before each search lets the error path after the block know which view was
      // not found.
      id = R.id.act_account_settings_text_view_about_application;
      TextView actAccountSettingsTextViewAboutApplication = ViewBindings.findChildViewById(rootView, id);
      if (actAccountSettingsTextViewAboutApplication == null) {
        break missingId;
      }

      id = R.id.act_account_settings_text_view_change_password;
      TextView actAccountSettingsTextViewChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (actAccountSettingsTextViewChangePassword == null) {
        break missingId;
      }

      id = R.id.act_account_settings_text_view_exit;
      TextView actAccountSettingsTextViewExit = ViewBindings.findChildViewById(rootView, id);
      if (actAccountSettingsTextViewExit == null) {
        break missingId;
      }

      id = R.id.act_account_settings_text_view_notifications;
      TextView actAccountSettingsTextViewNotifications = ViewBindings.findChildViewById(rootView, id);
      if (actAccountSettingsTextViewNotifications == null) {
        break missingId;
      }

      id = R.id.act_account_settings_text_view_rate_app;
      TextView actAccountSettingsTextViewRateApp = ViewBindings.findChildViewById(rootView, id);
      if (actAccountSettingsTextViewRateApp == null) {
        break missingId;
      }

      id = R.id.act_account_settings_text_view_remove_account;
      TextView actAccountSettingsTextViewRemoveAccount = ViewBindings.findChildViewById(rootView, id);
      if (actAccountSettingsTextViewRemoveAccount == null) {
        break missingId;
      }

      id = R.id.act_account_settings_text_view_terms_and_polices;
      TextView actAccountSettingsTextViewTermsAndPolices = ViewBindings.findChildViewById(rootView, id);
      if (actAccountSettingsTextViewTermsAndPolices == null) {
        break missingId;
      }

      id = R.id.appbar;
      // The lookup's type comes from the variable it is assigned to, so a view with this id but
      // another class fails with ClassCastException here rather than at the null check.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root element is not a
      // CoordinatorLayout.
      return new ActAccountSettingsBinding((CoordinatorLayout) rootView,
          actAccountSettingsTextViewAboutApplication, actAccountSettingsTextViewChangePassword,
          actAccountSettingsTextViewExit, actAccountSettingsTextViewNotifications,
          actAccountSettingsTextViewRateApp, actAccountSettingsTextViewRemoveAccount,
          actAccountSettingsTextViewTermsAndPolices, appbar, collapsingToolbar, toolbar);
    }
    // Only reached through a break; getResourceName turns the id into its full resource name, so
    // the NullPointerException message names the view to add to the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
