/*
 * Wraps the include_danfoss_info view tree, a ConstraintLayout root holding two status images and
 * two temperature text views, in typed references. The inflate methods build the tree and pass it
 * to bind. bind requires the four children in a fixed order and throws with the name of the first
 * id not found. It builds the holder only when all four are present.
 */
package com.milelia.magicair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milelia.magicair.R;

/**
 * Unlike the other holders, none of the public fields here refers to the root; it is reachable
 * only through getRoot.
 */
public final class IncludeDanfossInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView imgBatteryStatus;

  @NonNull
  public final ImageView imgChildProtecStatus;

  @NonNull
  public final TextView textDanfossTemperature;

  @NonNull
  public final TextView textDanfossTemperatureLbl;

  private IncludeDanfossInfoBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView imgBatteryStatus, @NonNull ImageView imgChildProtecStatus,
      @NonNull TextView textDanfossTemperature, @NonNull TextView textDanfossTemperatureLbl) {
    this.rootLayout = rootLayout;
    this.imgBatteryStatus = imgBatteryStatus;
    this.imgChildProtecStatus = imgChildProtecStatus;
    this.textDanfossTemperature = textDanfossTemperature;
    this.textDanfossTemperatureLbl = textDanfossTemperatureLbl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static IncludeDanfossInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attachment happens only through addView when attachToParent is true, which then requires a
   * non-null parent.
   */
  @NonNull
  public static IncludeDanfossInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_danfoss_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeDanfossInfoBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so it can be reported.
    int id;
    missingId: {
      // Order is battery image, child-protection image, temperature, then its label; the first one
      // missing is the one reported.
      id = R.id.img_battery_status;
      ImageView imgBatteryStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgBatteryStatus == null) {
        break missingId;
      }

      id = R.id.img_child_protec_status;
      ImageView imgChildProtecStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgChildProtecStatus == null) {
        break missingId;
      }

      id = R.id.text_danfoss_temperature;
      TextView textDanfossTemperature = ViewBindings.findChildViewById(rootView, id);
      if (textDanfossTemperature == null) {
        break missingId;
      }

      id = R.id.text_danfoss_temperature_lbl;
      TextView textDanfossTemperatureLbl = ViewBindings.findChildViewById(rootView, id);
      if (textDanfossTemperatureLbl == null) {
        break missingId;
      }

      // The root is cast only here, after all four lookups, so a root that is not a
      // ConstraintLayout but has all four children throws ClassCastException at this point.
      return new IncludeDanfossInfoBinding((ConstraintLayout) rootView, imgBatteryStatus,
          imgChildProtecStatus, textDanfossTemperature, textDanfossTemperatureLbl);
    }
    // id is the value set just before the failed lookup, so the message names that exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
