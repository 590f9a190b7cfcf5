/*
 * Binds the device_buttons_switch layout: a ConstraintLayout root holding a title text, a
 * description text, an FAQ icon and a LinearLayout container. Inflate builds the tree and passes
 * it to bind. Bind finds the four children by id in a fixed order and stops at the first missing
 * one, reporting its resource name in a NullPointerException. The binding only stores the found
 * references.
 */
package com.milelia.magicair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.milelia.magicair.R;

public final class DeviceButtonsSwitchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final MaterialTextView descriptionText;

  @NonNull
  public final AppCompatImageView faqIcon;

  @NonNull
  public final MaterialTextView titleText;

  private DeviceButtonsSwitchBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonsContainer, @NonNull MaterialTextView descriptionText,
      @NonNull AppCompatImageView faqIcon, @NonNull MaterialTextView titleText) {
    this.rootView = rootView;
    this.buttonsContainer = buttonsContainer;
    this.descriptionText = descriptionText;
    this.faqIcon = faqIcon;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceButtonsSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceButtonsSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, since the root is added with addView after
    // inflating unattached.
    View root = inflater.inflate(R.layout.device_buttons_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceButtonsSwitchBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order buttons_container, description_text, faq_icon, title_text. If both
    // faq_icon and title_text are absent, only faq_icon is named, because the block exits at the
    // first null.
    missingId: {
      id = R.id.buttons_container;
      LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.description_text;
      MaterialTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.faq_icon;
      AppCompatImageView faqIcon = ViewBindings.findChildViewById(rootView, id);
      if (faqIcon == null) {
        break missingId;
      }

      id = R.id.title_text;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException after all
      // four lookups succeed.
      return new DeviceButtonsSwitchBinding((ConstraintLayout) rootView, buttonsContainer,
          descriptionText, faqIcon, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
