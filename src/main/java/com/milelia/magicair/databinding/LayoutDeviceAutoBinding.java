/*
 * Binds the layout_device_auto layout, a LinearLayout root holding an image, a name text view, a
 * progress bar and a SwitchCompat. inflate builds the root and passes it to bind, which finds each
 * child by id and constructs the instance only if none is absent. Otherwise bind throws a
 * NullPointerException naming the first missing id. The root appears twice: as the private
 * rootView returned by getRoot and as the public layoutDeviceAutoContainer.
 */
package com.milelia.magicair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milelia.magicair.R;

public final class LayoutDeviceAutoBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgFaqAutoMode;

  /**
   * Same object as rootView; bind obtains it by casting the root.
   */
  @NonNull
  public final LinearLayout layoutDeviceAutoContainer;

  @NonNull
  public final TextView layoutDeviceAutoNameTextView;

  @NonNull
  public final ProgressBar layoutDeviceAutoProgressBar;

  @NonNull
  public final SwitchCompat layoutDeviceAutoSwitch;

  private LayoutDeviceAutoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgFaqAutoMode, @NonNull LinearLayout layoutDeviceAutoContainer,
      @NonNull TextView layoutDeviceAutoNameTextView,
      @NonNull ProgressBar layoutDeviceAutoProgressBar,
      @NonNull SwitchCompat layoutDeviceAutoSwitch) {
    this.rootView = rootView;
    this.imgFaqAutoMode = imgFaqAutoMode;
    this.layoutDeviceAutoContainer = layoutDeviceAutoContainer;
    this.layoutDeviceAutoNameTextView = layoutDeviceAutoNameTextView;
    this.layoutDeviceAutoProgressBar = layoutDeviceAutoProgressBar;
    this.layoutDeviceAutoSwitch = layoutDeviceAutoSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeviceAutoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeviceAutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater derive layout params. Attachment,
    // when requested, is done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_device_auto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeviceAutoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    // The message uses the resource name as declared, including its mixed case. For example, an
    // absent progress bar is reported with a name ending in id/layout_device_auto_progressBar.
    missingId: {
      id = R.id.img_faq_auto_mode;
      ImageView imgFaqAutoMode = ViewBindings.findChildViewById(rootView, id);
      if (imgFaqAutoMode == null) {
        break missingId;
      }

      // The root itself, not a looked-up child, so id is left unchanged; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout layoutDeviceAutoContainer = (LinearLayout) rootView;

      id = R.id.layout_device_auto_nameTextView;
      TextView layoutDeviceAutoNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeviceAutoNameTextView == null) {
        break missingId;
      }

      id = R.id.layout_device_auto_progressBar;
      ProgressBar layoutDeviceAutoProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeviceAutoProgressBar == null) {
        break missingId;
      }

      id = R.id.layout_device_auto_switch;
      SwitchCompat layoutDeviceAutoSwitch = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeviceAutoSwitch == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; rootView and layoutDeviceAutoContainer end
      // up as the same object.
      return new LayoutDeviceAutoBinding((LinearLayout) rootView, imgFaqAutoMode,
          layoutDeviceAutoContainer, layoutDeviceAutoNameTextView, layoutDeviceAutoProgressBar,
          layoutDeviceAutoSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
