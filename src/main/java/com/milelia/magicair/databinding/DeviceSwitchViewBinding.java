/*
 * Binds the device_switch_view layout: a ConstraintLayout root with a SwitchMaterial toggle, its
 * MaterialTextView label and an FAQ image. Inflate builds the tree and passes it to bind, which
 * looks up the three children by id and throws on the first one missing. getRoot returns the
 * ConstraintLayout.
 */
package com.milelia.magicair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;
import com.milelia.magicair.R;

public final class DeviceSwitchViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView switchFaqIcon;

  @NonNull
  public final MaterialTextView switchText;

  /**
   * Typed as SwitchMaterial, so the checked state and its change listener are read and set through
   * this field.
   */
  @NonNull
  public final SwitchMaterial switchView;

  private DeviceSwitchViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView switchFaqIcon, @NonNull MaterialTextView switchText,
      @NonNull SwitchMaterial switchView) {
    this.rootView = rootView;
    this.switchFaqIcon = switchFaqIcon;
    this.switchText = switchText;
    this.switchView = switchView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceSwitchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceSwitchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, since the root is added with addView after
    // inflating unattached.
    View root = inflater.inflate(R.layout.device_switch_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceSwitchViewBinding bind(@NonNull View rootView) {
    int id;
    // The order is switch_faq_icon, switch_text, switch_view. A view found with the right id but a
    // different class fails with ClassCastException at the assignment, not with the missing-id
    // message.
    missingId: {
      id = R.id.switch_faq_icon;
      AppCompatImageView switchFaqIcon = ViewBindings.findChildViewById(rootView, id);
      if (switchFaqIcon == null) {
        break missingId;
      }

      id = R.id.switch_text;
      MaterialTextView switchText = ViewBindings.findChildViewById(rootView, id);
      if (switchText == null) {
        break missingId;
      }

      id = R.id.switch_view;
      SwitchMaterial switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      return new DeviceSwitchViewBinding((ConstraintLayout) rootView, switchFaqIcon, switchText,
          switchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
