/*
 * Holds typed references to the views of a settings layout whose RelativeLayout root contains
 * three buttons, a label, a progress bar and an image inside a frame. Both inflate methods end in
 * bind, and a caller that already has the inflated view can call bind directly. bind looks up each
 * required child by id and builds the object only when all of them are present. The first absent
 * view stops the search and raises a NullPointerException naming its resource id. References never
 * change after construction.
 */
package com.milelia.magicair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milelia.magicair.R;

public final class LayoutAirTakeOutWithMixedModeSettingsPluginBinding implements ViewBinding {

  /**
   * Root as passed to bind; getRoot returns it typed as RelativeLayout, so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgFaqFlap;

  @NonNull
  public final FrameLayout layFaqImg;

  @NonNull
  public final Button layoutAirTakeOutSettingsPluginButtonFromRoom;

  @NonNull
  public final Button layoutAirTakeOutSettingsPluginButtonMixed;

  @NonNull
  public final Button layoutAirTakeOutSettingsPluginButtonOutside;

  /**
   * Same object as rootView: bind takes it from the root by a cast, not by an id lookup.
   */
  @NonNull
  public final RelativeLayout layoutAirTakeOutSettingsPluginContainer;

  @NonNull
  public final TextView layoutAirTakeOutSettingsPluginLabel;

  @NonNull
  public final ProgressBar layoutAirTakeOutSettingsPluginProgressBar;

  private LayoutAirTakeOutWithMixedModeSettingsPluginBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgFaqFlap, @NonNull FrameLayout layFaqImg,
      @NonNull Button layoutAirTakeOutSettingsPluginButtonFromRoom,
      @NonNull Button layoutAirTakeOutSettingsPluginButtonMixed,
      @NonNull Button layoutAirTakeOutSettingsPluginButtonOutside,
      @NonNull RelativeLayout layoutAirTakeOutSettingsPluginContainer,
      @NonNull TextView layoutAirTakeOutSettingsPluginLabel,
      @NonNull ProgressBar layoutAirTakeOutSettingsPluginProgressBar) {
    this.rootView = rootView;
    this.imgFaqFlap = imgFaqFlap;
    this.layFaqImg = layFaqImg;
    this.layoutAirTakeOutSettingsPluginButtonFromRoom = layoutAirTakeOutSettingsPluginButtonFromRoom;
    this.layoutAirTakeOutSettingsPluginButtonMixed = layoutAirTakeOutSettingsPluginButtonMixed;
    this.layoutAirTakeOutSettingsPluginButtonOutside = layoutAirTakeOutSettingsPluginButtonOutside;
    this.layoutAirTakeOutSettingsPluginContainer = layoutAirTakeOutSettingsPluginContainer;
    this.layoutAirTakeOutSettingsPluginLabel = layoutAirTakeOutSettingsPluginLabel;
    this.layoutAirTakeOutSettingsPluginProgressBar = layoutAirTakeOutSettingsPluginProgressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a detached root with no parent-derived layout params.
   */
  @NonNull
  public static LayoutAirTakeOutWithMixedModeSettingsPluginBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAirTakeOutWithMixedModeSettingsPluginBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always deferred to addView below, so bind sees the same standalone root either way.
    View root = inflater.inflate(R.layout.layout_air_take_out_with_mixed_mode_settings_plugin, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAirTakeOutWithMixedModeSettingsPluginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    // Lookups run in field order, and the block is left at the first view not found, so only one
    // id is reported even when several are absent. For example, if img_faq_flap is present and
    // lay_faq_img is absent, id still holds R.id.lay_faq_img when the block ends.
    missingId: {
      id = R.id.img_faq_flap;
      ImageView imgFaqFlap = ViewBindings.findChildViewById(rootView, id);
      if (imgFaqFlap == null) {
        break missingId;
      }

      id = R.id.lay_faq_img;
      FrameLayout layFaqImg = ViewBindings.findChildViewById(rootView, id);
      if (layFaqImg == null) {
        break missingId;
      }

      id = R.id.layout_air_take_out_settings_plugin_button_from_room;
      Button layoutAirTakeOutSettingsPluginButtonFromRoom = ViewBindings.findChildViewById(rootView, id);
      if (layoutAirTakeOutSettingsPluginButtonFromRoom == null) {
        break missingId;
      }

      id = R.id.layout_air_take_out_settings_plugin_button_mixed;
      Button layoutAirTakeOutSettingsPluginButtonMixed = ViewBindings.findChildViewById(rootView, id);
      if (layoutAirTakeOutSettingsPluginButtonMixed == null) {
        break missingId;
      }

      id = R.id.layout_air_take_out_settings_plugin_button_outside;
      Button layoutAirTakeOutSettingsPluginButtonOutside = ViewBindings.findChildViewById(rootView, id);
      if (layoutAirTakeOutSettingsPluginButtonOutside == null) {
        break missingId;
      }

      // No lookup is made and id is left as it was, because the container is the root itself. If
      // the view passed to bind is not a RelativeLayout, the cast throws ClassCastException.
      RelativeLayout layoutAirTakeOutSettingsPluginContainer = (RelativeLayout) rootView;

      id = R.id.layout_air_take_out_settings_plugin_label;
      TextView layoutAirTakeOutSettingsPluginLabel = ViewBindings.findChildViewById(rootView, id);
      if (layoutAirTakeOutSettingsPluginLabel == null) {
        break missingId;
      }

      id = R.id.layout_air_take_out_settings_plugin_progress_bar;
      ProgressBar layoutAirTakeOutSettingsPluginProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAirTakeOutSettingsPluginProgressBar == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; rootView and the container field receive
      // the same object.
      return new LayoutAirTakeOutWithMixedModeSettingsPluginBinding((RelativeLayout) rootView,
          imgFaqFlap, layFaqImg, layoutAirTakeOutSettingsPluginButtonFromRoom,
          layoutAirTakeOutSettingsPluginButtonMixed, layoutAirTakeOutSettingsPluginButtonOutside,
          layoutAirTakeOutSettingsPluginContainer, layoutAirTakeOutSettingsPluginLabel,
          layoutAirTakeOutSettingsPluginProgressBar);
    }
    // Turns the numeric id left by the failed lookup into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
