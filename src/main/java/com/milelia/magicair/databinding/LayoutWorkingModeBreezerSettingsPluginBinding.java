/*
 * Binds the working mode settings layout, exposing two buttons, an image, a text view and the
 * ConstraintLayout root as public final fields. The inflate overloads create the view from the
 * layout resource and pass it to bind. bind locates each child by ID and checks it, and only then
 * calls the private constructor. If any child is absent, bind throws and names the resource of the
 * first one it misses.
 */
package com.milelia.magicair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milelia.magicair.R;

/**
 * create code for binding view of file R.layout.layout_working_mode_breezer_settings_plugin
 */
public final class LayoutWorkingModeBreezerSettingsPluginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnModeManual;

  @NonNull
  public final AppCompatButton btnModeTurbo;

  @NonNull
  public final ImageView imgFaqWorkingMode;

  /**
   * Same object as rootView: the root is cast and stored twice, once as the container and once as
   * the value getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layoutWorkingModePluginContainer;

  @NonNull
  public final TextView workingModeText;

  private LayoutWorkingModeBreezerSettingsPluginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnModeManual, @NonNull AppCompatButton btnModeTurbo,
      @NonNull ImageView imgFaqWorkingMode,
      @NonNull ConstraintLayout layoutWorkingModePluginContainer,
      @NonNull TextView workingModeText) {
    this.rootView = rootView;
    this.btnModeManual = btnModeManual;
    this.btnModeTurbo = btnModeTurbo;
    this.imgFaqWorkingMode = imgFaqWorkingMode;
    this.layoutWorkingModePluginContainer = layoutWorkingModePluginContainer;
    this.workingModeText = workingModeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWorkingModeBreezerSettingsPluginBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root's
    // layout attributes take no effect until the view is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWorkingModeBreezerSettingsPluginBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_working_mode_breezer_settings_plugin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWorkingModeBreezerSettingsPluginBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Example: if btn_mode_manual and btn_mode_turbo are found but img_faq_working_mode is not, id
    // still holds img_faq_working_mode when the break runs. The message names that view, and
    // working_mode_text is never searched.
    missingId: {
      id = R.id.btn_mode_manual;
      AppCompatButton btnModeManual = ViewBindings.findChildViewById(rootView, id);
      if (btnModeManual == null) {
        break missingId;
      }

      id = R.id.btn_mode_turbo;
      AppCompatButton btnModeTurbo = ViewBindings.findChildViewById(rootView, id);
      if (btnModeTurbo == null) {
        break missingId;
      }

      id = R.id.img_faq_working_mode;
      ImageView imgFaqWorkingMode = ViewBindings.findChildViewById(rootView, id);
      if (imgFaqWorkingMode == null) {
        break missingId;
      }

      // Here the root cast comes after three lookups, so a root that is not a ConstraintLayout is
      // reported only when those three children exist. Otherwise the missing-view exception comes
      // first.
      ConstraintLayout layoutWorkingModePluginContainer = (ConstraintLayout) rootView;

      id = R.id.working_mode_text;
      TextView workingModeText = ViewBindings.findChildViewById(rootView, id);
      if (workingModeText == null) {
        break missingId;
      }

      return new LayoutWorkingModeBreezerSettingsPluginBinding((ConstraintLayout) rootView,
          btnModeManual, btnModeTurbo, imgFaqWorkingMode, layoutWorkingModePluginContainer,
          workingModeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
