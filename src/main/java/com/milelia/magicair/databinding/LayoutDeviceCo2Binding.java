/*
 * Binds the layout_device_co2 layout, a RelativeLayout root holding an image inside a frame, a
 * progress bar, a seek bar and two text views, to typed fields. The inflate overloads create the
 * view tree and hand it to bind. bind resolves every child by id in a fixed order and builds the
 * binding only when all are found. The root is stored twice, as rootView for getRoot and as
 * layoutDeviceCo2Container.
 */
package com.milelia.magicair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milelia.magicair.R;

public final class LayoutDeviceCo2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgFaqCo2Level;

  @NonNull
  public final FrameLayout layFaqImg;

  /**
   * Not a looked-up child: bind fills this with the root view itself, so it and getRoot return the
   * same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout layoutDeviceCo2Container;

  @NonNull
  public final ProgressBar layoutDeviceCo2PollutionProgressBar;

  @NonNull
  public final SeekBar layoutDeviceCo2PollutionSeekBar;

  @NonNull
  public final TextView layoutDeviceCo2PollutionValueTextView;

  @NonNull
  public final TextView layoutDeviceCo2TargetCo2TextView;

  private LayoutDeviceCo2Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgFaqCo2Level, @NonNull FrameLayout layFaqImg,
      @NonNull RelativeLayout layoutDeviceCo2Container,
      @NonNull ProgressBar layoutDeviceCo2PollutionProgressBar,
      @NonNull SeekBar layoutDeviceCo2PollutionSeekBar,
      @NonNull TextView layoutDeviceCo2PollutionValueTextView,
      @NonNull TextView layoutDeviceCo2TargetCo2TextView) {
    this.rootView = rootView;
    this.imgFaqCo2Level = imgFaqCo2Level;
    this.layFaqImg = layFaqImg;
    this.layoutDeviceCo2Container = layoutDeviceCo2Container;
    this.layoutDeviceCo2PollutionProgressBar = layoutDeviceCo2PollutionProgressBar;
    this.layoutDeviceCo2PollutionSeekBar = layoutDeviceCo2PollutionSeekBar;
    this.layoutDeviceCo2PollutionValueTextView = layoutDeviceCo2PollutionValueTextView;
    this.layoutDeviceCo2TargetCo2TextView = layoutDeviceCo2TargetCo2TextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeviceCo2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeviceCo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation. Attachment is a separate addView
    // done only for attachToParent true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_device_co2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeviceCo2Binding bind(@NonNull View rootView) {
    // A missing required view breaks out and is reported by its resource name.
    int id;
    // Each lookup stores its id before searching, so a break leaves id set to the first view not
    // found. The order is image, frame, progress bar, seek bar, value text, then target text, and
    // views after the missing one are never checked. For example, a layout lacking only the seek
    // bar reports the resource name of layout_device_co2_pollutionSeekBar.
    missingId: {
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

      // The container is the root cast, with no lookup. A root that is not a RelativeLayout
      // therefore throws ClassCastException here, before the remaining views are searched.
      RelativeLayout layoutDeviceCo2Container = (RelativeLayout) rootView;

      id = R.id.layout_device_co2_pollutionProgressBar;
      ProgressBar layoutDeviceCo2PollutionProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeviceCo2PollutionProgressBar == null) {
        break missingId;
      }

      id = R.id.layout_device_co2_pollutionSeekBar;
      SeekBar layoutDeviceCo2PollutionSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeviceCo2PollutionSeekBar == null) {
        break missingId;
      }

      id = R.id.layout_device_co2_pollutionValueTextView;
      TextView layoutDeviceCo2PollutionValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeviceCo2PollutionValueTextView == null) {
        break missingId;
      }

      id = R.id.layout_device_co2_targetCo2TextView;
      TextView layoutDeviceCo2TargetCo2TextView = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeviceCo2TargetCo2TextView == null) {
        break missingId;
      }

      return new LayoutDeviceCo2Binding((RelativeLayout) rootView, imgFaqCo2Level, layFaqImg,
          layoutDeviceCo2Container, layoutDeviceCo2PollutionProgressBar,
          layoutDeviceCo2PollutionSeekBar, layoutDeviceCo2PollutionValueTextView,
          layoutDeviceCo2TargetCo2TextView);
    }
    // Only reached through a break. getResourceName turns the numeric id into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
