/*
 * Binds the device row layout, whose root is a ConstraintLayout, to typed references for eighteen
 * child views plus the root. The inflate methods build the view tree from the layout and pass its
 * root to bind. bind looks up each child by id in a fixed order and constructs the binding only
 * after all are found. The root appears twice: as the private rootView behind getRoot and as the
 * public itemZoneListDeviceMainViewRoot field. A child that cannot be found stops binding with a
 * NullPointerException naming its resource.
 */
package com.milelia.magicair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.milelia.magicair.R;
import com.milelia.magicair.ui.views.CubageProgressView;

public final class ItemZoneListIqDeviceBinding implements ViewBinding {
  /**
   * Same object as itemZoneListDeviceMainViewRoot, since bind passes the cast rootView for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView airQualityImg;

  @NonNull
  public final TextView airQualityText;

  @NonNull
  public final LinearLayout airQualityView;

  @NonNull
  public final MaterialCardView biosafetyView;

  /**
   * Typed as CubageProgressView, so the view with this id in the layout must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CubageProgressView cubageProgress;

  @NonNull
  public final ImageView imageViewDeviceIcon;

  @NonNull
  public final ImageView imgBleStatus;

  @NonNull
  public final ImageView imgDeviceError;

  @NonNull
  public final ImageView imgDeviceUnavailable;

  /**
   * A Guideline is itself a view inside the ConstraintLayout, so it is found by id like the other
   * children.
   */
  @NonNull
  public final Guideline indicatorsGuideline;

  @NonNull
  public final ImageView infoButton;

  /**
   * Not looked up among the children. bind takes it from rootView by a cast, so this field and
   * getRoot return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout itemZoneListDeviceMainViewRoot;

  @NonNull
  public final LinearLayout layErrors;

  @NonNull
  public final LinearLayout layIndicators;

  @NonNull
  public final AppCompatImageView lockImg;

  @NonNull
  public final RelativeLayout lockImgContainer;

  @NonNull
  public final ImageView modeImg;

  @NonNull
  public final TextView textIsUpdating;

  @NonNull
  public final TextView textName;

  /**
   * Private, so instances come only from bind, which supplies every argument non-null.
   */
  private ItemZoneListIqDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView airQualityImg, @NonNull TextView airQualityText,
      @NonNull LinearLayout airQualityView, @NonNull MaterialCardView biosafetyView,
      @NonNull CubageProgressView cubageProgress, @NonNull ImageView imageViewDeviceIcon,
      @NonNull ImageView imgBleStatus, @NonNull ImageView imgDeviceError,
      @NonNull ImageView imgDeviceUnavailable, @NonNull Guideline indicatorsGuideline,
      @NonNull ImageView infoButton, @NonNull ConstraintLayout itemZoneListDeviceMainViewRoot,
      @NonNull LinearLayout layErrors, @NonNull LinearLayout layIndicators,
      @NonNull AppCompatImageView lockImg, @NonNull RelativeLayout lockImgContainer,
      @NonNull ImageView modeImg, @NonNull TextView textIsUpdating, @NonNull TextView textName) {
    this.rootView = rootView;
    this.airQualityImg = airQualityImg;
    this.airQualityText = airQualityText;
    this.airQualityView = airQualityView;
    this.biosafetyView = biosafetyView;
    this.cubageProgress = cubageProgress;
    this.imageViewDeviceIcon = imageViewDeviceIcon;
    this.imgBleStatus = imgBleStatus;
    this.imgDeviceError = imgDeviceError;
    this.imgDeviceUnavailable = imgDeviceUnavailable;
    this.indicatorsGuideline = indicatorsGuideline;
    this.infoButton = infoButton;
    this.itemZoneListDeviceMainViewRoot = itemZoneListDeviceMainViewRoot;
    this.layErrors = layErrors;
    this.layIndicators = layIndicators;
    this.lockImg = lockImg;
    this.lockImgContainer = lockImgContainer;
    this.modeImg = modeImg;
    this.textIsUpdating = textIsUpdating;
    this.textName = textName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZoneListIqDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZoneListIqDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends its layout parameters here. Attaching is done by addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_zone_list_iq_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZoneListIqDeviceBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // Each lookup sets id before searching, so when a search returns null the break leaves id on
    // that view. For example, if lock_img is absent, binding stops there: lock_img_container and
    // the later views are never searched, and the message names lock_img.
    missingId: {
      id = R.id.air_quality_img;
      AppCompatImageView airQualityImg = ViewBindings.findChildViewById(rootView, id);
      if (airQualityImg == null) {
        break missingId;
      }

      id = R.id.air_quality_text;
      TextView airQualityText = ViewBindings.findChildViewById(rootView, id);
      if (airQualityText == null) {
        break missingId;
      }

      id = R.id.air_quality_view;
      LinearLayout airQualityView = ViewBindings.findChildViewById(rootView, id);
      if (airQualityView == null) {
        break missingId;
      }

      id = R.id.biosafety_view;
      MaterialCardView biosafetyView = ViewBindings.findChildViewById(rootView, id);
      if (biosafetyView == null) {
        break missingId;
      }

      id = R.id.cubage_progress;
      CubageProgressView cubageProgress = ViewBindings.findChildViewById(rootView, id);
      if (cubageProgress == null) {
        break missingId;
      }

      id = R.id.image_view_device_icon;
      ImageView imageViewDeviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDeviceIcon == null) {
        break missingId;
      }

      id = R.id.img_ble_status;
      ImageView imgBleStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgBleStatus == null) {
        break missingId;
      }

      id = R.id.img_device_error;
      ImageView imgDeviceError = ViewBindings.findChildViewById(rootView, id);
      if (imgDeviceError == null) {
        break missingId;
      }

      id = R.id.img_device_unavailable;
      ImageView imgDeviceUnavailable = ViewBindings.findChildViewById(rootView, id);
      if (imgDeviceUnavailable == null) {
        break missingId;
      }

      id = R.id.indicators_guideline;
      Guideline indicatorsGuideline = ViewBindings.findChildViewById(rootView, id);
      if (indicatorsGuideline == null) {
        break missingId;
      }

      id = R.id.info_button;
      ImageView infoButton = ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

      // This is the root itself, not a child, so it needs no lookup or null check. The cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout, before any later lookup
      // runs.
      ConstraintLayout itemZoneListDeviceMainViewRoot = (ConstraintLayout) rootView;

      id = R.id.lay_errors;
      LinearLayout layErrors = ViewBindings.findChildViewById(rootView, id);
      if (layErrors == null) {
        break missingId;
      }

      id = R.id.lay_indicators;
      LinearLayout layIndicators = ViewBindings.findChildViewById(rootView, id);
      if (layIndicators == null) {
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
      ImageView modeImg = ViewBindings.findChildViewById(rootView, id);
      if (modeImg == null) {
        break missingId;
      }

      id = R.id.text_is_updating;
      TextView textIsUpdating = ViewBindings.findChildViewById(rootView, id);
      if (textIsUpdating == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      // Reached only when all eighteen child lookups returned non-null; the root is cast again
      // here for the rootView argument.
      return new ItemZoneListIqDeviceBinding((ConstraintLayout) rootView, airQualityImg,
          airQualityText, airQualityView, biosafetyView, cubageProgress, imageViewDeviceIcon,
          imgBleStatus, imgDeviceError, imgDeviceUnavailable, indicatorsGuideline, infoButton,
          itemZoneListDeviceMainViewRoot, layErrors, layIndicators, lockImg, lockImgContainer,
          modeImg, textIsUpdating, textName);
    }
    // getResourceName turns the numeric id into its package-qualified name for the message; it
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
