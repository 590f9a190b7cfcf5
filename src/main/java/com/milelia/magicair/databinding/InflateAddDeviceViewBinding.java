/*
 * Binds R.layout.inflate_add_device_view, a LinearLayout with a buy button, three images, two
 * nested LinearLayouts and three text views, to nine public fields. inflate builds the tree,
 * optionally adds it to a parent, and passes it to bind. bind checks all nine IDs in a fixed order
 * and builds the binding only when each is found; otherwise it throws with the first missing name.
 * Instances are immutable and created only through bind.
 */
package com.milelia.magicair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milelia.magicair.R;

public final class InflateAddDeviceViewBinding implements ViewBinding {
  /**
   * Root of the inflated tree as returned by getRoot; it is the same view bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button inflateAddDeviceViewButtonBuy;

  @NonNull
  public final ImageView inflateAddDeviceViewImageViewDots;

  @NonNull
  public final ImageView inflateAddDeviceViewImageViewIcon;

  @NonNull
  public final ImageView inflateAddDeviceViewImageViewNext;

  /**
   * The two nested LinearLayout fields are children found by ID under the root, distinct from
   * rootView itself.
   */
  @NonNull
  public final LinearLayout inflateAddDeviceViewLinearLayoutBreezierInfo;

  @NonNull
  public final LinearLayout inflateAddDeviceViewLinearLayoutStaticPanel;

  @NonNull
  public final TextView inflateAddDeviceViewTextViewDescription;

  @NonNull
  public final TextView inflateAddDeviceViewTextViewName;

  @NonNull
  public final TextView inflateAddDeviceViewTextViewSubName;

  /**
   * Arguments arrive in the same order as the lookups in bind; keeping the two in step matters,
   * since several share a type and a swap would still compile.
   */
  private InflateAddDeviceViewBinding(@NonNull LinearLayout rootView,
      @NonNull Button inflateAddDeviceViewButtonBuy,
      @NonNull ImageView inflateAddDeviceViewImageViewDots,
      @NonNull ImageView inflateAddDeviceViewImageViewIcon,
      @NonNull ImageView inflateAddDeviceViewImageViewNext,
      @NonNull LinearLayout inflateAddDeviceViewLinearLayoutBreezierInfo,
      @NonNull LinearLayout inflateAddDeviceViewLinearLayoutStaticPanel,
      @NonNull TextView inflateAddDeviceViewTextViewDescription,
      @NonNull TextView inflateAddDeviceViewTextViewName,
      @NonNull TextView inflateAddDeviceViewTextViewSubName) {
    this.rootView = rootView;
    this.inflateAddDeviceViewButtonBuy = inflateAddDeviceViewButtonBuy;
    this.inflateAddDeviceViewImageViewDots = inflateAddDeviceViewImageViewDots;
    this.inflateAddDeviceViewImageViewIcon = inflateAddDeviceViewImageViewIcon;
    this.inflateAddDeviceViewImageViewNext = inflateAddDeviceViewImageViewNext;
    this.inflateAddDeviceViewLinearLayoutBreezierInfo = inflateAddDeviceViewLinearLayoutBreezierInfo;
    this.inflateAddDeviceViewLinearLayoutStaticPanel = inflateAddDeviceViewLinearLayoutStaticPanel;
    this.inflateAddDeviceViewTextViewDescription = inflateAddDeviceViewTextViewDescription;
    this.inflateAddDeviceViewTextViewName = inflateAddDeviceViewTextViewName;
    this.inflateAddDeviceViewTextViewSubName = inflateAddDeviceViewTextViewSubName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateAddDeviceViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout parameters are taken from one and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateAddDeviceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root, and attaching afterward keeps it
    // that way. A true attachToParent dereferences parent, so parent must not be null then.
    View root = inflater.inflate(R.layout.inflate_add_device_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateAddDeviceViewBinding bind(@NonNull View rootView) {
    int id;
    // id is rewritten before each of the nine lookups and a failed one breaks out of this block,
    // so the value left in id is exactly the view the throw reports. With dots and sub_name both
    // absent, dots is reported because it is checked second.
    missingId: {
      id = R.id.inflate_add_device_view_button_buy;
      Button inflateAddDeviceViewButtonBuy = ViewBindings.findChildViewById(rootView, id);
      if (inflateAddDeviceViewButtonBuy == null) {
        break missingId;
      }

      id = R.id.inflate_add_device_view_image_view_dots;
      ImageView inflateAddDeviceViewImageViewDots = ViewBindings.findChildViewById(rootView, id);
      if (inflateAddDeviceViewImageViewDots == null) {
        break missingId;
      }

      id = R.id.inflate_add_device_view_image_view_icon;
      ImageView inflateAddDeviceViewImageViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (inflateAddDeviceViewImageViewIcon == null) {
        break missingId;
      }

      id = R.id.inflate_add_device_view_image_view_next;
      ImageView inflateAddDeviceViewImageViewNext = ViewBindings.findChildViewById(rootView, id);
      if (inflateAddDeviceViewImageViewNext == null) {
        break missingId;
      }

      id = R.id.inflate_add_device_view_linear_layout_breezier_info;
      LinearLayout inflateAddDeviceViewLinearLayoutBreezierInfo = ViewBindings.findChildViewById(rootView, id);
      if (inflateAddDeviceViewLinearLayoutBreezierInfo == null) {
        break missingId;
      }

      id = R.id.inflate_add_device_view_linear_layout_static_panel;
      LinearLayout inflateAddDeviceViewLinearLayoutStaticPanel = ViewBindings.findChildViewById(rootView, id);
      if (inflateAddDeviceViewLinearLayoutStaticPanel == null) {
        break missingId;
      }

      id = R.id.inflate_add_device_view_text_view_description;
      TextView inflateAddDeviceViewTextViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (inflateAddDeviceViewTextViewDescription == null) {
        break missingId;
      }

      id = R.id.inflate_add_device_view_text_view_name;
      TextView inflateAddDeviceViewTextViewName = ViewBindings.findChildViewById(rootView, id);
      if (inflateAddDeviceViewTextViewName == null) {
        break missingId;
      }

      id = R.id.inflate_add_device_view_text_view_sub_name;
      TextView inflateAddDeviceViewTextViewSubName = ViewBindings.findChildViewById(rootView, id);
      if (inflateAddDeviceViewTextViewSubName == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast assumes the root is a LinearLayout
      // and throws ClassCastException otherwise.
      return new InflateAddDeviceViewBinding((LinearLayout) rootView, inflateAddDeviceViewButtonBuy,
          inflateAddDeviceViewImageViewDots, inflateAddDeviceViewImageViewIcon,
          inflateAddDeviceViewImageViewNext, inflateAddDeviceViewLinearLayoutBreezierInfo,
          inflateAddDeviceViewLinearLayoutStaticPanel, inflateAddDeviceViewTextViewDescription,
          inflateAddDeviceViewTextViewName, inflateAddDeviceViewTextViewSubName);
    }
    // The ID is turned into a name like package:id/entry so the message identifies the layout
    // child rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
