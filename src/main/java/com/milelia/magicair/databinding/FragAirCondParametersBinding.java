/*
 * Binds the frag_air_cond_parameters layout to typed fields: inflate builds the view tree from
 * that layout and hands its root to bind, which looks up seventeen child views by id and passes
 * them with the root to the private constructor. bind can also be called on its own with a view
 * already inflated from the same layout. Every field is set once and never reassigned, so callers
 * read the views straight from the binding instead of searching by id. If any expected view is
 * absent, bind throws instead of returning a partial binding, and the root must be a
 * NestedScrollView because bind casts it.
 */
package com.milelia.magicair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milelia.magicair.R;

/**
 * Each public field is a view that bind has confirmed present, so none is ever null: the next
 * Button, five mode ImageButtons, the temperature SeekBar and TextView, eight numbered speed
 * Buttons and one auto speed Button. All are final, so a binding stays tied to the one view tree
 * it was built from, and a new tree needs a new binding.
 */
public final class FragAirCondParametersBinding implements ViewBinding {
  /**
   * Kept private and read through getRoot, which returns it with its NestedScrollView type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button fragAddAirConditioningParametersButtonNext;

  @NonNull
  public final ImageButton fragAddAirConditioningParametersModeAuto;

  @NonNull
  public final ImageButton fragAddAirConditioningParametersModeCool;

  @NonNull
  public final ImageButton fragAddAirConditioningParametersModeDry;

  @NonNull
  public final ImageButton fragAddAirConditioningParametersModeFan;

  @NonNull
  public final ImageButton fragAddAirConditioningParametersModeHeat;

  @NonNull
  public final SeekBar fragAddAirConditioningParametersSeekBarTemperature;

  @NonNull
  public final Button fragAddAirConditioningParametersSpeed1;

  @NonNull
  public final Button fragAddAirConditioningParametersSpeed2;

  @NonNull
  public final Button fragAddAirConditioningParametersSpeed3;

  @NonNull
  public final Button fragAddAirConditioningParametersSpeed4;

  @NonNull
  public final Button fragAddAirConditioningParametersSpeed5;

  @NonNull
  public final Button fragAddAirConditioningParametersSpeed6;

  @NonNull
  public final Button fragAddAirConditioningParametersSpeed7;

  @NonNull
  public final Button fragAddAirConditioningParametersSpeed8;

  @NonNull
  public final Button fragAddAirConditioningParametersSpeedAuto;

  @NonNull
  public final TextView fragAddAirConditioningParametersTextViewTemperature;

  private FragAirCondParametersBinding(@NonNull NestedScrollView rootView,
      @NonNull Button fragAddAirConditioningParametersButtonNext,
      @NonNull ImageButton fragAddAirConditioningParametersModeAuto,
      @NonNull ImageButton fragAddAirConditioningParametersModeCool,
      @NonNull ImageButton fragAddAirConditioningParametersModeDry,
      @NonNull ImageButton fragAddAirConditioningParametersModeFan,
      @NonNull ImageButton fragAddAirConditioningParametersModeHeat,
      @NonNull SeekBar fragAddAirConditioningParametersSeekBarTemperature,
      @NonNull Button fragAddAirConditioningParametersSpeed1,
      @NonNull Button fragAddAirConditioningParametersSpeed2,
      @NonNull Button fragAddAirConditioningParametersSpeed3,
      @NonNull Button fragAddAirConditioningParametersSpeed4,
      @NonNull Button fragAddAirConditioningParametersSpeed5,
      @NonNull Button fragAddAirConditioningParametersSpeed6,
      @NonNull Button fragAddAirConditioningParametersSpeed7,
      @NonNull Button fragAddAirConditioningParametersSpeed8,
      @NonNull Button fragAddAirConditioningParametersSpeedAuto,
      @NonNull TextView fragAddAirConditioningParametersTextViewTemperature) {
    this.rootView = rootView;
    this.fragAddAirConditioningParametersButtonNext = fragAddAirConditioningParametersButtonNext;
    this.fragAddAirConditioningParametersModeAuto = fragAddAirConditioningParametersModeAuto;
    this.fragAddAirConditioningParametersModeCool = fragAddAirConditioningParametersModeCool;
    this.fragAddAirConditioningParametersModeDry = fragAddAirConditioningParametersModeDry;
    this.fragAddAirConditioningParametersModeFan = fragAddAirConditioningParametersModeFan;
    this.fragAddAirConditioningParametersModeHeat = fragAddAirConditioningParametersModeHeat;
    this.fragAddAirConditioningParametersSeekBarTemperature = fragAddAirConditioningParametersSeekBarTemperature;
    this.fragAddAirConditioningParametersSpeed1 = fragAddAirConditioningParametersSpeed1;
    this.fragAddAirConditioningParametersSpeed2 = fragAddAirConditioningParametersSpeed2;
    this.fragAddAirConditioningParametersSpeed3 = fragAddAirConditioningParametersSpeed3;
    this.fragAddAirConditioningParametersSpeed4 = fragAddAirConditioningParametersSpeed4;
    this.fragAddAirConditioningParametersSpeed5 = fragAddAirConditioningParametersSpeed5;
    this.fragAddAirConditioningParametersSpeed6 = fragAddAirConditioningParametersSpeed6;
    this.fragAddAirConditioningParametersSpeed7 = fragAddAirConditioningParametersSpeed7;
    this.fragAddAirConditioningParametersSpeed8 = fragAddAirConditioningParametersSpeed8;
    this.fragAddAirConditioningParametersSpeedAuto = fragAddAirConditioningParametersSpeedAuto;
    this.fragAddAirConditioningParametersTextViewTemperature = fragAddAirConditioningParametersTextViewTemperature;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragAirCondParametersBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent-based layout params and is not
    // attached; the caller adds it to a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragAirCondParametersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, even when attachToParent is true, because LayoutInflater
    // returns the parent rather than the inflated root when it attaches, and bind needs the root;
    // passing parent still lets the layout's layout_ attributes become layout params for that
    // parent type.
    View root = inflater.inflate(R.layout.frag_air_cond_parameters, parent, false);
    // parent is dereferenced here, so it has to be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups and the root cast happen in bind, so inflate fails the same way bind does when
    // the layout lacks a view.
    return bind(root);
  }

  @NonNull
  public static FragAirCondParametersBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then holds the first missing view's id.
    int id;
    missingId: {
      // Views are looked up in the order below and the block stops at the first null, so the error
      // names the earliest missing one: with speed_1 and speed_2 present but speed_3 absent, id
      // ends as speed_3's id and speed_4 onward are never searched.
      id = R.id.frag_add_air_conditioning_parameters_button_next;
      // findChildViewById searches rootView's descendants and returns null when no view has the
      // id; its result is cast to the variable's type, so a view with this id but another class
      // fails with ClassCastException, not the missing-view message.
      Button fragAddAirConditioningParametersButtonNext = ViewBindings.findChildViewById(rootView, id);
      if (fragAddAirConditioningParametersButtonNext == null) {
        break missingId;
      }

      id = R.id.frag_add_air_conditioning_parameters_mode_auto;
      ImageButton fragAddAirConditioningParametersModeAuto = ViewBindings.findChildViewById(rootView, id);
      if (fragAddAirConditioningParametersModeAuto == null) {
        break missingId;
      }

      id = R.id.frag_add_air_conditioning_parameters_mode_cool;
      ImageButton fragAddAirConditioningParametersModeCool = ViewBindings.findChildViewById(rootView, id);
      if (fragAddAirConditioningParametersModeCool == null) {
        break missingId;
      }

      id = R.id.frag_add_air_conditioning_parameters_mode_dry;
      ImageButton fragAddAirConditioningParametersModeDry = ViewBindings.findChildViewById(rootView, id);
      if (fragAddAirConditioningParametersModeDry == null) {
        break missingId;
      }

      id = R.id.frag_add_air_conditioning_parameters_mode_fan;
      ImageButton fragAddAirConditioningParametersModeFan = ViewBindings.findChildViewById(rootView, id);
      if (fragAddAirConditioningParametersModeFan == null) {
        break missingId;
      }

      id = R.id.frag_add_air_conditioning_parameters_mode_heat;
      ImageButton fragAddAirConditioningParametersModeHeat = ViewBindings.findChildViewById(rootView, id);
      if (fragAddAirConditioningParametersModeHeat == null) {
        break missingId;
      }

      // The SeekBar is checked after all five mode buttons, so a missing mode button is reported
      // even if this view is missing too.
      id = R.id.frag_add_air_conditioning_parameters_seek_bar_temperature;
      SeekBar fragAddAirConditioningParametersSeekBarTemperature = ViewBindings.findChildViewById(rootView, id);
      if (fragAddAirConditioningParametersSeekBarTemperature == null) {
        break missingId;
      }

      id = R.id.frag_add_air_conditioning_parameters_speed_1;
      Button fragAddAirConditioningParametersSpeed1 = ViewBindings.findChildViewById(rootView, id);
      if (fragAddAirConditioningParametersSpeed1 == null) {
        break missingId;
      }

      id = R.id.frag_add_air_conditioning_parameters_speed_2;
      Button fragAddAirConditioningParametersSpeed2 = ViewBindings.findChildViewById(rootView, id);
      if (fragAddAirConditioningParametersSpeed2 == null) {
        break missingId;
      }

      id = R.id.frag_add_air_conditioning_parameters_speed_3;
      Button fragAddAirConditioningParametersSpeed3 = ViewBindings.findChildViewById(rootView, id);
      if (fragAddAirConditioningParametersSpeed3 == null) {
        break missingId;
      }

      id = R.id.frag_add_air_conditioning_parameters_speed_4;
      Button fragAddAirConditioningParametersSpeed4 = ViewBindings.findChildViewById(rootView, id);
      if (fragAddAirConditioningParametersSpeed4 == null) {
        break missingId;
      }

      id = R.id.frag_add_air_conditioning_parameters_speed_5;
      Button fragAddAirConditioningParametersSpeed5 = ViewBindings.findChildViewById(rootView, id);
      if (fragAddAirConditioningParametersSpeed5 == null) {
        break missingId;
      }

      id = R.id.frag_add_air_conditioning_parameters_speed_6;
      Button fragAddAirConditioningParametersSpeed6 = ViewBindings.findChildViewById(rootView, id);
      if (fragAddAirConditioningParametersSpeed6 == null) {
        break missingId;
      }

      id = R.id.frag_add_air_conditioning_parameters_speed_7;
      Button fragAddAirConditioningParametersSpeed7 = ViewBindings.findChildViewById(rootView, id);
      if (fragAddAirConditioningParametersSpeed7 == null) {
        break missingId;
      }

      id = R.id.frag_add_air_conditioning_parameters_speed_8;
      Button fragAddAirConditioningParametersSpeed8 = ViewBindings.findChildViewById(rootView, id);
      if (fragAddAirConditioningParametersSpeed8 == null) {
        break missingId;
      }

      // The auto speed button is checked after the eight numbered ones, so it is reported only
      // when all eight are present.
      id = R.id.frag_add_air_conditioning_parameters_speed_auto;
      Button fragAddAirConditioningParametersSpeedAuto = ViewBindings.findChildViewById(rootView, id);
      if (fragAddAirConditioningParametersSpeedAuto == null) {
        break missingId;
      }

      id = R.id.frag_add_air_conditioning_parameters_text_view_temperature;
      TextView fragAddAirConditioningParametersTextViewTemperature = ViewBindings.findChildViewById(rootView, id);
      if (fragAddAirConditioningParametersTextViewTemperature == null) {
        break missingId;
      }

      // Reaching here means all seventeen lookups succeeded; the cast then requires rootView
      // itself to be a NestedScrollView, and a root of another type throws ClassCastException even
      // though every child was found.
      return new FragAirCondParametersBinding((NestedScrollView) rootView,
          fragAddAirConditioningParametersButtonNext, fragAddAirConditioningParametersModeAuto,
          fragAddAirConditioningParametersModeCool, fragAddAirConditioningParametersModeDry,
          fragAddAirConditioningParametersModeFan, fragAddAirConditioningParametersModeHeat,
          fragAddAirConditioningParametersSeekBarTemperature,
          fragAddAirConditioningParametersSpeed1, fragAddAirConditioningParametersSpeed2,
          fragAddAirConditioningParametersSpeed3, fragAddAirConditioningParametersSpeed4,
          fragAddAirConditioningParametersSpeed5, fragAddAirConditioningParametersSpeed6,
          fragAddAirConditioningParametersSpeed7, fragAddAirConditioningParametersSpeed8,
          fragAddAirConditioningParametersSpeedAuto,
          fragAddAirConditioningParametersTextViewTemperature);
    }
    // The resource name is package-qualified, such as
    // "com.milelia.magicair:id/frag_add_air_conditioning_parameters_button_next", which makes the
    // crash message readable where the raw int id would not be.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null: either every field is filled or this exception carries the readable
    // id name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
