/*
 * Wraps the sensors_expanded_view layout, exposing ten required descendants of a LinearLayout root
 * as typed final fields. Both inflate overloads create the tree and call bind, and bind can also
 * wrap a root the caller already holds. bind resolves the children one by one in field order. It
 * reports the first absent id by resource name and builds the instance only when all ten are
 * present. Field names are camelCase forms of the layout ids, so renaming an id in the layout
 * changes the matching field and lookup here.
 */
package com.milelia.magicair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milelia.magicair.R;

public final class SensorsExpandedViewBinding implements ViewBinding {
  /**
   * Held as a LinearLayout because bind casts the root to that type. Any other root type throws a
   * ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgFaqAutoMode;

  @NonNull
  public final ImageView imgFaqCo2Level;

  @NonNull
  public final FrameLayout layFaqImg;

  /**
   * This container is itself a LinearLayout, but it is distinct from the root: lookups start at
   * the root's children, so the root can never be returned for this id.
   */
  @NonNull
  public final LinearLayout sensorsExpandedViewModeContainer;

  @NonNull
  public final SwitchCompat sensorsExpandedViewModeSwitch;

  /**
   * The progress bar and the seek bar are separate required views with separate ids, so each must
   * be present in the layout for bind to succeed.
   */
  @NonNull
  public final ProgressBar sensorsExpandedViewPollutionProgressBar;

  @NonNull
  public final SeekBar sensorsExpandedViewPollutionSeekBar;

  @NonNull
  public final TextView sensorsExpandedViewPollutionValueTextView;

  @NonNull
  public final RelativeLayout sensorsExpandedViewSettingsContainer;

  @NonNull
  public final TextView sensorsExpandedViewTextViewTargetCo2;

  /**
   * The constructor is private, so the only way to get an instance is through bind, which has
   * already checked every argument for null.
   */
  private SensorsExpandedViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgFaqAutoMode, @NonNull ImageView imgFaqCo2Level,
      @NonNull FrameLayout layFaqImg, @NonNull LinearLayout sensorsExpandedViewModeContainer,
      @NonNull SwitchCompat sensorsExpandedViewModeSwitch,
      @NonNull ProgressBar sensorsExpandedViewPollutionProgressBar,
      @NonNull SeekBar sensorsExpandedViewPollutionSeekBar,
      @NonNull TextView sensorsExpandedViewPollutionValueTextView,
      @NonNull RelativeLayout sensorsExpandedViewSettingsContainer,
      @NonNull TextView sensorsExpandedViewTextViewTargetCo2) {
    this.rootView = rootView;
    this.imgFaqAutoMode = imgFaqAutoMode;
    this.imgFaqCo2Level = imgFaqCo2Level;
    this.layFaqImg = layFaqImg;
    this.sensorsExpandedViewModeContainer = sensorsExpandedViewModeContainer;
    this.sensorsExpandedViewModeSwitch = sensorsExpandedViewModeSwitch;
    this.sensorsExpandedViewPollutionProgressBar = sensorsExpandedViewPollutionProgressBar;
    this.sensorsExpandedViewPollutionSeekBar = sensorsExpandedViewPollutionSeekBar;
    this.sensorsExpandedViewPollutionValueTextView = sensorsExpandedViewPollutionValueTextView;
    this.sensorsExpandedViewSettingsContainer = sensorsExpandedViewSettingsContainer;
    this.sensorsExpandedViewTextViewTargetCo2 = sensorsExpandedViewTextViewTargetCo2;
  }

  /**
   * Returns the root typed as LinearLayout rather than the plain View declared by ViewBinding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is detached and gets no container layout parameters.
   */
  @NonNull
  public static SensorsExpandedViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because the root is added afterwards with
   * parent.addView.
   */
  @NonNull
  public static SensorsExpandedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater create parent-specific layout
    // parameters, while the call still returns the layout's root.
    View root = inflater.inflate(R.layout.sensors_expanded_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SensorsExpandedViewBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // The ids mix double underscores, as in sensors_expanded_view__mode_switch, with a single
      // underscore in sensors_expanded_view_text_view_target_co2. Each lookup must use the id
      // exactly as the layout spells it. If rootView is not a ViewGroup, this first lookup already
      // returns null and img_faq_auto_mode is reported.
      id = R.id.img_faq_auto_mode;
      ImageView imgFaqAutoMode = ViewBindings.findChildViewById(rootView, id);
      if (imgFaqAutoMode == null) {
        break missingId;
      }

      id = R.id.img_faq_co_2_level;
      ImageView imgFaqCo2Level = ViewBindings.findChildViewById(rootView, id);
      if (imgFaqCo2Level == null) {
        break missingId;
      }

      id = R.id.lay_faq_img;
      FrameLayout layFaqImg = ViewBindings.findChildViewById(rootView, id);
      if (layFaqImg == null) {
        break missingId;
      }

      id = R.id.sensors_expanded_view__mode_container;
      LinearLayout sensorsExpandedViewModeContainer = ViewBindings.findChildViewById(rootView, id);
      if (sensorsExpandedViewModeContainer == null) {
        break missingId;
      }

      id = R.id.sensors_expanded_view__mode_switch;
      SwitchCompat sensorsExpandedViewModeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (sensorsExpandedViewModeSwitch == null) {
        break missingId;
      }

      // Suppose the progress bar is absent. The five earlier lookups succeed, id becomes the
      // progress bar's id, and the remaining four views are never looked up.
      id = R.id.sensors_expanded_view__pollution_progress_bar;
      ProgressBar sensorsExpandedViewPollutionProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (sensorsExpandedViewPollutionProgressBar == null) {
        break missingId;
      }

      id = R.id.sensors_expanded_view__pollution_seek_bar;
      SeekBar sensorsExpandedViewPollutionSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (sensorsExpandedViewPollutionSeekBar == null) {
        break missingId;
      }

      id = R.id.sensors_expanded_view__pollution_value_text_view;
      TextView sensorsExpandedViewPollutionValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (sensorsExpandedViewPollutionValueTextView == null) {
        break missingId;
      }

      id = R.id.sensors_expanded_view__settings_container;
      RelativeLayout sensorsExpandedViewSettingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (sensorsExpandedViewSettingsContainer == null) {
        break missingId;
      }

      id = R.id.sensors_expanded_view_text_view_target_co2;
      TextView sensorsExpandedViewTextViewTargetCo2 = ViewBindings.findChildViewById(rootView, id);
      if (sensorsExpandedViewTextViewTargetCo2 == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views.
      return new SensorsExpandedViewBinding((LinearLayout) rootView, imgFaqAutoMode, imgFaqCo2Level,
          layFaqImg, sensorsExpandedViewModeContainer, sensorsExpandedViewModeSwitch,
          sensorsExpandedViewPollutionProgressBar, sensorsExpandedViewPollutionSeekBar,
          sensorsExpandedViewPollutionValueTextView, sensorsExpandedViewSettingsContainer,
          sensorsExpandedViewTextViewTargetCo2);
    }
    // The message carries the id of the first failed lookup in package:type/entry form, for
    // example "com.milelia.magicair:id/lay_faq_img" when that frame is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
