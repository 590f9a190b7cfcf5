/*
 * Ties the frag_new_location_set_location_name_deprecated layout to typed references for a next
 * button, a Material TextInputEditText and a TextInputLayout under a LinearLayout root. inflate
 * expands the layout and hands its root to bind, which resolves the three ids in a fixed order.
 * bind throws on the first absent id, so a built instance holds three non-null views. These are
 * read through the public final fields and getRoot.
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

public final class FragNewLocationSetLocationNameDeprecatedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button fragNewLocationSetLocationNameButtonNext;

  @NonNull
  public final TextInputEditText fragNewLocationSetLocationNameEditTextName;

  @NonNull
  public final TextInputLayout fragNewLocationSetLocationNameInputLayout;

  private FragNewLocationSetLocationNameDeprecatedBinding(@NonNull LinearLayout rootView,
      @NonNull Button fragNewLocationSetLocationNameButtonNext,
      @NonNull TextInputEditText fragNewLocationSetLocationNameEditTextName,
      @NonNull TextInputLayout fragNewLocationSetLocationNameInputLayout) {
    this.rootView = rootView;
    this.fragNewLocationSetLocationNameButtonNext = fragNewLocationSetLocationNameButtonNext;
    this.fragNewLocationSetLocationNameEditTextName = fragNewLocationSetLocationNameEditTextName;
    this.fragNewLocationSetLocationNameInputLayout = fragNewLocationSetLocationNameInputLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragNewLocationSetLocationNameDeprecatedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragNewLocationSetLocationNameDeprecatedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and parent only shapes layout parameters. attachToParent
    // true relies on a non-null parent for addView below.
    View root = inflater.inflate(R.layout.frag_new_location_set_location_name_deprecated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragNewLocationSetLocationNameDeprecatedBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view for the error message.
    int id;
    missingId: {
      // Lookups run in the order button, edit text, input layout. If the edit text and input
      // layout are both missing, the message names the edit text id.
      id = R.id.frag_new_location_set_location_name_button_next;
      Button fragNewLocationSetLocationNameButtonNext = ViewBindings.findChildViewById(rootView, id);
      if (fragNewLocationSetLocationNameButtonNext == null) {
        break missingId;
      }

      id = R.id.frag_new_location_set_location_name_edit_text_name;
      // findChildViewById casts to the declared type. A view with this id of another class
      // therefore fails with ClassCastException rather than reaching the null check.
      TextInputEditText fragNewLocationSetLocationNameEditTextName = ViewBindings.findChildViewById(rootView, id);
      if (fragNewLocationSetLocationNameEditTextName == null) {
        break missingId;
      }

      id = R.id.frag_new_location_set_location_name_input_layout;
      TextInputLayout fragNewLocationSetLocationNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragNewLocationSetLocationNameInputLayout == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout.
      return new FragNewLocationSetLocationNameDeprecatedBinding((LinearLayout) rootView,
          fragNewLocationSetLocationNameButtonNext, fragNewLocationSetLocationNameEditTextName,
          fragNewLocationSetLocationNameInputLayout);
    }
    // Reached only through a break. The numeric id becomes its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
