/*
 * Binds the frag_reset_co2plus_help layout: a LinearLayout root holding a no button and a yes
 * button. Both inflate overloads end in bind. bind finds each button under the root and calls the
 * private constructor only when both exist, so the public fields are never null in a returned
 * instance.
 */
package com.milelia.magicair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milelia.magicair.R;

public final class FragResetCo2plusHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button fragResetCo2plusHelpButtonNo;

  @NonNull
  public final Button fragResetCo2plusHelpButtonYes;

  private FragResetCo2plusHelpBinding(@NonNull LinearLayout rootView,
      @NonNull Button fragResetCo2plusHelpButtonNo,
      @NonNull Button fragResetCo2plusHelpButtonYes) {
    this.rootView = rootView;
    this.fragResetCo2plusHelpButtonNo = fragResetCo2plusHelpButtonNo;
    this.fragResetCo2plusHelpButtonYes = fragResetCo2plusHelpButtonYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragResetCo2plusHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false yields a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragResetCo2plusHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Any attaching happens in the following branch,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.frag_reset_co2plus_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragResetCo2plusHelpBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // The no button is checked before the yes button. If both are missing, the exception names
      // the no button's id.
      id = R.id.frag_reset_co2plus_help_button_no;
      Button fragResetCo2plusHelpButtonNo = ViewBindings.findChildViewById(rootView, id);
      if (fragResetCo2plusHelpButtonNo == null) {
        break missingId;
      }

      id = R.id.frag_reset_co2plus_help_button_yes;
      Button fragResetCo2plusHelpButtonYes = ViewBindings.findChildViewById(rootView, id);
      if (fragResetCo2plusHelpButtonYes == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other type fails this cast even though both buttons
      // were found.
      return new FragResetCo2plusHelpBinding((LinearLayout) rootView, fragResetCo2plusHelpButtonNo,
          fragResetCo2plusHelpButtonYes);
    }
    // id still holds the lookup that failed, which getResourceName turns into its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
