/*
 * Exposes the children of the frag_base_station_information layout as typed fields: a
 * SwitchCompat, a plain TextView and three of the app's TitleValueTextView. A caller obtains an
 * instance only through inflate or bind. inflate builds the tree from the layout resource, and
 * bind resolves the five ids one after another. It builds the binding when all are found and
 * otherwise throws a NullPointerException that names the missing resource. The instance holds
 * nothing beyond these final references and the root returned by getRoot.
 */
package com.milelia.magicair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milelia.magicair.R;
import com.milelia.magicair.ui.views.TitleValueTextView;

public final class FragBaseStationInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A SwitchCompat from AppCompat. The assignment in bind checks this type, so a platform Switch
   * under this id in the layout fails with ClassCastException.
   */
  @NonNull
  public final SwitchCompat fragBaseStationInformationBacklight;

  @NonNull
  public final TitleValueTextView fragBaseStationInformationCreatedTime;

  @NonNull
  public final TitleValueTextView fragBaseStationInformationMac;

  @NonNull
  public final TextView fragBaseStationInformationName;

  @NonNull
  public final TitleValueTextView fragBaseStationInformationSoftwareId;

  private FragBaseStationInformationBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat fragBaseStationInformationBacklight,
      @NonNull TitleValueTextView fragBaseStationInformationCreatedTime,
      @NonNull TitleValueTextView fragBaseStationInformationMac,
      @NonNull TextView fragBaseStationInformationName,
      @NonNull TitleValueTextView fragBaseStationInformationSoftwareId) {
    this.rootView = rootView;
    this.fragBaseStationInformationBacklight = fragBaseStationInformationBacklight;
    this.fragBaseStationInformationCreatedTime = fragBaseStationInformationCreatedTime;
    this.fragBaseStationInformationMac = fragBaseStationInformationMac;
    this.fragBaseStationInformationName = fragBaseStationInformationName;
    this.fragBaseStationInformationSoftwareId = fragBaseStationInformationSoftwareId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragBaseStationInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragBaseStationInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind gets the layout's root and not the parent. Manual
    // attaching below requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.frag_base_station_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragBaseStationInformationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // Lookups follow the alphabetical order of the ids, and that order decides which id is
      // reported when several are absent.
      id = R.id.frag_base_station_information_backlight;
      SwitchCompat fragBaseStationInformationBacklight = ViewBindings.findChildViewById(rootView, id);
      if (fragBaseStationInformationBacklight == null) {
        break missingId;
      }

      id = R.id.frag_base_station_information_created_time;
      TitleValueTextView fragBaseStationInformationCreatedTime = ViewBindings.findChildViewById(rootView, id);
      if (fragBaseStationInformationCreatedTime == null) {
        break missingId;
      }

      id = R.id.frag_base_station_information_mac;
      TitleValueTextView fragBaseStationInformationMac = ViewBindings.findChildViewById(rootView, id);
      if (fragBaseStationInformationMac == null) {
        break missingId;
      }

      // The only plain TextView among the five fields, resolved after the two TitleValueTextView
      // lookups before it.
      id = R.id.frag_base_station_information_name;
      TextView fragBaseStationInformationName = ViewBindings.findChildViewById(rootView, id);
      if (fragBaseStationInformationName == null) {
        break missingId;
      }

      id = R.id.frag_base_station_information_software_id;
      TitleValueTextView fragBaseStationInformationSoftwareId = ViewBindings.findChildViewById(rootView, id);
      if (fragBaseStationInformationSoftwareId == null) {
        break missingId;
      }

      // Three TitleValueTextView arguments share a type, so their order must match the
      // constructor's. Otherwise created time, MAC and software id would silently land in each
      // other's fields.
      return new FragBaseStationInformationBinding((LinearLayout) rootView,
          fragBaseStationInformationBacklight, fragBaseStationInformationCreatedTime,
          fragBaseStationInformationMac, fragBaseStationInformationName,
          fragBaseStationInformationSoftwareId);
    }
    // id holds the id of the lookup that returned null. For example, if only the MAC view is
    // missing, the message ends with id/frag_base_station_information_mac.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
