/*
 * Gives typed access to a list footer layout with a LinearLayout root and one text view child.
 * inflate creates the view and delegates to bind, which looks the text view up by ID and throws if
 * it is absent, so a constructed binding always holds both views.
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

import com.milelia.magicair.R;

/**
 * create code for binding view of file R.layout.list_footer_object_settings
 */
public final class ListFooterObjectSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView listFooterObjectSettingsButtonTimeZoneSettings;

  private ListFooterObjectSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView listFooterObjectSettingsButtonTimeZoneSettings) {
    this.rootView = rootView;
    this.listFooterObjectSettingsButtonTimeZoneSettings = listFooterObjectSettingsButtonTimeZoneSettings;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListFooterObjectSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListFooterObjectSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true this calls parent.addView, so parent must not be null in that
    // case. When it is false the view is returned detached.
    View root = inflater.inflate(R.layout.list_footer_object_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListFooterObjectSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.list_footer_object_settings_button_time_zone_settings;
      // findChildViewById searches the views below the root, not the root itself, so this ID must
      // sit on a descendant.
      TextView listFooterObjectSettingsButtonTimeZoneSettings = ViewBindings.findChildViewById(rootView, id);
      if (listFooterObjectSettingsButtonTimeZoneSettings == null) {
        break missingId;
      }

      // With only one lookup, id can only name this text view when the exception below fires.
      return new ListFooterObjectSettingsBinding((LinearLayout) rootView,
          listFooterObjectSettingsButtonTimeZoneSettings);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
