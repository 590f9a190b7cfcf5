/*
 * Binds the fan-speed FAQ description layout, which has no root of its own here: inflate adds the
 * layout's views directly into the caller's parent and then binds that parent, so getRoot returns
 * the parent. bind needs only the flex_heater_info FlexboxLayout to be found below the given view.
 */
package com.milelia.magicair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.milelia.magicair.R;

public final class IncludeFaqFanSpeedDescriptionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FlexboxLayout flexHeaterInfo;

  private IncludeFaqFanSpeedDescriptionBinding(@NonNull View rootView,
      @NonNull FlexboxLayout flexHeaterInfo) {
    this.rootView = rootView;
    this.flexHeaterInfo = flexHeaterInfo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeFaqFanSpeedDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is mandatory because the inflated views have nowhere else to go; the check fails
    // fast with the parameter name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.include_faq_fan_speed_description, parent);
    return bind(parent);
  }

  @NonNull
  public static IncludeFaqFanSpeedDescriptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.flex_heater_info;
      FlexboxLayout flexHeaterInfo = ViewBindings.findChildViewById(rootView, id);
      if (flexHeaterInfo == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any View type is accepted here, unlike the
      // LinearLayout-rooted bindings.
      return new IncludeFaqFanSpeedDescriptionBinding(rootView, flexHeaterInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
