/*
 * Holds typed references to the views of the item_zone_list__sensors layout: a ConstraintLayout
 * root, plus a container, a CircleProgressView and a TextView for each of humidity, pollution and
 * temperature, along with cont_root_sensor_average, the settings view and lay_block_transparent.
 * inflate builds the view tree and passes its root to bind. bind can also be called directly on a
 * root that is already inflated. bind finds every child by id before it creates an instance, so a
 * finished binding never holds a null view.
 */
package com.milelia.magicair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milelia.magicair.R;
import com.milelia.magicair.ui.views.CircleProgressView;

public final class ItemZoneListSensorsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the view given to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout contHumidity;

  @NonNull
  public final RelativeLayout contPollution;

  @NonNull
  public final LinearLayout contRootSensorAverage;

  @NonNull
  public final RelativeLayout contTemperature;

  @NonNull
  public final RelativeLayout itemZoneListSensorsSettingsView;

  /**
   * Declared as plain View, so a view of any class that carries lay_block_transparent satisfies
   * the lookup in bind.
   */
  @NonNull
  public final View layBlockTransparent;

  /**
   * findChildViewById returns a generic type, so the cast happens when bind assigns the result;
   * the view with this id must be a CircleProgressView or that assignment throws
   * ClassCastException.
   */
  @NonNull
  public final CircleProgressView progressHumidity;

  @NonNull
  public final CircleProgressView progressPollution;

  @NonNull
  public final CircleProgressView progressTemperature;

  @NonNull
  public final TextView textHumidity;

  @NonNull
  public final TextView textPollution;

  @NonNull
  public final TextView textTemperature;

  /**
   * Private, so bind is the only way to build an instance, and bind calls this only after every
   * lookup has returned a view.
   */
  private ItemZoneListSensorsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout contHumidity, @NonNull RelativeLayout contPollution,
      @NonNull LinearLayout contRootSensorAverage, @NonNull RelativeLayout contTemperature,
      @NonNull RelativeLayout itemZoneListSensorsSettingsView, @NonNull View layBlockTransparent,
      @NonNull CircleProgressView progressHumidity, @NonNull CircleProgressView progressPollution,
      @NonNull CircleProgressView progressTemperature, @NonNull TextView textHumidity,
      @NonNull TextView textPollution, @NonNull TextView textTemperature) {
    this.rootView = rootView;
    this.contHumidity = contHumidity;
    this.contPollution = contPollution;
    this.contRootSensorAverage = contRootSensorAverage;
    this.contTemperature = contTemperature;
    this.itemZoneListSensorsSettingsView = itemZoneListSensorsSettingsView;
    this.layBlockTransparent = layBlockTransparent;
    this.progressHumidity = progressHumidity;
    this.progressPollution = progressPollution;
    this.progressTemperature = progressTemperature;
    this.textHumidity = textHumidity;
    this.textPollution = textPollution;
    this.textTemperature = textTemperature;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZoneListSensorsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater cannot derive layout params for the root from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZoneListSensorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets LayoutInflater build the root's layout params
    // from the parent while still returning the inflated root. With attach set to true it would
    // return the parent instead.
    View root = inflater.inflate(R.layout.item_zone_list__sensors, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, the root may already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemZoneListSensorsBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up. A null result breaks out of the block with id still
    // set, so the message names the first missing view in lookup order. For example, if
    // cont_humidity is found but cont_pollution is not, id is R.id.cont_pollution when the throw
    // runs.
    int id;
    missingId: {
      id = R.id.cont_humidity;
      // findChildViewById searches the views below rootView, not rootView itself.
      RelativeLayout contHumidity = ViewBindings.findChildViewById(rootView, id);
      if (contHumidity == null) {
        break missingId;
      }

      id = R.id.cont_pollution;
      RelativeLayout contPollution = ViewBindings.findChildViewById(rootView, id);
      if (contPollution == null) {
        break missingId;
      }

      id = R.id.cont_root_sensor_average;
      LinearLayout contRootSensorAverage = ViewBindings.findChildViewById(rootView, id);
      if (contRootSensorAverage == null) {
        break missingId;
      }

      id = R.id.cont_temperature;
      RelativeLayout contTemperature = ViewBindings.findChildViewById(rootView, id);
      if (contTemperature == null) {
        break missingId;
      }

      id = R.id.item_zone_list__sensors_settings_view;
      RelativeLayout itemZoneListSensorsSettingsView = ViewBindings.findChildViewById(rootView, id);
      if (itemZoneListSensorsSettingsView == null) {
        break missingId;
      }

      id = R.id.lay_block_transparent;
      View layBlockTransparent = ViewBindings.findChildViewById(rootView, id);
      if (layBlockTransparent == null) {
        break missingId;
      }

      id = R.id.progress_humidity;
      CircleProgressView progressHumidity = ViewBindings.findChildViewById(rootView, id);
      if (progressHumidity == null) {
        break missingId;
      }

      id = R.id.progress_pollution;
      CircleProgressView progressPollution = ViewBindings.findChildViewById(rootView, id);
      if (progressPollution == null) {
        break missingId;
      }

      id = R.id.progress_temperature;
      CircleProgressView progressTemperature = ViewBindings.findChildViewById(rootView, id);
      if (progressTemperature == null) {
        break missingId;
      }

      id = R.id.text_humidity;
      TextView textHumidity = ViewBindings.findChildViewById(rootView, id);
      if (textHumidity == null) {
        break missingId;
      }

      id = R.id.text_pollution;
      TextView textPollution = ViewBindings.findChildViewById(rootView, id);
      if (textPollution == null) {
        break missingId;
      }

      id = R.id.text_temperature;
      TextView textTemperature = ViewBindings.findChildViewById(rootView, id);
      if (textTemperature == null) {
        break missingId;
      }

      // This cast runs only after all twelve lookups succeed; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new ItemZoneListSensorsBinding((ConstraintLayout) rootView, contHumidity, contPollution,
          contRootSensorAverage, contTemperature, itemZoneListSensorsSettingsView,
          layBlockTransparent, progressHumidity, progressPollution, progressTemperature,
          textHumidity, textPollution, textTemperature);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a
    // half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
