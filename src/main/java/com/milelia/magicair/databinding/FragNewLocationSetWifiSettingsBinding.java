/*
 * Binds the views of the frag_new_location_set_wifi_settings layout to typed final fields, so
 * callers reach the Next button, the name and password inputs, the security radio group and the
 * labels without repeated lookups. Both inflate methods build the view tree and pass its root to
 * bind, and bind can also be called on a root inflated elsewhere. bind looks up each required
 * child by id and calls the private constructor only when every one was found, so a partly filled
 * object is never returned. After construction the fields never change.
 */
package com.milelia.magicair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.milelia.magicair.R;
import com.milelia.magicair.ui.views.GridRadioGroup;

public final class FragNewLocationSetWifiSettingsBinding implements ViewBinding {
  /**
   * Outermost view of the layout; bind casts the root it is given to LinearLayout before it is
   * stored here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button fragNewLocationSetWifiSettingsButtonNext;

  @NonNull
  public final TextInputEditText fragNewLocationSetWifiSettingsEditTextName;

  @NonNull
  public final TextInputEditText fragNewLocationSetWifiSettingsEditTextPassword;

  @NonNull
  public final TextInputLayout fragNewLocationSetWifiSettingsInputLayout;

  @NonNull
  public final TextInputLayout fragNewLocationSetWifiSettingsLayoutPassword;

  @NonNull
  public final GridRadioGroup fragNewLocationSetWifiSettingsRadioGroupSecurity;

  @NonNull
  public final TextView fragNewLocationSetWifiSettingsTextViewName;

  @NonNull
  public final TextView fragNewLocationSetWifiSettingsTextViewSecurity;

  /**
   * Private, so instances come only from bind, which passes arguments only after every lookup
   * returned non-null; the body just stores them.
   */
  private FragNewLocationSetWifiSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull Button fragNewLocationSetWifiSettingsButtonNext,
      @NonNull TextInputEditText fragNewLocationSetWifiSettingsEditTextName,
      @NonNull TextInputEditText fragNewLocationSetWifiSettingsEditTextPassword,
      @NonNull TextInputLayout fragNewLocationSetWifiSettingsInputLayout,
      @NonNull TextInputLayout fragNewLocationSetWifiSettingsLayoutPassword,
      @NonNull GridRadioGroup fragNewLocationSetWifiSettingsRadioGroupSecurity,
      @NonNull TextView fragNewLocationSetWifiSettingsTextViewName,
      @NonNull TextView fragNewLocationSetWifiSettingsTextViewSecurity) {
    this.rootView = rootView;
    this.fragNewLocationSetWifiSettingsButtonNext = fragNewLocationSetWifiSettingsButtonNext;
    this.fragNewLocationSetWifiSettingsEditTextName = fragNewLocationSetWifiSettingsEditTextName;
    this.fragNewLocationSetWifiSettingsEditTextPassword = fragNewLocationSetWifiSettingsEditTextPassword;
    this.fragNewLocationSetWifiSettingsInputLayout = fragNewLocationSetWifiSettingsInputLayout;
    this.fragNewLocationSetWifiSettingsLayoutPassword = fragNewLocationSetWifiSettingsLayoutPassword;
    this.fragNewLocationSetWifiSettingsRadioGroupSecurity = fragNewLocationSetWifiSettingsRadioGroupSecurity;
    this.fragNewLocationSetWifiSettingsTextViewName = fragNewLocationSetWifiSettingsTextViewName;
    this.fragNewLocationSetWifiSettingsTextViewSecurity = fragNewLocationSetWifiSettingsTextViewSecurity;
  }

  /**
   * Returns the same root that bind received, on every call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so layout params declared on the layout's root are
   * dropped and the caller must add the root to a container itself.
   */
  @NonNull
  public static FragNewLocationSetWifiSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragNewLocationSetWifiSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // always false here and done by hand below, so root is the layout's own root, never the
    // parent.
    View root = inflater.inflate(R.layout.frag_new_location_set_wifi_settings, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which then needs a non-null parent; the root is
      // appended as its last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragNewLocationSetWifiSettingsBinding bind(@NonNull View rootView) {
    // Assigned before each search, so after a break it holds exactly the id of the view that was
    // not found.
    int id;
    // Any failed lookup breaks out to the throw below, while the success path returns from inside,
    // so code after the block runs only on failure.
    missingId: {
      id = R.id.frag_new_location_set_wifi_settings_button_next;
      // The generic lookup returns the type of the variable it is assigned to, so a view of
      // another class under this id fails with a ClassCastException rather than a null.
      Button fragNewLocationSetWifiSettingsButtonNext = ViewBindings.findChildViewById(rootView, id);
      if (fragNewLocationSetWifiSettingsButtonNext == null) {
        break missingId;
      }

      id = R.id.frag_new_location_set_wifi_settings_edit_text_name;
      TextInputEditText fragNewLocationSetWifiSettingsEditTextName = ViewBindings.findChildViewById(rootView, id);
      if (fragNewLocationSetWifiSettingsEditTextName == null) {
        break missingId;
      }

      id = R.id.frag_new_location_set_wifi_settings_edit_text_password;
      TextInputEditText fragNewLocationSetWifiSettingsEditTextPassword = ViewBindings.findChildViewById(rootView, id);
      if (fragNewLocationSetWifiSettingsEditTextPassword == null) {
        break missingId;
      }

      id = R.id.frag_new_location_set_wifi_settings_input_layout;
      TextInputLayout fragNewLocationSetWifiSettingsInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragNewLocationSetWifiSettingsInputLayout == null) {
        break missingId;
      }

      id = R.id.frag_new_location_set_wifi_settings_layout_password;
      TextInputLayout fragNewLocationSetWifiSettingsLayoutPassword = ViewBindings.findChildViewById(rootView, id);
      if (fragNewLocationSetWifiSettingsLayoutPassword == null) {
        break missingId;
      }

      id = R.id.frag_new_location_set_wifi_settings_radio_group_security;
      GridRadioGroup fragNewLocationSetWifiSettingsRadioGroupSecurity = ViewBindings.findChildViewById(rootView, id);
      if (fragNewLocationSetWifiSettingsRadioGroupSecurity == null) {
        break missingId;
      }

      id = R.id.frag_new_location_set_wifi_settings_text_view_name;
      TextView fragNewLocationSetWifiSettingsTextViewName = ViewBindings.findChildViewById(rootView, id);
      if (fragNewLocationSetWifiSettingsTextViewName == null) {
        break missingId;
      }

      id = R.id.frag_new_location_set_wifi_settings_text_view_security;
      TextView fragNewLocationSetWifiSettingsTextViewSecurity = ViewBindings.findChildViewById(rootView, id);
      if (fragNewLocationSetWifiSettingsTextViewSecurity == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast still throws ClassCastException if
      // the root is not a LinearLayout.
      return new FragNewLocationSetWifiSettingsBinding((LinearLayout) rootView,
          fragNewLocationSetWifiSettingsButtonNext, fragNewLocationSetWifiSettingsEditTextName,
          fragNewLocationSetWifiSettingsEditTextPassword, fragNewLocationSetWifiSettingsInputLayout,
          fragNewLocationSetWifiSettingsLayoutPassword,
          fragNewLocationSetWifiSettingsRadioGroupSecurity,
          fragNewLocationSetWifiSettingsTextViewName,
          fragNewLocationSetWifiSettingsTextViewSecurity);
    }
    // Maps the numeric id to its resource name, for example one ending in
    // id/frag_new_location_set_wifi_settings_edit_text_name when the name field is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps every field non-null; only the first missing id in
    // lookup order is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
