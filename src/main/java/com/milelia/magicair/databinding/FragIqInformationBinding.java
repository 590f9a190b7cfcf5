/*
 * Holds typed references to the views of the frag_iq_information layout, rooted in a ScrollView.
 * The views are three TitleValueTextView rows, a Material text field held as both its layout and
 * its edit text, and a ConstraintLayout. Both inflate methods lead to bind. bind resolves the six
 * ids in a fixed order, throws for the first one missing, and otherwise calls the private
 * constructor.
 */
package com.milelia.magicair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.milelia.magicair.R;
import com.milelia.magicair.ui.views.TitleValueTextView;

public final class FragIqInformationBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TitleValueTextView firmwareText;

  @NonNull
  public final TitleValueTextView macText;

  @NonNull
  public final TextInputEditText nameEdit;

  @NonNull
  public final TextInputLayout nameInputLayout;

  /**
   * The view with id root, found below the ScrollView. It is a different object from the one
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TitleValueTextView typeText;

  private FragIqInformationBinding(@NonNull ScrollView rootView,
      @NonNull TitleValueTextView firmwareText, @NonNull TitleValueTextView macText,
      @NonNull TextInputEditText nameEdit, @NonNull TextInputLayout nameInputLayout,
      @NonNull ConstraintLayout root, @NonNull TitleValueTextView typeText) {
    this.rootView = rootView;
    this.firmwareText = firmwareText;
    this.macText = macText;
    this.nameEdit = nameEdit;
    this.nameInputLayout = nameInputLayout;
    this.root = root;
    this.typeText = typeText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the ScrollView that bind received, not the ConstraintLayout held in the root field.
    return rootView;
  }

  @NonNull
  public static FragIqInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragIqInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This local root is the inflated ScrollView, not the ConstraintLayout that bind later stores
    // in the root field.
    View root = inflater.inflate(R.layout.frag_iq_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragIqInformationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Order only decides what the error reports: if both name_edit and type_text are missing,
    // name_edit is checked first and is the one named.
    missingId: {
      id = R.id.firmware_text;
      TitleValueTextView firmwareText = ViewBindings.findChildViewById(rootView, id);
      if (firmwareText == null) {
        break missingId;
      }

      id = R.id.mac_text;
      TitleValueTextView macText = ViewBindings.findChildViewById(rootView, id);
      if (macText == null) {
        break missingId;
      }

      id = R.id.name_edit;
      TextInputEditText nameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.name_input_layout;
      TextInputLayout nameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameInputLayout == null) {
        break missingId;
      }

      // The search starts at the children of rootView, so this lookup finds the ConstraintLayout
      // inside and can never match the ScrollView itself.
      id = R.id.root;
      ConstraintLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.type_text;
      TitleValueTextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      // Reached once all six views are found. The ScrollView cast matches the return type of
      // getRoot.
      return new FragIqInformationBinding((ScrollView) rootView, firmwareText, macText, nameEdit,
          nameInputLayout, root, typeText);
    }
    // id still holds the lookup that failed. Its full resource name goes into the message, so the
    // missing view can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
