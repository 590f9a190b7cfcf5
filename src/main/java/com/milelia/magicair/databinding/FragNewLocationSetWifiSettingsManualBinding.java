/*
 * Binds the views of the frag_new_location_set_wifi_settings_manual layout to typed final fields:
 * an AppCompatButton under the btn_next id, the name and password inputs with their layouts, and
 * two labels. The text fields use the same id constants as FragNewLocationSetWifiSettingsBinding,
 * but there is no security radio group, so bind performs seven lookups instead of eight. Inflation
 * and direct binding both go through bind, which either returns a fully filled object or throws
 * for the first missing view.
 */
package com.milelia.magicair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.milelia.magicair.R;

public final class FragNewLocationSetWifiSettingsManualBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the view it receives to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as AppCompatButton, so the view under btn_next in this layout must be that class or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final TextInputEditText fragNewLocationSetWifiSettingsEditTextName;

  @NonNull
  public final TextInputEditText fragNewLocationSetWifiSettingsEditTextPassword;

  @NonNull
  public final TextInputLayout fragNewLocationSetWifiSettingsInputLayout;

  @NonNull
  public final TextInputLayout fragNewLocationSetWifiSettingsLayoutPassword;

  @NonNull
  public final TextView fragNewLocationSetWifiSettingsTextViewName;

  @NonNull
  public final TextView fragNewLocationSetWifiSettingsTextViewSecurity;

  /**
   * Reachable only from bind, which passes each view after its lookup returned non-null.
   */
  private FragNewLocationSetWifiSettingsManualBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnNext,
      @NonNull TextInputEditText fragNewLocationSetWifiSettingsEditTextName,
      @NonNull TextInputEditText fragNewLocationSetWifiSettingsEditTextPassword,
      @NonNull TextInputLayout fragNewLocationSetWifiSettingsInputLayout,
      @NonNull TextInputLayout fragNewLocationSetWifiSettingsLayoutPassword,
      @NonNull TextView fragNewLocationSetWifiSettingsTextViewName,
      @NonNull TextView fragNewLocationSetWifiSettingsTextViewSecurity) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.fragNewLocationSetWifiSettingsEditTextName = fragNewLocationSetWifiSettingsEditTextName;
    this.fragNewLocationSetWifiSettingsEditTextPassword = fragNewLocationSetWifiSettingsEditTextPassword;
    this.fragNewLocationSetWifiSettingsInputLayout = fragNewLocationSetWifiSettingsInputLayout;
    this.fragNewLocationSetWifiSettingsLayoutPassword = fragNewLocationSetWifiSettingsLayoutPassword;
    this.fragNewLocationSetWifiSettingsTextViewName = fragNewLocationSetWifiSettingsTextViewName;
    this.fragNewLocationSetWifiSettingsTextViewSecurity = fragNewLocationSetWifiSettingsTextViewSecurity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching: the root loses any layout params declared for it, and the caller
   * adds it to a container.
   */
  @NonNull
  public static FragNewLocationSetWifiSettingsManualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragNewLocationSetWifiSettingsManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in the inflater call so the returned view is the layout root, not the
    // parent; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.frag_new_location_set_wifi_settings_manual, parent, false);
    if (attachToParent) {
      // Only when attachToParent is true; parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragNewLocationSetWifiSettingsManualBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here to the throw; id already names the missing view because it is
    // set before the search.
    missingId: {
      id = R.id.btn_next;
      // FragNewLocationWelcomeBinding also looks up btn_next, but each binding searches only below
      // its own root, so the two do not clash.
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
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

      // All seven lookups succeeded; the root cast fails with ClassCastException if the root is
      // not a LinearLayout.
      return new FragNewLocationSetWifiSettingsManualBinding((LinearLayout) rootView, btnNext,
          fragNewLocationSetWifiSettingsEditTextName, fragNewLocationSetWifiSettingsEditTextPassword,
          fragNewLocationSetWifiSettingsInputLayout, fragNewLocationSetWifiSettingsLayoutPassword,
          fragNewLocationSetWifiSettingsTextViewName, fragNewLocationSetWifiSettingsTextViewSecurity);
    }
    // Resource name in package:type/entry form, for example ending in id/btn_next if the button is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
