/*
 * Binds the location-and-zone-name layout: a ConstraintLayout root holding a next button, two
 * TextInputLayout/TextInputEditText pairs, a Guideline and an ImageView. Both inflate methods
 * create the view tree and pass its root to bind. bind checks the seven children in a fixed order
 * and stops at the first one that is absent. Callers then reach every view through the public
 * final fields, with no further lookups.
 */
package com.milelia.magicair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.milelia.magicair.R;

public final class FragSetLocationAndZoneNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final TextInputEditText fragNewLocationSetLocationNameEditTextName;

  @NonNull
  public final TextInputLayout fragNewLocationSetLocationNameInputLayout;

  @NonNull
  public final TextInputEditText fragNewLocationSetZoneNameEditTextName;

  @NonNull
  public final TextInputLayout fragNewLocationSetZoneNameInputLayout;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imgHouseFlat;

  private FragSetLocationAndZoneNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnNext,
      @NonNull TextInputEditText fragNewLocationSetLocationNameEditTextName,
      @NonNull TextInputLayout fragNewLocationSetLocationNameInputLayout,
      @NonNull TextInputEditText fragNewLocationSetZoneNameEditTextName,
      @NonNull TextInputLayout fragNewLocationSetZoneNameInputLayout,
      @NonNull Guideline guideline, @NonNull ImageView imgHouseFlat) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.fragNewLocationSetLocationNameEditTextName = fragNewLocationSetLocationNameEditTextName;
    this.fragNewLocationSetLocationNameInputLayout = fragNewLocationSetLocationNameInputLayout;
    this.fragNewLocationSetZoneNameEditTextName = fragNewLocationSetZoneNameEditTextName;
    this.fragNewLocationSetZoneNameInputLayout = fragNewLocationSetZoneNameInputLayout;
    this.guideline = guideline;
    this.imgHouseFlat = imgHouseFlat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragSetLocationAndZoneNameBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's own root layout attributes have nothing to resolve against, so
    // the caller must set suitable parameters when adding the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragSetLocationAndZoneNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps attaching under this method's
    // control. A true attachToParent with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.frag_set_location_and_zone_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragSetLocationAndZoneNameBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below. Because id
    // is reassigned just before each search, it always holds the ID that failed. For example, if
    // the button and the first edit text are found but the location input layout is not, the
    // exception names "id/frag_new_location_set_location_name_input_layout".
    missingId: {
      id = R.id.btn_next;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when nothing matches or rootView is not a ViewGroup. The result is cast to the declared
      // type, so a view of another class under this ID throws ClassCastException.
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.frag_new_location_set_location_name_edit_text_name;
      TextInputEditText fragNewLocationSetLocationNameEditTextName = ViewBindings.findChildViewById(rootView, id);
      if (fragNewLocationSetLocationNameEditTextName == null) {
        break missingId;
      }

      id = R.id.frag_new_location_set_location_name_input_layout;
      TextInputLayout fragNewLocationSetLocationNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragNewLocationSetLocationNameInputLayout == null) {
        break missingId;
      }

      id = R.id.frag_new_location_set_zone_name_edit_text_name;
      TextInputEditText fragNewLocationSetZoneNameEditTextName = ViewBindings.findChildViewById(rootView, id);
      if (fragNewLocationSetZoneNameEditTextName == null) {
        break missingId;
      }

      id = R.id.frag_new_location_set_zone_name_input_layout;
      TextInputLayout fragNewLocationSetZoneNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragNewLocationSetZoneNameInputLayout == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.img_house_flat;
      ImageView imgHouseFlat = ViewBindings.findChildViewById(rootView, id);
      if (imgHouseFlat == null) {
        break missingId;
      }

      // This cast succeeds only when the layout's root is a ConstraintLayout; otherwise a
      // ClassCastException is thrown even though all seven children were found.
      return new FragSetLocationAndZoneNameBinding((ConstraintLayout) rootView, btnNext,
          fragNewLocationSetLocationNameEditTextName, fragNewLocationSetLocationNameInputLayout,
          fragNewLocationSetZoneNameEditTextName, fragNewLocationSetZoneNameInputLayout, guideline,
          imgHouseFlat);
    }
    // getResourceName turns the numeric ID into its "package:type/entry" name, so the message
    // identifies the view by its layout name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
