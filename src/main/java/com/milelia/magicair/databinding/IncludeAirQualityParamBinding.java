/*
 * Wraps the include_air_quality_param view tree in one holder of typed references: an icon, a
 * name, a description, a value with a postfix, and a three-step good, medium and bad scale made of
 * a text, a value and a plain view each. The inflate methods build the tree from that layout and
 * delegate to bind, which checks fourteen child ids in a fixed order. bind builds the holder only
 * when every lookup succeeds; otherwise it throws with the name of the first missing id.
 */
package com.milelia.magicair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.milelia.magicair.R;

/**
 * Only bind creates instances, so every field belongs to the single view tree that was handed to
 * it.
 */
public final class IncludeAirQualityParamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView airQualityIcon;

  @NonNull
  public final MaterialTextView airQualityParamDescriptionText;

  /**
   * Set from the root view itself, not from a child lookup, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout airQualityParamLayout;

  @NonNull
  public final MaterialTextView airQualityParamName;

  /**
   * Each scale step uses three fields, a label text, a value text and a plain view, and bind
   * requires all nine to exist.
   */
  @NonNull
  public final MaterialTextView airQualityScaleBadText;

  @NonNull
  public final MaterialTextView airQualityScaleBadValue;

  /**
   * Declared as plain View, so any widget under this id is accepted without a cast; the same holds
   * for the medium and good views.
   */
  @NonNull
  public final View airQualityScaleBadView;

  @NonNull
  public final MaterialTextView airQualityScaleGoodText;

  @NonNull
  public final MaterialTextView airQualityScaleGoodValue;

  @NonNull
  public final View airQualityScaleGoodView;

  @NonNull
  public final MaterialTextView airQualityScaleMediumText;

  @NonNull
  public final MaterialTextView airQualityScaleMediumValue;

  @NonNull
  public final View airQualityScaleMediumView;

  /**
   * The value is split across two text views, this one and airQualityValueText, and both must be
   * present.
   */
  @NonNull
  public final MaterialTextView airQualityValuePostfix;

  @NonNull
  public final MaterialTextView airQualityValueText;

  /**
   * Stores the references as given, with no checks of its own; bind has already made sure that
   * none is null.
   */
  private IncludeAirQualityParamBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView airQualityIcon,
      @NonNull MaterialTextView airQualityParamDescriptionText,
      @NonNull ConstraintLayout airQualityParamLayout,
      @NonNull MaterialTextView airQualityParamName,
      @NonNull MaterialTextView airQualityScaleBadText,
      @NonNull MaterialTextView airQualityScaleBadValue, @NonNull View airQualityScaleBadView,
      @NonNull MaterialTextView airQualityScaleGoodText,
      @NonNull MaterialTextView airQualityScaleGoodValue, @NonNull View airQualityScaleGoodView,
      @NonNull MaterialTextView airQualityScaleMediumText,
      @NonNull MaterialTextView airQualityScaleMediumValue, @NonNull View airQualityScaleMediumView,
      @NonNull MaterialTextView airQualityValuePostfix,
      @NonNull MaterialTextView airQualityValueText) {
    this.rootLayout = rootLayout;
    this.airQualityIcon = airQualityIcon;
    this.airQualityParamDescriptionText = airQualityParamDescriptionText;
    this.airQualityParamLayout = airQualityParamLayout;
    this.airQualityParamName = airQualityParamName;
    this.airQualityScaleBadText = airQualityScaleBadText;
    this.airQualityScaleBadValue = airQualityScaleBadValue;
    this.airQualityScaleBadView = airQualityScaleBadView;
    this.airQualityScaleGoodText = airQualityScaleGoodText;
    this.airQualityScaleGoodValue = airQualityScaleGoodValue;
    this.airQualityScaleGoodView = airQualityScaleGoodView;
    this.airQualityScaleMediumText = airQualityScaleMediumText;
    this.airQualityScaleMediumValue = airQualityScaleMediumValue;
    this.airQualityScaleMediumView = airQualityScaleMediumView;
    this.airQualityValuePostfix = airQualityValuePostfix;
    this.airQualityValueText = airQualityValueText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static IncludeAirQualityParamBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree is left unattached, and without a parent the root's layout_ attributes are not
    // turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true with a null parent fails at addView, so callers that attach must
   * pass a container.
   */
  @NonNull
  public static IncludeAirQualityParamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so the view is added at most once, by the explicit
    // addView below.
    View root = inflater.inflate(R.layout.include_air_quality_param, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAirQualityParamBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so it can be reported.
    int id;
    missingId: {
      // The icon and description are looked up before the root cast below, so the order of these
      // statements decides which error a broken layout produces.
      id = R.id.air_quality_icon;
      ImageView airQualityIcon = ViewBindings.findChildViewById(rootView, id);
      if (airQualityIcon == null) {
        break missingId;
      }

      id = R.id.air_quality_param_description_text;
      MaterialTextView airQualityParamDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (airQualityParamDescriptionText == null) {
        break missingId;
      }

      // Because this cast comes after two lookups, a root of the wrong type with the icon missing
      // throws the missing-view exception; with both of those views present, it throws
      // ClassCastException here.
      ConstraintLayout airQualityParamLayout = (ConstraintLayout) rootView;

      id = R.id.air_quality_param_name;
      MaterialTextView airQualityParamName = ViewBindings.findChildViewById(rootView, id);
      if (airQualityParamName == null) {
        break missingId;
      }

      id = R.id.air_quality_scale_bad_text;
      MaterialTextView airQualityScaleBadText = ViewBindings.findChildViewById(rootView, id);
      if (airQualityScaleBadText == null) {
        break missingId;
      }

      id = R.id.air_quality_scale_bad_value;
      MaterialTextView airQualityScaleBadValue = ViewBindings.findChildViewById(rootView, id);
      if (airQualityScaleBadValue == null) {
        break missingId;
      }

      id = R.id.air_quality_scale_bad_view;
      // No typed target, so findChildViewById returns any View found with this id.
      View airQualityScaleBadView = ViewBindings.findChildViewById(rootView, id);
      if (airQualityScaleBadView == null) {
        break missingId;
      }

      id = R.id.air_quality_scale_good_text;
      MaterialTextView airQualityScaleGoodText = ViewBindings.findChildViewById(rootView, id);
      if (airQualityScaleGoodText == null) {
        break missingId;
      }

      id = R.id.air_quality_scale_good_value;
      MaterialTextView airQualityScaleGoodValue = ViewBindings.findChildViewById(rootView, id);
      if (airQualityScaleGoodValue == null) {
        break missingId;
      }

      id = R.id.air_quality_scale_good_view;
      View airQualityScaleGoodView = ViewBindings.findChildViewById(rootView, id);
      if (airQualityScaleGoodView == null) {
        break missingId;
      }

      id = R.id.air_quality_scale_medium_text;
      MaterialTextView airQualityScaleMediumText = ViewBindings.findChildViewById(rootView, id);
      if (airQualityScaleMediumText == null) {
        break missingId;
      }

      id = R.id.air_quality_scale_medium_value;
      MaterialTextView airQualityScaleMediumValue = ViewBindings.findChildViewById(rootView, id);
      if (airQualityScaleMediumValue == null) {
        break missingId;
      }

      id = R.id.air_quality_scale_medium_view;
      View airQualityScaleMediumView = ViewBindings.findChildViewById(rootView, id);
      if (airQualityScaleMediumView == null) {
        break missingId;
      }

      id = R.id.air_quality_value_postfix;
      MaterialTextView airQualityValuePostfix = ViewBindings.findChildViewById(rootView, id);
      if (airQualityValuePostfix == null) {
        break missingId;
      }

      id = R.id.air_quality_value_text;
      MaterialTextView airQualityValueText = ViewBindings.findChildViewById(rootView, id);
      if (airQualityValueText == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups pass; the root cast is repeated, and cannot fail,
      // because the same cast already succeeded.
      return new IncludeAirQualityParamBinding((ConstraintLayout) rootView, airQualityIcon,
          airQualityParamDescriptionText, airQualityParamLayout, airQualityParamName,
          airQualityScaleBadText, airQualityScaleBadValue, airQualityScaleBadView,
          airQualityScaleGoodText, airQualityScaleGoodValue, airQualityScaleGoodView,
          airQualityScaleMediumText, airQualityScaleMediumValue, airQualityScaleMediumView,
          airQualityValuePostfix, airQualityValueText);
    }
    // id holds the last id assigned before the break. For example, if only
    // air_quality_scale_good_value were absent, that name would be the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
