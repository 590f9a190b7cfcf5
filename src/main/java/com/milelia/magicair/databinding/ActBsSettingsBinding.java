/*
 * Wraps the act_bs_settings layout so callers reach its two text views and one button through
 * typed final fields instead of repeated lookups. Both inflate overloads end in bind, which
 * resolves each required child under the given root. It builds an instance only when all three are
 * present and otherwise throws with the absent view's resource name. getRoot returns the
 * LinearLayout root.
 */
package com.milelia.magicair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milelia.magicair.R;

public final class ActBsSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actBsSettingsBtnReplace;

  @NonNull
  public final TextView actBsSettingsBtnWifi;

  @NonNull
  public final Button actBsSettingsButtonRemoveLocation;

  private ActBsSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actBsSettingsBtnReplace, @NonNull TextView actBsSettingsBtnWifi,
      @NonNull Button actBsSettingsButtonRemoveLocation) {
    this.rootView = rootView;
    this.actBsSettingsBtnReplace = actBsSettingsBtnReplace;
    this.actBsSettingsBtnWifi = actBsSettingsBtnWifi;
    this.actBsSettingsButtonRemoveLocation = actBsSettingsButtonRemoveLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActBsSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActBsSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation, so the parent only supplies layout params. Attaching
    // happens explicitly below, so passing attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.act_bs_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActBsSettingsBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.act_bs_settings__btn_replace;
      TextView actBsSettingsBtnReplace = ViewBindings.findChildViewById(rootView, id);
      if (actBsSettingsBtnReplace == null) {
        break missingId;
      }

      id = R.id.act_bs_settings__btn_wifi;
      TextView actBsSettingsBtnWifi = ViewBindings.findChildViewById(rootView, id);
      if (actBsSettingsBtnWifi == null) {
        break missingId;
      }

      id = R.id.act_bs_settings_button_remove_location;
      Button actBsSettingsButtonRemoveLocation = ViewBindings.findChildViewById(rootView, id);
      if (actBsSettingsButtonRemoveLocation == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The root is cast to LinearLayout, so a root
      // of another type fails with a ClassCastException instead.
      return new ActBsSettingsBinding((LinearLayout) rootView, actBsSettingsBtnReplace,
          actBsSettingsBtnWifi, actBsSettingsButtonRemoveLocation);
    }
    // Reached only through a break, so id still holds the ID of the lookup that returned null. For
    // example, it holds act_bs_settings__btn_wifi when the replace lookup succeeded but that one
    // did not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
