/*
 * Wraps the view_air_cond_mode_item layout, exposing six required descendants of a
 * PercentFrameLayout root as typed final fields. Three of them are AppCompatImageViews and three
 * are TextViews. Both inflate overloads create the tree and delegate to bind, which a caller can
 * also use on an existing root. bind resolves each child in field order and throws on the first
 * absent one. A constructed instance therefore holds all six views, non-null, for its whole life.
 */
package com.milelia.magicair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.percentlayout.widget.PercentFrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milelia.magicair.R;

public final class ViewAirCondModeItemBinding implements ViewBinding {
  /**
   * Held as a PercentFrameLayout because bind casts the root to that type. A layout with a
   * different root fails there with a ClassCastException.
   */
  @NonNull
  private final PercentFrameLayout rootView;

  /**
   * The image views are typed AppCompatImageView, so the lookup in bind requires views of that
   * class or a subclass under these ids.
   */
  @NonNull
  public final AppCompatImageView viewAirConditioningModeImageViewFan;

  @NonNull
  public final AppCompatImageView viewAirConditioningModeImageViewMarker;

  @NonNull
  public final AppCompatImageView viewAirConditioningModeImageViewMode;

  /**
   * The field name differs from its neighbours by an extra Item segment because it mirrors the
   * layout id view_air_conditioning_mode_item_text_view_temperature_sign.
   */
  @NonNull
  public final TextView viewAirConditioningModeItemTextViewTemperatureSign;

  @NonNull
  public final TextView viewAirConditioningModeTextSpeed;

  @NonNull
  public final TextView viewAirConditioningModeTextViewTemperature;

  /**
   * The constructor is private and unchecked, relying on bind to pass only non-null views.
   */
  private ViewAirCondModeItemBinding(@NonNull PercentFrameLayout rootView,
      @NonNull AppCompatImageView viewAirConditioningModeImageViewFan,
      @NonNull AppCompatImageView viewAirConditioningModeImageViewMarker,
      @NonNull AppCompatImageView viewAirConditioningModeImageViewMode,
      @NonNull TextView viewAirConditioningModeItemTextViewTemperatureSign,
      @NonNull TextView viewAirConditioningModeTextSpeed,
      @NonNull TextView viewAirConditioningModeTextViewTemperature) {
    this.rootView = rootView;
    this.viewAirConditioningModeImageViewFan = viewAirConditioningModeImageViewFan;
    this.viewAirConditioningModeImageViewMarker = viewAirConditioningModeImageViewMarker;
    this.viewAirConditioningModeImageViewMode = viewAirConditioningModeImageViewMode;
    this.viewAirConditioningModeItemTextViewTemperatureSign = viewAirConditioningModeItemTextViewTemperatureSign;
    this.viewAirConditioningModeTextSpeed = viewAirConditioningModeTextSpeed;
    this.viewAirConditioningModeTextViewTemperature = viewAirConditioningModeTextViewTemperature;
  }

  /**
   * Returns the root typed as PercentFrameLayout rather than the plain View declared by
   * ViewBinding.
   */
  @Override
  @NonNull
  public PercentFrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is detached and carries no layout parameters from a
   * container.
   */
  @NonNull
  public static ViewAirCondModeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added with
   * parent.addView after inflation.
   */
  @NonNull
  public static ViewAirCondModeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent while not attaching lets the inflater derive layout parameters from the
    // parent and return the item's own root.
    View root = inflater.inflate(R.layout.view_air_cond_mode_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAirCondModeItemBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // Lookups start below the root, so the root is never matched. If rootView is not a
      // ViewGroup, this first lookup returns null and the fan image id is the one reported.
      id = R.id.view_air_conditioning_mode_image_view_fan;
      AppCompatImageView viewAirConditioningModeImageViewFan = ViewBindings.findChildViewById(rootView, id);
      if (viewAirConditioningModeImageViewFan == null) {
        break missingId;
      }

      id = R.id.view_air_conditioning_mode_image_view_marker;
      AppCompatImageView viewAirConditioningModeImageViewMarker = ViewBindings.findChildViewById(rootView, id);
      if (viewAirConditioningModeImageViewMarker == null) {
        break missingId;
      }

      id = R.id.view_air_conditioning_mode_image_view_mode;
      AppCompatImageView viewAirConditioningModeImageViewMode = ViewBindings.findChildViewById(rootView, id);
      if (viewAirConditioningModeImageViewMode == null) {
        break missingId;
      }

      // For example, if only the temperature-sign text is absent, the three image views are found,
      // id becomes this id, and the speed and temperature texts are never looked up.
      id = R.id.view_air_conditioning_mode_item_text_view_temperature_sign;
      TextView viewAirConditioningModeItemTextViewTemperatureSign = ViewBindings.findChildViewById(rootView, id);
      if (viewAirConditioningModeItemTextViewTemperatureSign == null) {
        break missingId;
      }

      id = R.id.view_air_conditioning_mode_text_speed;
      TextView viewAirConditioningModeTextSpeed = ViewBindings.findChildViewById(rootView, id);
      if (viewAirConditioningModeTextSpeed == null) {
        break missingId;
      }

      id = R.id.view_air_conditioning_mode_text_view_temperature;
      TextView viewAirConditioningModeTextViewTemperature = ViewBindings.findChildViewById(rootView, id);
      if (viewAirConditioningModeTextViewTemperature == null) {
        break missingId;
      }

      // Runs only after all six lookups have succeeded.
      return new ViewAirCondModeItemBinding((PercentFrameLayout) rootView,
          viewAirConditioningModeImageViewFan, viewAirConditioningModeImageViewMarker,
          viewAirConditioningModeImageViewMode, viewAirConditioningModeItemTextViewTemperatureSign,
          viewAirConditioningModeTextSpeed, viewAirConditioningModeTextViewTemperature);
    }
    // id still holds the first failed lookup, and getResourceName turns it into package:type/entry
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
