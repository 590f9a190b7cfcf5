/*
 * Holds typed references to the views of the frag_init_wi_fi_network layout, whose root is a
 * ScrollView. The views are two AppCompatButtons, a Material password field held as both its
 * TextInputLayout and its inner TextInputEditText, a RelativeLayout, a ProgressBar and four
 * TextViews. Both inflate methods funnel into bind. bind resolves the ten required ids in order
 * and either throws for the first missing one or hands every view to the private constructor. The
 * binding keeps no state beyond these final references.
 */
package com.milelia.magicair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.milelia.magicair.R;

public final class FragInitWiFiNetworkBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton btnAnotherNetwork;

  @NonNull
  public final AppCompatButton btnNext;

  /**
   * The inner editable field of a Material text field. Its surrounding container, which shows the
   * hint and any error, is the TextInputLayout in the next field.
   */
  @NonNull
  public final TextInputEditText fragNewLocationSetWifiSettingsEditTextPassword;

  @NonNull
  public final TextInputLayout fragNewLocationSetWifiSettingsLayoutPassword;

  @NonNull
  public final TextView fragNewLocationSetWifiSettingsTextViewName;

  @NonNull
  public final RelativeLayout labels;

  @NonNull
  public final ProgressBar progressInitWifi;

  @NonNull
  public final TextView textChooseAnotherNetwork;

  @NonNull
  public final TextView textHelpXiaomi;

  @NonNull
  public final TextView textPermissionRequired;

  /**
   * Private so that instances come only from bind, after each argument has been checked for null.
   */
  private FragInitWiFiNetworkBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton btnAnotherNetwork, @NonNull AppCompatButton btnNext,
      @NonNull TextInputEditText fragNewLocationSetWifiSettingsEditTextPassword,
      @NonNull TextInputLayout fragNewLocationSetWifiSettingsLayoutPassword,
      @NonNull TextView fragNewLocationSetWifiSettingsTextViewName,
      @NonNull RelativeLayout labels, @NonNull ProgressBar progressInitWifi,
      @NonNull TextView textChooseAnotherNetwork, @NonNull TextView textHelpXiaomi,
      @NonNull TextView textPermissionRequired) {
    this.rootView = rootView;
    this.btnAnotherNetwork = btnAnotherNetwork;
    this.btnNext = btnNext;
    this.fragNewLocationSetWifiSettingsEditTextPassword = fragNewLocationSetWifiSettingsEditTextPassword;
    this.fragNewLocationSetWifiSettingsLayoutPassword = fragNewLocationSetWifiSettingsLayoutPassword;
    this.fragNewLocationSetWifiSettingsTextViewName = fragNewLocationSetWifiSettingsTextViewName;
    this.labels = labels;
    this.progressInitWifi = progressInitWifi;
    this.textChooseAnotherNetwork = textChooseAnotherNetwork;
    this.textHelpXiaomi = textHelpXiaomi;
    this.textPermissionRequired = textPermissionRequired;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the ScrollView. A caller that adds this layout to a parent therefore adds the
    // scrolling container, not the content inside it.
    return rootView;
  }

  @NonNull
  public static FragInitWiFiNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false. The caller must attach getRoot() itself, and the root's
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragInitWiFiNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps root as the ScrollView. With attachToRoot true, the inflater would
    // return parent, and the lookups and the ScrollView cast in bind would run against the wrong
    // view.
    View root = inflater.inflate(R.layout.frag_init_wi_fi_network, parent, false);
    // A true attachToParent needs a non-null parent; addView on null throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragInitWiFiNetworkBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Example: with only btn_next missing, id is set to btn_another_network and that lookup
    // succeeds. id is then set to btn_next, that lookup fails and breaks out, and the throw
    // reports btn_next. The eight later lookups are never attempted.
    missingId: {
      id = R.id.btn_another_network;
      AppCompatButton btnAnotherNetwork = ViewBindings.findChildViewById(rootView, id);
      if (btnAnotherNetwork == null) {
        break missingId;
      }

      id = R.id.btn_next;
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.frag_new_location_set_wifi_settings_edit_text_password;
      // The result takes the type of the local variable. If the view under this id is not a
      // TextInputEditText, the assignment throws ClassCastException rather than returning null.
      TextInputEditText fragNewLocationSetWifiSettingsEditTextPassword = ViewBindings.findChildViewById(rootView, id);
      if (fragNewLocationSetWifiSettingsEditTextPassword == null) {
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

      id = R.id.labels;
      RelativeLayout labels = ViewBindings.findChildViewById(rootView, id);
      if (labels == null) {
        break missingId;
      }

      id = R.id.progress_init_wifi;
      ProgressBar progressInitWifi = ViewBindings.findChildViewById(rootView, id);
      if (progressInitWifi == null) {
        break missingId;
      }

      id = R.id.text_choose_another_network;
      TextView textChooseAnotherNetwork = ViewBindings.findChildViewById(rootView, id);
      if (textChooseAnotherNetwork == null) {
        break missingId;
      }

      id = R.id.text_help_xiaomi;
      TextView textHelpXiaomi = ViewBindings.findChildViewById(rootView, id);
      if (textHelpXiaomi == null) {
        break missingId;
      }

      id = R.id.text_permission_required;
      TextView textPermissionRequired = ViewBindings.findChildViewById(rootView, id);
      if (textPermissionRequired == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views. The cast throws ClassCastException if
      // bind was handed something other than a ScrollView.
      return new FragInitWiFiNetworkBinding((ScrollView) rootView, btnAnotherNetwork, btnNext,
          fragNewLocationSetWifiSettingsEditTextPassword, fragNewLocationSetWifiSettingsLayoutPassword,
          fragNewLocationSetWifiSettingsTextViewName, labels, progressInitWifi,
          textChooseAnotherNetwork, textHelpXiaomi, textPermissionRequired);
    }
    // Runs only after a break. id holds the failing lookup's id, and getResourceName expands it
    // into the resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
