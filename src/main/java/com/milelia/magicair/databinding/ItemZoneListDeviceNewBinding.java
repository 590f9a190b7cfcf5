/*
 * Binds the item_zone_list__device_new row, giving typed access to its root LinearLayout and
 * nineteen descendants. These are four text views, a button, eight image views, four container
 * layouts, a CubageProgressView, and one included sub-layout wrapped in its own binding. Both
 * inflate overloads end in bind, which checks the nineteen ids in a fixed order and stops at the
 * first that is absent, throwing with that id's resource name. The private constructor is reached
 * only from bind, so a binding that exists has every field set.
 */
package com.milelia.magicair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milelia.magicair.R;
import com.milelia.magicair.ui.views.CubageProgressView;

/**
 * @noinspection ClassCanBeRecord
 */
public final class ItemZoneListDeviceNewBinding implements ViewBinding {
  /**
   * Returned by getRoot. This outer LinearLayout is distinct from itemZoneListDeviceMainViewRoot
   * below.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView autoSpeedIndication;

  @NonNull
  public final Button buttonIndication;

  /**
   * This container and cubageProgress are found independently by their own ids; bind does not
   * check that one sits inside the other.
   */
  @NonNull
  public final FrameLayout contCubageProgress;

  /**
   * Typed as the app's own view class, so the view under cubage_progress must be that class or a
   * subclass for the lookup to succeed.
   */
  @NonNull
  public final CubageProgressView cubageProgress;

  @NonNull
  public final ImageView imageViewAirConditioningModeIcon;

  @NonNull
  public final ImageView imageViewBleIndicationIcon;

  @NonNull
  public final ImageView imageViewDeviceIcon;

  @NonNull
  public final ImageView imgAutoMode;

  @NonNull
  public final ImageView imgBsUnavailable;

  @NonNull
  public final ImageView imgDeviceError;

  @NonNull
  public final ImageView imgDeviceUnavailable;

  @NonNull
  public final RelativeLayout itemZoneListDeviceExtendedView;

  /**
   * A ConstraintLayout inside the row, not the binding root; code that needs the whole row should
   * use getRoot instead.
   */
  @NonNull
  public final ConstraintLayout itemZoneListDeviceMainViewRoot;

  /**
   * Holds a nested binding object rather than a View, so the included layout's children are
   * reached through it, not through fields here.
   */
  @NonNull
  public final IncludeDanfossInfoBinding layDanfossInfo;

  @NonNull
  public final LinearLayout layIndicators;

  @NonNull
  public final ImageView layoutDeviceInfoPluginButtonInfo;

  @NonNull
  public final TextView textIsUpdating;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textViewAirConditioningTemperature;

  /**
   * Twenty positional parameters whose order must match the call in bind. Eight of them share the
   * ImageView type, so swapping two would still compile and silently bind the wrong views.
   */
  private ItemZoneListDeviceNewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView autoSpeedIndication, @NonNull Button buttonIndication,
      @NonNull FrameLayout contCubageProgress, @NonNull CubageProgressView cubageProgress,
      @NonNull ImageView imageViewAirConditioningModeIcon,
      @NonNull ImageView imageViewBleIndicationIcon, @NonNull ImageView imageViewDeviceIcon,
      @NonNull ImageView imgAutoMode, @NonNull ImageView imgBsUnavailable,
      @NonNull ImageView imgDeviceError, @NonNull ImageView imgDeviceUnavailable,
      @NonNull RelativeLayout itemZoneListDeviceExtendedView,
      @NonNull ConstraintLayout itemZoneListDeviceMainViewRoot,
      @NonNull IncludeDanfossInfoBinding layDanfossInfo, @NonNull LinearLayout layIndicators,
      @NonNull ImageView layoutDeviceInfoPluginButtonInfo, @NonNull TextView textIsUpdating,
      @NonNull TextView textName, @NonNull TextView textViewAirConditioningTemperature) {
    this.rootView = rootView;
    this.autoSpeedIndication = autoSpeedIndication;
    this.buttonIndication = buttonIndication;
    this.contCubageProgress = contCubageProgress;
    this.cubageProgress = cubageProgress;
    this.imageViewAirConditioningModeIcon = imageViewAirConditioningModeIcon;
    this.imageViewBleIndicationIcon = imageViewBleIndicationIcon;
    this.imageViewDeviceIcon = imageViewDeviceIcon;
    this.imgAutoMode = imgAutoMode;
    this.imgBsUnavailable = imgBsUnavailable;
    this.imgDeviceError = imgDeviceError;
    this.imgDeviceUnavailable = imgDeviceUnavailable;
    this.itemZoneListDeviceExtendedView = itemZoneListDeviceExtendedView;
    this.itemZoneListDeviceMainViewRoot = itemZoneListDeviceMainViewRoot;
    this.layDanfossInfo = layDanfossInfo;
    this.layIndicators = layIndicators;
    this.layoutDeviceInfoPluginButtonInfo = layoutDeviceInfoPluginButtonInfo;
    this.textIsUpdating = textIsUpdating;
    this.textName = textName;
    this.textViewAirConditioningTemperature = textViewAirConditioningTemperature;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZoneListDeviceNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZoneListDeviceNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the row itself; with true the inflater
    // would hand back the parent.
    View root = inflater.inflate(R.layout.item_zone_list__device_new, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZoneListDeviceNewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // The lookups run in the order below. For example, if both img_device_error and text_name were
    // absent, only img_device_error would be reported, because its check comes first and breaks
    // out of the block.
    missingId: {
      id = R.id.auto_speed_indication;
      TextView autoSpeedIndication = ViewBindings.findChildViewById(rootView, id);
      if (autoSpeedIndication == null) {
        break missingId;
      }

      id = R.id.button_indication;
      Button buttonIndication = ViewBindings.findChildViewById(rootView, id);
      if (buttonIndication == null) {
        break missingId;
      }

      id = R.id.cont_cubage_progress;
      FrameLayout contCubageProgress = ViewBindings.findChildViewById(rootView, id);
      if (contCubageProgress == null) {
        break missingId;
      }

      id = R.id.cubage_progress;
      // The generic lookup casts to CubageProgressView on assignment, so a plain View under this
      // id would throw a ClassCastException instead of reaching the null check.
      CubageProgressView cubageProgress = ViewBindings.findChildViewById(rootView, id);
      if (cubageProgress == null) {
        break missingId;
      }

      id = R.id.image_view_air_conditioning_mode_icon;
      ImageView imageViewAirConditioningModeIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAirConditioningModeIcon == null) {
        break missingId;
      }

      id = R.id.image_view_ble_indication_icon;
      ImageView imageViewBleIndicationIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBleIndicationIcon == null) {
        break missingId;
      }

      id = R.id.image_view_device_icon;
      ImageView imageViewDeviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDeviceIcon == null) {
        break missingId;
      }

      id = R.id.img_auto_mode;
      ImageView imgAutoMode = ViewBindings.findChildViewById(rootView, id);
      if (imgAutoMode == null) {
        break missingId;
      }

      id = R.id.img_bs_unavailable;
      ImageView imgBsUnavailable = ViewBindings.findChildViewById(rootView, id);
      if (imgBsUnavailable == null) {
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

      id = R.id.item_zone_list__device_extended_view;
      RelativeLayout itemZoneListDeviceExtendedView = ViewBindings.findChildViewById(rootView, id);
      if (itemZoneListDeviceExtendedView == null) {
        break missingId;
      }

      id = R.id.item_zone_list__device_main_view_root;
      ConstraintLayout itemZoneListDeviceMainViewRoot = ViewBindings.findChildViewById(rootView, id);
      if (itemZoneListDeviceMainViewRoot == null) {
        break missingId;
      }

      id = R.id.lay_danfoss_info;
      // Kept as a plain View because it is handed to the nested binding's bind rather than stored
      // directly.
      View layDanfossInfo = ViewBindings.findChildViewById(rootView, id);
      if (layDanfossInfo == null) {
        break missingId;
      }
      // Runs only after the include's root was found, and before the remaining lookups, so the
      // nested binding exists by the time the constructor is called.
      IncludeDanfossInfoBinding binding_layDanfossInfo = IncludeDanfossInfoBinding.bind(layDanfossInfo);

      id = R.id.lay_indicators;
      LinearLayout layIndicators = ViewBindings.findChildViewById(rootView, id);
      if (layIndicators == null) {
        break missingId;
      }

      id = R.id.layout_device_info_plugin_button_info;
      ImageView layoutDeviceInfoPluginButtonInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeviceInfoPluginButtonInfo == null) {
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

      id = R.id.text_view_air_conditioning_temperature;
      TextView textViewAirConditioningTemperature = ViewBindings.findChildViewById(rootView, id);
      if (textViewAirConditioningTemperature == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the nested binding, not the raw include view, is passed
      // in its parameter slot.
      return new ItemZoneListDeviceNewBinding((LinearLayout) rootView, autoSpeedIndication,
          buttonIndication, contCubageProgress, cubageProgress, imageViewAirConditioningModeIcon,
          imageViewBleIndicationIcon, imageViewDeviceIcon, imgAutoMode, imgBsUnavailable,
          imgDeviceError, imgDeviceUnavailable, itemZoneListDeviceExtendedView,
          itemZoneListDeviceMainViewRoot, binding_layDanfossInfo, layIndicators,
          layoutDeviceInfoPluginButtonInfo, textIsUpdating, textName,
          textViewAirConditioningTemperature);
    }
    // Because every failing branch breaks right after assigning id, the name resolved here is
    // always that of the first missing child in the order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
