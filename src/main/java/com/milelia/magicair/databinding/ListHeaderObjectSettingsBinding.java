/*
 * Binds a list header layout made of a LinearLayout root, two text views, an edit text and a
 * TextInputLayout. Both inflate overloads create the view from the layout resource and hand it to
 * bind. bind finds the four children by ID one after another and constructs the binding only when
 * all four are present. The first absent child stops the search and is named in a
 * NullPointerException, so callers never receive a binding with a null field.
 */
package com.milelia.magicair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.milelia.magicair.R;

/**
 * create code for binding view of file R.layout.list_header_object_settings
 */
public final class ListHeaderObjectSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView listHeaderObjectSettingsButtonSetupBs;

  @NonNull
  public final TextView listHeaderObjectSettingsButtonZoneSettings;

  @NonNull
  public final AppCompatEditText listHeaderObjectSettingsEditTextName;

  @NonNull
  public final TextInputLayout listHeaderObjectSettingsInputLayoutName;

  private ListHeaderObjectSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView listHeaderObjectSettingsButtonSetupBs,
      @NonNull TextView listHeaderObjectSettingsButtonZoneSettings,
      @NonNull AppCompatEditText listHeaderObjectSettingsEditTextName,
      @NonNull TextInputLayout listHeaderObjectSettingsInputLayoutName) {
    this.rootView = rootView;
    this.listHeaderObjectSettingsButtonSetupBs = listHeaderObjectSettingsButtonSetupBs;
    this.listHeaderObjectSettingsButtonZoneSettings = listHeaderObjectSettingsButtonZoneSettings;
    this.listHeaderObjectSettingsEditTextName = listHeaderObjectSettingsEditTextName;
    this.listHeaderObjectSettingsInputLayoutName = listHeaderObjectSettingsInputLayoutName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListHeaderObjectSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListHeaderObjectSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used here only for layout params, and attaching waits for the attachToParent
    // check. A null parent with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.list_header_object_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListHeaderObjectSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Example: a layout with both text views and the edit text but no input layout passes three
    // checks. It leaves id set to list_header_object_settings_input_layout_name and throws with
    // that name.
    missingId: {
      id = R.id.list_header_object_settings_button_setup_bs;
      TextView listHeaderObjectSettingsButtonSetupBs = ViewBindings.findChildViewById(rootView, id);
      if (listHeaderObjectSettingsButtonSetupBs == null) {
        break missingId;
      }

      id = R.id.list_header_object_settings_button_zone_settings;
      TextView listHeaderObjectSettingsButtonZoneSettings = ViewBindings.findChildViewById(rootView, id);
      if (listHeaderObjectSettingsButtonZoneSettings == null) {
        break missingId;
      }

      // The edit text and the TextInputLayout are found by separate IDs. The search covers every
      // descendant of the root, so either can be found however deeply it is nested.
      id = R.id.list_header_object_settings_edit_text_name;
      AppCompatEditText listHeaderObjectSettingsEditTextName = ViewBindings.findChildViewById(rootView, id);
      if (listHeaderObjectSettingsEditTextName == null) {
        break missingId;
      }

      id = R.id.list_header_object_settings_input_layout_name;
      TextInputLayout listHeaderObjectSettingsInputLayoutName = ViewBindings.findChildViewById(rootView, id);
      if (listHeaderObjectSettingsInputLayoutName == null) {
        break missingId;
      }

      // The LinearLayout cast is reached only after all four lookups succeed. A root of another
      // type therefore still passes the child checks and then fails here with ClassCastException.
      return new ListHeaderObjectSettingsBinding((LinearLayout) rootView,
          listHeaderObjectSettingsButtonSetupBs, listHeaderObjectSettingsButtonZoneSettings,
          listHeaderObjectSettingsEditTextName, listHeaderObjectSettingsInputLayoutName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
