/*
 * Binds the three views of the frag_new_location_set_zone_name_deprecated layout, a Next button, a
 * name input and its input layout, to final fields. inflate and bind share one path: the layout is
 * built, then bind checks the three ids in order and constructs the object only if all exist,
 * otherwise it throws naming the first missing one.
 */
package com.milelia.magicair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.milelia.magicair.R;

public final class FragNewLocationSetZoneNameDeprecatedBinding implements ViewBinding {
  /**
   * Root view; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button fragNewLocationSetZoneNameButtonNext;

  @NonNull
  public final TextInputEditText fragNewLocationSetZoneNameEditTextName;

  @NonNull
  public final TextInputLayout fragNewLocationSetZoneNameInputLayout;

  /**
   * Called only by bind after all three lookups came back non-null.
   */
  private FragNewLocationSetZoneNameDeprecatedBinding(@NonNull LinearLayout rootView,
      @NonNull Button fragNewLocationSetZoneNameButtonNext,
      @NonNull TextInputEditText fragNewLocationSetZoneNameEditTextName,
      @NonNull TextInputLayout fragNewLocationSetZoneNameInputLayout) {
    this.rootView = rootView;
    this.fragNewLocationSetZoneNameButtonNext = fragNewLocationSetZoneNameButtonNext;
    this.fragNewLocationSetZoneNameEditTextName = fragNewLocationSetZoneNameEditTextName;
    this.fragNewLocationSetZoneNameInputLayout = fragNewLocationSetZoneNameInputLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragNewLocationSetZoneNameDeprecatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragNewLocationSetZoneNameDeprecatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is handled below, so bind always gets the
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.frag_new_location_set_zone_name_deprecated, parent, false);
    // parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragNewLocationSetZoneNameDeprecatedBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block is the only way to reach the throw, with id then holding the
    // missing view's id; for example, if only the input layout is absent, the first two lookups
    // pass and id ends as frag_new_location_set_zone_name_input_layout.
    missingId: {
      id = R.id.frag_new_location_set_zone_name_button_next;
      Button fragNewLocationSetZoneNameButtonNext = ViewBindings.findChildViewById(rootView, id);
      if (fragNewLocationSetZoneNameButtonNext == null) {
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

      // The cast throws ClassCastException if the root is not a LinearLayout, even when all three
      // views were found.
      return new FragNewLocationSetZoneNameDeprecatedBinding((LinearLayout) rootView,
          fragNewLocationSetZoneNameButtonNext, fragNewLocationSetZoneNameEditTextName,
          fragNewLocationSetZoneNameInputLayout);
    }
    // Gives a name such as one ending in id/frag_new_location_set_zone_name_edit_text_name, so the
    // message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
