/*
 * Wraps the item_ir_compatible_device layout: a LinearLayout root with a RadioButton, an ImageView
 * and a name TextView, all of them required. The inflate overloads inflate against an optional
 * parent and attach on request. They pass the tree to bind, which looks up the three views in
 * order and throws on the first one it cannot find.
 */
package com.milelia.magicair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milelia.magicair.R;

public final class ItemIrCompatibleDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed RadioButton, so the view under item_ir_compatible_image_view_checker must be a
   * RadioButton or bind fails with ClassCastException.
   */
  @NonNull
  public final RadioButton itemIrCompatibleImageViewChecker;

  @NonNull
  public final ImageView itemIrCompatibleImageViewDelete;

  @NonNull
  public final TextView itemIrCompatibleTextViewName;

  private ItemIrCompatibleDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton itemIrCompatibleImageViewChecker,
      @NonNull ImageView itemIrCompatibleImageViewDelete,
      @NonNull TextView itemIrCompatibleTextViewName) {
    this.rootView = rootView;
    this.itemIrCompatibleImageViewChecker = itemIrCompatibleImageViewChecker;
    this.itemIrCompatibleImageViewDelete = itemIrCompatibleImageViewDelete;
    this.itemIrCompatibleTextViewName = itemIrCompatibleTextViewName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIrCompatibleDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIrCompatibleDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false keeps the inflated root as the result while taking layout params
    // from parent. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_ir_compatible_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIrCompatibleDeviceBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The views are checked in the order checker, delete, name. For example, a layout lacking both
    // the delete and name views reports item_ir_compatible_image_view_delete, the first miss.
    missingId: {
      id = R.id.item_ir_compatible_image_view_checker;
      RadioButton itemIrCompatibleImageViewChecker = ViewBindings.findChildViewById(rootView, id);
      if (itemIrCompatibleImageViewChecker == null) {
        break missingId;
      }

      id = R.id.item_ir_compatible_image_view_delete;
      ImageView itemIrCompatibleImageViewDelete = ViewBindings.findChildViewById(rootView, id);
      if (itemIrCompatibleImageViewDelete == null) {
        break missingId;
      }

      id = R.id.item_ir_compatible_text_view_name;
      TextView itemIrCompatibleTextViewName = ViewBindings.findChildViewById(rootView, id);
      if (itemIrCompatibleTextViewName == null) {
        break missingId;
      }

      return new ItemIrCompatibleDeviceBinding((LinearLayout) rootView,
          itemIrCompatibleImageViewChecker, itemIrCompatibleImageViewDelete,
          itemIrCompatibleTextViewName);
    }
    // Reached only through a break, when id is the ID whose lookup returned null; its resource
    // name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
