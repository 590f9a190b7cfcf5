/*
 * Holds the views of a child lock plugin layout: a ConstraintLayout root with an image, a progress
 * bar, a SwitchCompat and a text view. The root comes from one of the inflate methods or straight
 * from the caller. bind checks the four children by id in declaration order before building the
 * instance, and a NullPointerException names the first one not found. The root is exposed both
 * through getRoot and as layoutDeviceChildLockPluginContainer.
 */
package com.milelia.magicair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milelia.magicair.R;

/**
 * All fields are final and set once by the private constructor, which only bind calls.
 */
public final class LayoutDanfossChildLockDevicePluginBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgFaqChildLock;

  /**
   * Alias of rootView, filled in bind by casting the root rather than by lookup.
   */
  @NonNull
  public final ConstraintLayout layoutDeviceChildLockPluginContainer;

  @NonNull
  public final ProgressBar layoutDeviceChildLockPluginProgressBar;

  @NonNull
  public final SwitchCompat layoutDeviceChildLockPluginSwitch;

  @NonNull
  public final TextView layoutDeviceChildLockPluginTextView;

  private LayoutDanfossChildLockDevicePluginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgFaqChildLock,
      @NonNull ConstraintLayout layoutDeviceChildLockPluginContainer,
      @NonNull ProgressBar layoutDeviceChildLockPluginProgressBar,
      @NonNull SwitchCompat layoutDeviceChildLockPluginSwitch,
      @NonNull TextView layoutDeviceChildLockPluginTextView) {
    this.rootView = rootView;
    this.imgFaqChildLock = imgFaqChildLock;
    this.layoutDeviceChildLockPluginContainer = layoutDeviceChildLockPluginContainer;
    this.layoutDeviceChildLockPluginProgressBar = layoutDeviceChildLockPluginProgressBar;
    this.layoutDeviceChildLockPluginSwitch = layoutDeviceChildLockPluginSwitch;
    this.layoutDeviceChildLockPluginTextView = layoutDeviceChildLockPluginTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDanfossChildLockDevicePluginBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDanfossChildLockDevicePluginBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; addView below does it when requested, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_danfoss_child_lock_device_plugin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDanfossChildLockDevicePluginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    // If the progress bar and the switch are both absent, the block exits at the progress bar and
    // only its id appears in the message; the switch is never looked up.
    missingId: {
      id = R.id.img_faq_child_lock;
      ImageView imgFaqChildLock = ViewBindings.findChildViewById(rootView, id);
      if (imgFaqChildLock == null) {
        break missingId;
      }

      // The root doubles as the container, so no lookup happens and id is not reassigned; a
      // non-ConstraintLayout root fails the cast with ClassCastException.
      ConstraintLayout layoutDeviceChildLockPluginContainer = (ConstraintLayout) rootView;

      id = R.id.layout_device_child_lock_plugin_progress_bar;
      ProgressBar layoutDeviceChildLockPluginProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeviceChildLockPluginProgressBar == null) {
        break missingId;
      }

      id = R.id.layout_device_child_lock_plugin_switch;
      SwitchCompat layoutDeviceChildLockPluginSwitch = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeviceChildLockPluginSwitch == null) {
        break missingId;
      }

      id = R.id.layout_device_child_lock_plugin_text_view;
      TextView layoutDeviceChildLockPluginTextView = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeviceChildLockPluginTextView == null) {
        break missingId;
      }

      return new LayoutDanfossChildLockDevicePluginBinding((ConstraintLayout) rootView,
          imgFaqChildLock, layoutDeviceChildLockPluginContainer,
          layoutDeviceChildLockPluginProgressBar, layoutDeviceChildLockPluginSwitch,
          layoutDeviceChildLockPluginTextView);
    }
    // id still holds the value assigned just before the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
