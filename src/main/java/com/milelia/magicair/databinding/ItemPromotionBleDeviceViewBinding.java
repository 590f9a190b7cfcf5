/*
 * Gives typed, non-null access to the ten id-bearing child views of the
 * item_promotion_ble_device_view layout, whose root is a LinearLayout. Callers either inflate the
 * layout through one of the two inflate methods or pass an already inflated root to bind; both
 * paths end in bind, which looks up every child in a fixed order and only then calls the private
 * constructor. A binding is therefore never built with a view missing: the first absent id stops
 * the lookups and raises an exception that names that id.
 */
package com.milelia.magicair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milelia.magicair.R;

/**
 * Holds nothing but view references, and the views stay part of the hierarchy under rootView, so a
 * binding is only valid as long as that hierarchy is in use.
 */
public final class ItemPromotionBleDeviceViewBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; when inflated without attaching, this is the
   * view the caller must add to a parent itself.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button itemPromotionBleDeviceButtonBuy;

  @NonNull
  public final ImageView itemPromotionBleDeviceImageViewBluetooth;

  @NonNull
  public final ImageButton itemPromotionBleDeviceImageViewButtonNext;

  @NonNull
  public final ImageView itemPromotionBleDeviceImageViewDots;

  @NonNull
  public final ImageView itemPromotionBleDeviceImageViewIcon;

  @NonNull
  public final LinearLayout itemPromotionBleDeviceLinearLayoutBreezierInfo;

  @NonNull
  public final LinearLayout itemPromotionBleDeviceLinearLayoutStaticPanel;

  @NonNull
  public final TextView itemPromotionBleDeviceTextViewDescription;

  @NonNull
  public final TextView itemPromotionBleDeviceTextViewName;

  @NonNull
  public final TextView itemPromotionBleDeviceTextViewSubName;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found; the constructor just stores the references.
   */
  private ItemPromotionBleDeviceViewBinding(@NonNull LinearLayout rootView,
      @NonNull Button itemPromotionBleDeviceButtonBuy,
      @NonNull ImageView itemPromotionBleDeviceImageViewBluetooth,
      @NonNull ImageButton itemPromotionBleDeviceImageViewButtonNext,
      @NonNull ImageView itemPromotionBleDeviceImageViewDots,
      @NonNull ImageView itemPromotionBleDeviceImageViewIcon,
      @NonNull LinearLayout itemPromotionBleDeviceLinearLayoutBreezierInfo,
      @NonNull LinearLayout itemPromotionBleDeviceLinearLayoutStaticPanel,
      @NonNull TextView itemPromotionBleDeviceTextViewDescription,
      @NonNull TextView itemPromotionBleDeviceTextViewName,
      @NonNull TextView itemPromotionBleDeviceTextViewSubName) {
    this.rootView = rootView;
    this.itemPromotionBleDeviceButtonBuy = itemPromotionBleDeviceButtonBuy;
    this.itemPromotionBleDeviceImageViewBluetooth = itemPromotionBleDeviceImageViewBluetooth;
    this.itemPromotionBleDeviceImageViewButtonNext = itemPromotionBleDeviceImageViewButtonNext;
    this.itemPromotionBleDeviceImageViewDots = itemPromotionBleDeviceImageViewDots;
    this.itemPromotionBleDeviceImageViewIcon = itemPromotionBleDeviceImageViewIcon;
    this.itemPromotionBleDeviceLinearLayoutBreezierInfo = itemPromotionBleDeviceLinearLayoutBreezierInfo;
    this.itemPromotionBleDeviceLinearLayoutStaticPanel = itemPromotionBleDeviceLinearLayoutStaticPanel;
    this.itemPromotionBleDeviceTextViewDescription = itemPromotionBleDeviceTextViewDescription;
    this.itemPromotionBleDeviceTextViewName = itemPromotionBleDeviceTextViewName;
    this.itemPromotionBleDeviceTextViewSubName = itemPromotionBleDeviceTextViewSubName;
  }

  /**
   * Narrows the View return type of ViewBinding to LinearLayout, so callers can use
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has nothing to build layout parameters from, so the root's XML
   * layout attributes are not applied until the caller adds it somewhere with its own parameters.
   */
  @NonNull
  public static ItemPromotionBleDeviceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root gets matching layout parameters; attachToRoot
   * is always false there, because inflating with true would return the parent instead of the
   * layout root. Attaching, if asked, is done afterwards with addView, so parent must be non-null
   * whenever attachToParent is true.
   */
  @NonNull
  public static ItemPromotionBleDeviceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_promotion_ble_device_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs in both branches, so an attached root is checked the same way as a detached one.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all ten ids, but rootView itself must be a LinearLayout
   * or the cast in the return throws ClassCastException.
   */
  @NonNull
  public static ItemPromotionBleDeviceViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block acts as an early exit: a failed lookup breaks to the code after the block,
    // where id still holds the id that was not found, while a full set of views returns from
    // inside the block.
    missingId: {
      // Lookups run in field order, so only the first absent view is reported; for example, with
      // the buy button present and the bluetooth image absent, the break leaves id at
      // item_promotion_ble_device_image_view_bluetooth and the message names that one.
      id = R.id.item_promotion_ble_device_button_buy;
      Button itemPromotionBleDeviceButtonBuy = ViewBindings.findChildViewById(rootView, id);
      if (itemPromotionBleDeviceButtonBuy == null) {
        break missingId;
      }

      id = R.id.item_promotion_ble_device_image_view_bluetooth;
      ImageView itemPromotionBleDeviceImageViewBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (itemPromotionBleDeviceImageViewBluetooth == null) {
        break missingId;
      }

      id = R.id.item_promotion_ble_device_image_view_button_next;
      ImageButton itemPromotionBleDeviceImageViewButtonNext = ViewBindings.findChildViewById(rootView, id);
      if (itemPromotionBleDeviceImageViewButtonNext == null) {
        break missingId;
      }

      id = R.id.item_promotion_ble_device_image_view_dots;
      ImageView itemPromotionBleDeviceImageViewDots = ViewBindings.findChildViewById(rootView, id);
      if (itemPromotionBleDeviceImageViewDots == null) {
        break missingId;
      }

      id = R.id.item_promotion_ble_device_image_view_icon;
      ImageView itemPromotionBleDeviceImageViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemPromotionBleDeviceImageViewIcon == null) {
        break missingId;
      }

      id = R.id.item_promotion_ble_device_linear_layout_breezier_info;
      LinearLayout itemPromotionBleDeviceLinearLayoutBreezierInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemPromotionBleDeviceLinearLayoutBreezierInfo == null) {
        break missingId;
      }

      id = R.id.item_promotion_ble_device_linear_layout_static_panel;
      LinearLayout itemPromotionBleDeviceLinearLayoutStaticPanel = ViewBindings.findChildViewById(rootView, id);
      if (itemPromotionBleDeviceLinearLayoutStaticPanel == null) {
        break missingId;
      }

      id = R.id.item_promotion_ble_device_text_view_description;
      TextView itemPromotionBleDeviceTextViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (itemPromotionBleDeviceTextViewDescription == null) {
        break missingId;
      }

      id = R.id.item_promotion_ble_device_text_view_name;
      TextView itemPromotionBleDeviceTextViewName = ViewBindings.findChildViewById(rootView, id);
      if (itemPromotionBleDeviceTextViewName == null) {
        break missingId;
      }

      id = R.id.item_promotion_ble_device_text_view_sub_name;
      TextView itemPromotionBleDeviceTextViewSubName = ViewBindings.findChildViewById(rootView, id);
      if (itemPromotionBleDeviceTextViewSubName == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view, which is what lets the constructor
      // parameters keep their non-null contract.
      return new ItemPromotionBleDeviceViewBinding((LinearLayout) rootView,
          itemPromotionBleDeviceButtonBuy, itemPromotionBleDeviceImageViewBluetooth,
          itemPromotionBleDeviceImageViewButtonNext, itemPromotionBleDeviceImageViewDots,
          itemPromotionBleDeviceImageViewIcon, itemPromotionBleDeviceLinearLayoutBreezierInfo,
          itemPromotionBleDeviceLinearLayoutStaticPanel, itemPromotionBleDeviceTextViewDescription,
          itemPromotionBleDeviceTextViewName, itemPromotionBleDeviceTextViewSubName);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view in a readable form; this line runs only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends in an exception rather than a null field, so callers never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
