/*
 * Binds the views of the layout_filter_resource_settings_plugin layout to typed fields. inflate
 * builds the tree; bind finds eight children by id (two image views, two frame layouts, a label, a
 * progress bar and two text views) and casts the ConstraintLayout root into the container field.
 * The constructor runs only after every lookup has found a view, so a returned binding holds no
 * null views. The first missing id stops bind with a NullPointerException that names it.
 */
package com.milelia.magicair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milelia.magicair.R;

public final class LayoutFilterResourceSettingsPluginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgFaqFilterResource;

  @NonNull
  public final FrameLayout layBlockTransparentFilterResource;

  @NonNull
  public final FrameLayout layFaqImg;

  /**
   * The same object as the root; bind sets it by casting the root, with no id lookup.
   */
  @NonNull
  public final ConstraintLayout layoutFilterResourcePluginContainer;

  @NonNull
  public final TextView layoutFilterResourceSettingsPluginLabel;

  @NonNull
  public final ProgressBar progressFilterResource;

  @NonNull
  public final TextView textDaysCounter;

  @NonNull
  public final TextView textFilterIsEmpty;

  private LayoutFilterResourceSettingsPluginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgArrow, @NonNull ImageView imgFaqFilterResource,
      @NonNull FrameLayout layBlockTransparentFilterResource, @NonNull FrameLayout layFaqImg,
      @NonNull ConstraintLayout layoutFilterResourcePluginContainer,
      @NonNull TextView layoutFilterResourceSettingsPluginLabel,
      @NonNull ProgressBar progressFilterResource, @NonNull TextView textDaysCounter,
      @NonNull TextView textFilterIsEmpty) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.imgFaqFilterResource = imgFaqFilterResource;
    this.layBlockTransparentFilterResource = layBlockTransparentFilterResource;
    this.layFaqImg = layFaqImg;
    this.layoutFilterResourcePluginContainer = layoutFilterResourcePluginContainer;
    this.layoutFilterResourceSettingsPluginLabel = layoutFilterResourceSettingsPluginLabel;
    this.progressFilterResource = progressFilterResource;
    this.textDaysCounter = textDaysCounter;
    this.textFilterIsEmpty = textFilterIsEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFilterResourceSettingsPluginBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached: there is no parent for layout params, and the caller must add getRoot to
    // a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilterResourceSettingsPluginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. parent only supplies layout params, so the returned view is the
    // layout root and not the parent an attaching inflate would give back.
    View root = inflater.inflate(R.layout.layout_filter_resource_settings_plugin, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFilterResourceSettingsPluginBinding bind(@NonNull View rootView) {
    // When a child view is missing, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.img_arrow;
      // findChildViewById returns null for an absent id. Each check below jumps to the error and
      // leaves id set to the view that was not found.
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.img_faq_filter_resource;
      ImageView imgFaqFilterResource = ViewBindings.findChildViewById(rootView, id);
      if (imgFaqFilterResource == null) {
        break missingId;
      }

      id = R.id.lay_block_transparent_filter_resource;
      FrameLayout layBlockTransparentFilterResource = ViewBindings.findChildViewById(rootView, id);
      if (layBlockTransparentFilterResource == null) {
        break missingId;
      }

      id = R.id.lay_faq_img;
      FrameLayout layFaqImg = ViewBindings.findChildViewById(rootView, id);
      if (layFaqImg == null) {
        break missingId;
      }

      // This cast runs after four lookups. A non-ConstraintLayout root throws ClassCastException
      // only if the arrow, the two FAQ views and the transparent block were all found; otherwise
      // the missing-view error fires first.
      ConstraintLayout layoutFilterResourcePluginContainer = (ConstraintLayout) rootView;

      id = R.id.layout_filter_resource_settings_plugin_label;
      TextView layoutFilterResourceSettingsPluginLabel = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilterResourceSettingsPluginLabel == null) {
        break missingId;
      }

      id = R.id.progress_filter_resource;
      ProgressBar progressFilterResource = ViewBindings.findChildViewById(rootView, id);
      if (progressFilterResource == null) {
        break missingId;
      }

      id = R.id.text_days_counter;
      TextView textDaysCounter = ViewBindings.findChildViewById(rootView, id);
      if (textDaysCounter == null) {
        break missingId;
      }

      id = R.id.text_filter_is_empty;
      TextView textFilterIsEmpty = ViewBindings.findChildViewById(rootView, id);
      if (textFilterIsEmpty == null) {
        break missingId;
      }

      return new LayoutFilterResourceSettingsPluginBinding((ConstraintLayout) rootView, imgArrow,
          imgFaqFilterResource, layBlockTransparentFilterResource, layFaqImg,
          layoutFilterResourcePluginContainer, layoutFilterResourceSettingsPluginLabel,
          progressFilterResource, textDaysCounter, textFilterIsEmpty);
    }
    // Reached only by a break. Example: if both progress_filter_resource and text_days_counter are
    // missing, the progress lookup runs first, so id holds its id and the message names
    // progress_filter_resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
