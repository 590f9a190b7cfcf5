/*
 * Binds the device_resource_filters_view layout, a ConstraintLayout holding a title, a days-left
 * label, an empty-state text, a progress bar, two images and a FrameLayout overlay. Inflate builds
 * the tree and hands it to bind, which resolves each required child by id and throws a
 * NullPointerException naming the first absent id. The layoutFilterResourceContainer field is the
 * root itself, so it and getRoot share one object.
 */
package com.milelia.magicair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milelia.magicair.R;

public final class DeviceResourceFiltersViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView daysLeftText;

  @NonNull
  public final ImageView faqImg;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final FrameLayout layBlockTransparentFilterResource;

  /**
   * Holds the same reference as rootView, so changes made through either field affect the one root
   * layout.
   */
  @NonNull
  public final ConstraintLayout layoutFilterResourceContainer;

  @NonNull
  public final ProgressBar progressFilterResource;

  @NonNull
  public final TextView textFilterIsEmpty;

  @NonNull
  public final TextView titleText;

  private DeviceResourceFiltersViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView daysLeftText, @NonNull ImageView faqImg, @NonNull ImageView imgArrow,
      @NonNull FrameLayout layBlockTransparentFilterResource,
      @NonNull ConstraintLayout layoutFilterResourceContainer,
      @NonNull ProgressBar progressFilterResource, @NonNull TextView textFilterIsEmpty,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.daysLeftText = daysLeftText;
    this.faqImg = faqImg;
    this.imgArrow = imgArrow;
    this.layBlockTransparentFilterResource = layBlockTransparentFilterResource;
    this.layoutFilterResourceContainer = layoutFilterResourceContainer;
    this.progressFilterResource = progressFilterResource;
    this.textFilterIsEmpty = textFilterIsEmpty;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceResourceFiltersViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceResourceFiltersViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, because the inflated root is attached by hand
    // with addView.
    View root = inflater.inflate(R.layout.device_resource_filters_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceResourceFiltersViewBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that, after a break, it names the view just missed. For
    // example, a layout lacking img_arrow fails after days_left_text and faq_img succeed, and the
    // message cites img_arrow.
    missingId: {
      id = R.id.days_left_text;
      TextView daysLeftText = ViewBindings.findChildViewById(rootView, id);
      if (daysLeftText == null) {
        break missingId;
      }

      id = R.id.faq_img;
      ImageView faqImg = ViewBindings.findChildViewById(rootView, id);
      if (faqImg == null) {
        break missingId;
      }

      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.lay_block_transparent_filter_resource;
      FrameLayout layBlockTransparentFilterResource = ViewBindings.findChildViewById(rootView, id);
      if (layBlockTransparentFilterResource == null) {
        break missingId;
      }

      // No lookup happens here. The child search visits only views beneath the root, so the
      // container is taken by casting the root, and this step never breaks out of the block.
      ConstraintLayout layoutFilterResourceContainer = (ConstraintLayout) rootView;

      id = R.id.progress_filter_resource;
      ProgressBar progressFilterResource = ViewBindings.findChildViewById(rootView, id);
      if (progressFilterResource == null) {
        break missingId;
      }

      id = R.id.text_filter_is_empty;
      TextView textFilterIsEmpty = ViewBindings.findChildViewById(rootView, id);
      if (textFilterIsEmpty == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast here and again above. Both casts throw ClassCastException on a
      // non-ConstraintLayout root, and the earlier one does so before the remaining lookups run.
      return new DeviceResourceFiltersViewBinding((ConstraintLayout) rootView, daysLeftText,
          faqImg, imgArrow, layBlockTransparentFilterResource, layoutFilterResourceContainer,
          progressFilterResource, textFilterIsEmpty, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
