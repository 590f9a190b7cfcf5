/*
 * Wraps an inflated settings layout whose ConstraintLayout root holds a progress bar, a clickable
 * row and a text view, and gives callers a typed reference to each. Callers either inflate the
 * layout through one of the inflate overloads, both of which end in bind, or pass an already
 * inflated view straight to bind. bind looks the child views up by resource ID and only then
 * builds the instance through the private constructor. As a result, every public field is non-null
 * once an instance exists, and a missing view ends in an exception instead of a partly filled
 * binding.
 */
package com.milelia.magicair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milelia.magicair.R;

/**
 * create code for binding view of file R.layout.layout_turbo_mode_settings_plugin
 */
public final class LayoutTurboModeSettingsPluginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Points at the same object as rootView, because bind casts the root itself instead of looking
   * up a child.
   */
  @NonNull
  public final ConstraintLayout layoutTurboModePluginContainer;

  @NonNull
  public final ProgressBar progressTurboMode;

  @NonNull
  public final LinearLayout turboPeriodSelectButton;

  @NonNull
  public final AppCompatTextView turboPeriodSelectedValueText;

  private LayoutTurboModeSettingsPluginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutTurboModePluginContainer,
      @NonNull ProgressBar progressTurboMode, @NonNull LinearLayout turboPeriodSelectButton,
      @NonNull AppCompatTextView turboPeriodSelectedValueText) {
    this.rootView = rootView;
    this.layoutTurboModePluginContainer = layoutTurboModePluginContainer;
    this.progressTurboMode = progressTurboMode;
    this.turboPeriodSelectButton = turboPeriodSelectButton;
    this.turboPeriodSelectedValueText = turboPeriodSelectedValueText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTurboModeSettingsPluginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTurboModeSettingsPluginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view. Attaching happens by hand below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_turbo_mode_settings_plugin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTurboModeSettingsPluginBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before a missing child could be reported.
      ConstraintLayout layoutTurboModePluginContainer = (ConstraintLayout) rootView;

      id = R.id.progress_turbo_mode;
      ProgressBar progressTurboMode = ViewBindings.findChildViewById(rootView, id);
      if (progressTurboMode == null) {
        break missingId;
      }

      id = R.id.turbo_period_select_button;
      LinearLayout turboPeriodSelectButton = ViewBindings.findChildViewById(rootView, id);
      if (turboPeriodSelectButton == null) {
        break missingId;
      }

      id = R.id.turbo_period_selected_value_text;
      AppCompatTextView turboPeriodSelectedValueText = ViewBindings.findChildViewById(rootView, id);
      if (turboPeriodSelectedValueText == null) {
        break missingId;
      }

      return new LayoutTurboModeSettingsPluginBinding((ConstraintLayout) rootView,
          layoutTurboModePluginContainer, progressTurboMode, turboPeriodSelectButton,
          turboPeriodSelectedValueText);
    }
    // Turns the failing ID into its full resource name for the message, in the form
    // "com.milelia.magicair:id/progress_turbo_mode".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
