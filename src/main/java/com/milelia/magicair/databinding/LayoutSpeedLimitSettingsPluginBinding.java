/*
 * Binds the views of the layout_speed_limit_settings_plugin layout to typed fields. inflate builds
 * the tree; bind finds six children by id (a FAQ image and its frame, a label, a Material
 * RangeSlider, and left and right value text views) and casts the RelativeLayout root into the
 * container field. The private constructor runs only after every lookup succeeds, so a returned
 * binding never holds a null view. The first missing id stops bind with a NullPointerException
 * that names it.
 */
package com.milelia.magicair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.RangeSlider;
import com.milelia.magicair.R;

public final class LayoutSpeedLimitSettingsPluginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgFaqSpeedLimit;

  @NonNull
  public final FrameLayout layFaqImg;

  /**
   * The same object as the root; bind sets it by a cast and not by an id lookup.
   */
  @NonNull
  public final RelativeLayout layoutSpeedLimitSettingsPluginContainer;

  @NonNull
  public final TextView layoutSpeedLimitSettingsPluginLabel;

  @NonNull
  public final TextView layoutSpeedLimitSettingsPluginLeftValueTextView;

  @NonNull
  public final RangeSlider layoutSpeedLimitSettingsPluginRangeBarSpeedLimit;

  @NonNull
  public final TextView layoutSpeedLimitSettingsPluginRightValueTextView;

  private LayoutSpeedLimitSettingsPluginBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgFaqSpeedLimit, @NonNull FrameLayout layFaqImg,
      @NonNull RelativeLayout layoutSpeedLimitSettingsPluginContainer,
      @NonNull TextView layoutSpeedLimitSettingsPluginLabel,
      @NonNull TextView layoutSpeedLimitSettingsPluginLeftValueTextView,
      @NonNull RangeSlider layoutSpeedLimitSettingsPluginRangeBarSpeedLimit,
      @NonNull TextView layoutSpeedLimitSettingsPluginRightValueTextView) {
    this.rootView = rootView;
    this.imgFaqSpeedLimit = imgFaqSpeedLimit;
    this.layFaqImg = layFaqImg;
    this.layoutSpeedLimitSettingsPluginContainer = layoutSpeedLimitSettingsPluginContainer;
    this.layoutSpeedLimitSettingsPluginLabel = layoutSpeedLimitSettingsPluginLabel;
    this.layoutSpeedLimitSettingsPluginLeftValueTextView = layoutSpeedLimitSettingsPluginLeftValueTextView;
    this.layoutSpeedLimitSettingsPluginRangeBarSpeedLimit = layoutSpeedLimitSettingsPluginRangeBarSpeedLimit;
    this.layoutSpeedLimitSettingsPluginRightValueTextView = layoutSpeedLimitSettingsPluginRightValueTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpeedLimitSettingsPluginBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached: the root has no parent layout params, and the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpeedLimitSettingsPluginBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. parent only supplies layout params, so the
    // returned view is the layout root and not the parent.
    View root = inflater.inflate(R.layout.layout_speed_limit_settings_plugin, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpeedLimitSettingsPluginBinding bind(@NonNull View rootView) {
    // When a child view is missing, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.img_faq_speed_limit;
      // findChildViewById returns null for an absent id, and each check then jumps to the error
      // with id still set to that child.
      ImageView imgFaqSpeedLimit = ViewBindings.findChildViewById(rootView, id);
      if (imgFaqSpeedLimit == null) {
        break missingId;
      }

      id = R.id.lay_faq_img;
      FrameLayout layFaqImg = ViewBindings.findChildViewById(rootView, id);
      if (layFaqImg == null) {
        break missingId;
      }

      // The cast comes after the two FAQ lookups, so a wrong root type without those views reports
      // a missing id instead of a ClassCastException.
      RelativeLayout layoutSpeedLimitSettingsPluginContainer = (RelativeLayout) rootView;

      id = R.id.layout_speed_limit_settings_plugin_label;
      TextView layoutSpeedLimitSettingsPluginLabel = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpeedLimitSettingsPluginLabel == null) {
        break missingId;
      }

      id = R.id.layout_speed_limit_settings_plugin_left_value_text_view;
      TextView layoutSpeedLimitSettingsPluginLeftValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpeedLimitSettingsPluginLeftValueTextView == null) {
        break missingId;
      }

      id = R.id.layout_speed_limit_settings_plugin_range_bar_speed_limit;
      // findChildViewById is generic, so the result is cast at this assignment. A view with this
      // id that is not a RangeSlider throws ClassCastException here and never takes the null path.
      RangeSlider layoutSpeedLimitSettingsPluginRangeBarSpeedLimit = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpeedLimitSettingsPluginRangeBarSpeedLimit == null) {
        break missingId;
      }

      id = R.id.layout_speed_limit_settings_plugin_right_value_text_view;
      TextView layoutSpeedLimitSettingsPluginRightValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpeedLimitSettingsPluginRightValueTextView == null) {
        break missingId;
      }

      return new LayoutSpeedLimitSettingsPluginBinding((RelativeLayout) rootView, imgFaqSpeedLimit,
          layFaqImg, layoutSpeedLimitSettingsPluginContainer, layoutSpeedLimitSettingsPluginLabel,
          layoutSpeedLimitSettingsPluginLeftValueTextView,
          layoutSpeedLimitSettingsPluginRangeBarSpeedLimit,
          layoutSpeedLimitSettingsPluginRightValueTextView);
    }
    // Only a break gets here. Example: if the label and the right value text view are both
    // missing, the label is checked first, so id holds the label id and the message names
    // layout_speed_limit_settings_plugin_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
