/*
 * Wraps the inflated frag_danfoss_information layout so callers reach its 17 child views through
 * typed final fields instead of repeated id lookups. Either inflate overload turns the layout
 * resource into a view tree and hands its root to bind. bind looks up every child by id, stops at
 * the first absent one, and only calls the private constructor once all are found. A binding
 * therefore never exists with a null field. The root must be a ScrollView, and getRoot returns
 * that same view for the caller to place on screen.
 */
package com.milelia.magicair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.milelia.magicair.R;
import com.milelia.magicair.ui.views.TitleValueTextView;

public final class FragDanfossInformationBinding implements ViewBinding {
  /**
   * The layout's outer view, kept private and exposed only through getRoot, which narrows the
   * ViewBinding return type to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * A ConstraintLayout Group: changing its visibility applies to every view it references, so
   * those views can be shown or hidden together through this single field.
   */
  @NonNull
  public final Group firmwareUpdateGroup;

  @NonNull
  public final TextInputLayout fragDanfossEco2InformationDeviceInputLayout;

  @NonNull
  public final AppCompatEditText fragDanfossEco2InformationDeviceName;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgFirmwareUpdateAvailable;

  @NonNull
  public final ConstraintLayout layFirmwareInfo;

  @NonNull
  public final ConstraintLayout layoutMountDevice;

  @NonNull
  public final ProgressBar progressBarMount;

  @NonNull
  public final SwitchCompat switchMount;

  @NonNull
  public final TitleValueTextView textBluetooth;

  @NonNull
  public final TitleValueTextView textBrand;

  @NonNull
  public final TextView textFirmwareVersionLbl;

  @NonNull
  public final TextView textFirmwareVersionValue;

  @NonNull
  public final TitleValueTextView textMacAddress;

  @NonNull
  public final TitleValueTextView textModel;

  @NonNull
  public final TextView textMountDescription;

  @NonNull
  public final TextView textMountTitle;

  /**
   * Private, so bind is the only way to build an instance; bind has already checked each argument
   * for null, and each field is assigned once and never changes.
   */
  private FragDanfossInformationBinding(@NonNull ScrollView rootView,
      @NonNull Group firmwareUpdateGroup,
      @NonNull TextInputLayout fragDanfossEco2InformationDeviceInputLayout,
      @NonNull AppCompatEditText fragDanfossEco2InformationDeviceName, @NonNull ImageView imgArrow,
      @NonNull ImageView imgFirmwareUpdateAvailable, @NonNull ConstraintLayout layFirmwareInfo,
      @NonNull ConstraintLayout layoutMountDevice, @NonNull ProgressBar progressBarMount,
      @NonNull SwitchCompat switchMount, @NonNull TitleValueTextView textBluetooth,
      @NonNull TitleValueTextView textBrand, @NonNull TextView textFirmwareVersionLbl,
      @NonNull TextView textFirmwareVersionValue, @NonNull TitleValueTextView textMacAddress,
      @NonNull TitleValueTextView textModel, @NonNull TextView textMountDescription,
      @NonNull TextView textMountTitle) {
    this.rootView = rootView;
    this.firmwareUpdateGroup = firmwareUpdateGroup;
    this.fragDanfossEco2InformationDeviceInputLayout = fragDanfossEco2InformationDeviceInputLayout;
    this.fragDanfossEco2InformationDeviceName = fragDanfossEco2InformationDeviceName;
    this.imgArrow = imgArrow;
    this.imgFirmwareUpdateAvailable = imgFirmwareUpdateAvailable;
    this.layFirmwareInfo = layFirmwareInfo;
    this.layoutMountDevice = layoutMountDevice;
    this.progressBarMount = progressBarMount;
    this.switchMount = switchMount;
    this.textBluetooth = textBluetooth;
    this.textBrand = textBrand;
    this.textFirmwareVersionLbl = textFirmwareVersionLbl;
    this.textFirmwareVersionValue = textFirmwareVersionValue;
    this.textMacAddress = textMacAddress;
    this.textModel = textModel;
    this.textMountDescription = textMountDescription;
    this.textMountTitle = textMountTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot build layout params for the root, so the root's layout_
   * attributes are not applied until the caller adds it to a container.
   */
  @NonNull
  public static FragDanfossInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so that parent only supplies layout params, then adds the
   * root itself when attachToParent is true. In that case parent must be non-null, because addView
   * is called on it directly.
   */
  @NonNull
  public static FragDanfossInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_danfoss_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so they share bind's lookups and its exception.
    return bind(root);
  }

  /**
   * Builds a binding over a view tree that already exists, for example one inflated elsewhere from
   * the same layout.
   */
  @NonNull
  public static FragDanfossInformationBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id it just
    // tried, so the code after the block knows which one to name. Reaching the return means all 17
    // were found.
    missingId: {
      // id is reassigned before each lookup rather than passing the constant directly, because the
      // error path reads it after the break.
      id = R.id.firmware_update_group;
      Group firmwareUpdateGroup = ViewBindings.findChildViewById(rootView, id);
      if (firmwareUpdateGroup == null) {
        break missingId;
      }

      id = R.id.frag_danfoss_eco_2_information_device_input_layout;
      TextInputLayout fragDanfossEco2InformationDeviceInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragDanfossEco2InformationDeviceInputLayout == null) {
        break missingId;
      }

      id = R.id.frag_danfoss_eco_2_information_device_name;
      AppCompatEditText fragDanfossEco2InformationDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (fragDanfossEco2InformationDeviceName == null) {
        break missingId;
      }

      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.img_firmware_update_available;
      ImageView imgFirmwareUpdateAvailable = ViewBindings.findChildViewById(rootView, id);
      if (imgFirmwareUpdateAvailable == null) {
        break missingId;
      }

      id = R.id.lay_firmware_info;
      ConstraintLayout layFirmwareInfo = ViewBindings.findChildViewById(rootView, id);
      if (layFirmwareInfo == null) {
        break missingId;
      }

      id = R.id.layout_mount_device;
      ConstraintLayout layoutMountDevice = ViewBindings.findChildViewById(rootView, id);
      if (layoutMountDevice == null) {
        break missingId;
      }

      id = R.id.progress_bar_mount;
      ProgressBar progressBarMount = ViewBindings.findChildViewById(rootView, id);
      if (progressBarMount == null) {
        break missingId;
      }

      id = R.id.switch_mount;
      SwitchCompat switchMount = ViewBindings.findChildViewById(rootView, id);
      if (switchMount == null) {
        break missingId;
      }

      id = R.id.text_bluetooth;
      TitleValueTextView textBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (textBluetooth == null) {
        break missingId;
      }

      id = R.id.text_brand;
      TitleValueTextView textBrand = ViewBindings.findChildViewById(rootView, id);
      if (textBrand == null) {
        break missingId;
      }

      id = R.id.text_firmware_version_lbl;
      TextView textFirmwareVersionLbl = ViewBindings.findChildViewById(rootView, id);
      if (textFirmwareVersionLbl == null) {
        break missingId;
      }

      id = R.id.text_firmware_version_value;
      TextView textFirmwareVersionValue = ViewBindings.findChildViewById(rootView, id);
      if (textFirmwareVersionValue == null) {
        break missingId;
      }

      id = R.id.text_mac_address;
      TitleValueTextView textMacAddress = ViewBindings.findChildViewById(rootView, id);
      if (textMacAddress == null) {
        break missingId;
      }

      id = R.id.text_model;
      TitleValueTextView textModel = ViewBindings.findChildViewById(rootView, id);
      if (textModel == null) {
        break missingId;
      }

      id = R.id.text_mount_description;
      TextView textMountDescription = ViewBindings.findChildViewById(rootView, id);
      if (textMountDescription == null) {
        break missingId;
      }

      id = R.id.text_mount_title;
      TextView textMountTitle = ViewBindings.findChildViewById(rootView, id);
      if (textMountTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ScrollView; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new FragDanfossInformationBinding((ScrollView) rootView, firmwareUpdateGroup,
          fragDanfossEco2InformationDeviceInputLayout, fragDanfossEco2InformationDeviceName,
          imgArrow, imgFirmwareUpdateAvailable, layFirmwareInfo, layoutMountDevice,
          progressBarMount, switchMount, textBluetooth, textBrand, textFirmwareVersionLbl,
          textFirmwareVersionValue, textMacAddress, textModel, textMountDescription, textMountTitle);
    }
    // getResourceName gives the full package:type/entry form. For example, if text_brand is the
    // first view absent, id equals R.id.text_brand at the break, and the message ends in the
    // package name followed by :id/text_brand.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on this path; the exception propagates to whoever called inflate or
    // bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
