/*
 * Wraps the item_iq_preset_device_select layout: a LinearLayout root with two ShapeableImageViews,
 * a lock image and its container, a MaterialTextView and a LinearLayout of status icons. Both
 * inflate overloads end in bind, which fetches each of the six child views by ID in turn. It
 * builds the binding only once all six are found; the first absent one is reported by resource
 * name in a NullPointerException.
 */
package com.milelia.magicair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.milelia.magicair.R;

public final class ItemIqPresetDeviceSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView imgIcon;

  @NonNull
  public final AppCompatImageView lockImg;

  /**
   * This view has its own required lookup in bind; finding lockImg does not satisfy it.
   */
  @NonNull
  public final RelativeLayout lockImgContainer;

  @NonNull
  public final ShapeableImageView modeImg;

  @NonNull
  public final MaterialTextView nameText;

  @NonNull
  public final LinearLayout statusIcons;

  private ItemIqPresetDeviceSelectBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView imgIcon, @NonNull AppCompatImageView lockImg,
      @NonNull RelativeLayout lockImgContainer, @NonNull ShapeableImageView modeImg,
      @NonNull MaterialTextView nameText, @NonNull LinearLayout statusIcons) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.lockImg = lockImg;
    this.lockImgContainer = lockImgContainer;
    this.modeImg = modeImg;
    this.nameText = nameText;
    this.statusIcons = statusIcons;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIqPresetDeviceSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIqPresetDeviceSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout params but detached, so the returned view is the root;
    // it is attached below only if asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_iq_preset_device_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIqPresetDeviceSelectBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The six lookups run in the order img_icon, lock_img, lock_img_container, mode_img,
    // name_text, status_icons, and id always holds the latest one. For example, if mode_img and
    // name_text were both missing, mode_img is the one named.
    missingId: {
      id = R.id.img_icon;
      // findChildViewById returns a view typed by the assignment target, so a view of another type
      // under this ID fails with ClassCastException.
      ShapeableImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.lock_img;
      AppCompatImageView lockImg = ViewBindings.findChildViewById(rootView, id);
      if (lockImg == null) {
        break missingId;
      }

      id = R.id.lock_img_container;
      RelativeLayout lockImgContainer = ViewBindings.findChildViewById(rootView, id);
      if (lockImgContainer == null) {
        break missingId;
      }

      id = R.id.mode_img;
      ShapeableImageView modeImg = ViewBindings.findChildViewById(rootView, id);
      if (modeImg == null) {
        break missingId;
      }

      id = R.id.name_text;
      MaterialTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.status_icons;
      LinearLayout statusIcons = ViewBindings.findChildViewById(rootView, id);
      if (statusIcons == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all the child lookups, so a wrong root
      // type shows up only once every ID has been found.
      return new ItemIqPresetDeviceSelectBinding((LinearLayout) rootView, imgIcon, lockImg,
          lockImgContainer, modeImg, nameText, statusIcons);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
