/*
 * Binds the layout_air_take_out_settings_plugin layout, whose RelativeLayout root doubles as the
 * container field. Inside it are the img_faq_flap image in the lay_faq_img frame, two buttons, a
 * label and a ProgressBar. inflate creates the view tree and passes its root to bind, which
 * resolves the children in declaration order. bind stops at the first missing id and reports that
 * view by name.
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

public final class LayoutAirTakeOutSettingsPluginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgFaqFlap;

  @NonNull
  public final FrameLayout layFaqImg;

  @NonNull
  public final Button layoutAirTakeOutSettingsPluginButtonFromRoom;

  @NonNull
  public final Button layoutAirTakeOutSettingsPluginButtonOutside;

  /**
   * The same object as rootView; bind assigns the cast root to both fields.
   */
  @NonNull
  public final RelativeLayout layoutAirTakeOutSettingsPluginContainer;

  @NonNull
  public final TextView layoutAirTakeOutSettingsPluginLabel;

  @NonNull
  public final ProgressBar layoutAirTakeOutSettingsPluginProgressBar;

  /**
   * Called only from bind, with the root passed both as rootView and as the container.
   */
  private LayoutAirTakeOutSettingsPluginBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgFaqFlap, @NonNull FrameLayout layFaqImg,
      @NonNull Button layoutAirTakeOutSettingsPluginButtonFromRoom,
      @NonNull Button layoutAirTakeOutSettingsPluginButtonOutside,
      @NonNull RelativeLayout layoutAirTakeOutSettingsPluginContainer,
      @NonNull TextView layoutAirTakeOutSettingsPluginLabel,
      @NonNull ProgressBar layoutAirTakeOutSettingsPluginProgressBar) {
    this.rootView = rootView;
    this.imgFaqFlap = imgFaqFlap;
    this.layFaqImg = layFaqImg;
    this.layoutAirTakeOutSettingsPluginButtonFromRoom = layoutAirTakeOutSettingsPluginButtonFromRoom;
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

  @NonNull
  public static LayoutAirTakeOutSettingsPluginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAirTakeOutSettingsPluginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent without attaching gives the root layout params from the parent and makes
    // inflate return the root rather than the parent.
    View root = inflater.inflate(R.layout.layout_air_take_out_settings_plugin, parent, false);
    if (attachToParent) {
      // attachToParent must be paired with a non-null parent, or this call fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAirTakeOutSettingsPluginBinding bind(@NonNull View rootView) {
    // id keeps the id of the most recent lookup, so the exception after the block can name the
    // view that was missing.
    int id;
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

      id = R.id.layout_air_take_out_settings_plugin_button_outside;
      Button layoutAirTakeOutSettingsPluginButtonOutside = ViewBindings.findChildViewById(rootView, id);
      if (layoutAirTakeOutSettingsPluginButtonOutside == null) {
        break missingId;
      }

      // The container is the root itself, since findChildViewById searches only below the root.
      // The cast sits between lookups, so a root of the wrong type is caught only if the four
      // earlier lookups succeed. A missing earlier view is reported first.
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

      // This cast cannot fail once the container cast above has succeeded on the same object.
      return new LayoutAirTakeOutSettingsPluginBinding((RelativeLayout) rootView, imgFaqFlap,
          layFaqImg, layoutAirTakeOutSettingsPluginButtonFromRoom,
          layoutAirTakeOutSettingsPluginButtonOutside, layoutAirTakeOutSettingsPluginContainer,
          layoutAirTakeOutSettingsPluginLabel, layoutAirTakeOutSettingsPluginProgressBar);
    }
    // Reached only through a break, with id set to the first of the six looked-up views that came
    // back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
