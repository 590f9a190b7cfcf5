/*
 * Gives typed access to three views of the item_add_preset_header layout, found by id beneath its
 * LinearLayout root. The text field is a Material TextInputLayout holding a TextInputEditText.
 * inflate builds the tree and hands the root to bind, which checks the ids in order, stops at the
 * first absent one and reports it by name. The results go into final fields through the private
 * constructor.
 */
package com.milelia.magicair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.milelia.magicair.R;

public final class ItemAddPresetHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputLayout itemAddPresetTitleLayout;

  @NonNull
  public final RelativeLayout itemAddPresetTitlePresetIconRelativeLayout;

  /**
   * Bound separately from the TextInputLayout above, so the edit text is reached directly rather
   * than through the layout.
   */
  @NonNull
  public final TextInputEditText itemAddPresetTitleTitleEditText;

  /**
   * Private, so every instance comes from bind with all views already found.
   */
  private ItemAddPresetHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayout itemAddPresetTitleLayout,
      @NonNull RelativeLayout itemAddPresetTitlePresetIconRelativeLayout,
      @NonNull TextInputEditText itemAddPresetTitleTitleEditText) {
    this.rootView = rootView;
    this.itemAddPresetTitleLayout = itemAddPresetTitleLayout;
    this.itemAddPresetTitlePresetIconRelativeLayout = itemAddPresetTitlePresetIconRelativeLayout;
    this.itemAddPresetTitleTitleEditText = itemAddPresetTitleTitleEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddPresetHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddPresetHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root is returned rather than parent. parent must be
    // non-null if attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.item_add_preset_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddPresetHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.item_add_preset_title_layout;
      // The generic lookup result is cast to TextInputLayout here; a view with this id of another
      // class throws ClassCastException instead of giving null.
      TextInputLayout itemAddPresetTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemAddPresetTitleLayout == null) {
        break missingId;
      }

      id = R.id.item_add_preset_title_presetIconRelativeLayout;
      RelativeLayout itemAddPresetTitlePresetIconRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemAddPresetTitlePresetIconRelativeLayout == null) {
        break missingId;
      }

      id = R.id.item_add_preset_title_titleEditText;
      TextInputEditText itemAddPresetTitleTitleEditText = ViewBindings.findChildViewById(rootView, id);
      if (itemAddPresetTitleTitleEditText == null) {
        break missingId;
      }

      // The root cast happens only after all three lookups succeed; a root that is not a
      // LinearLayout throws ClassCastException.
      return new ItemAddPresetHeaderBinding((LinearLayout) rootView, itemAddPresetTitleLayout,
          itemAddPresetTitlePresetIconRelativeLayout, itemAddPresetTitleTitleEditText);
    }
    // Names the missing id, e.g. "com.milelia.magicair:id/item_add_preset_title_layout".
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here makes mismatched ids show up at bind time rather than at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
