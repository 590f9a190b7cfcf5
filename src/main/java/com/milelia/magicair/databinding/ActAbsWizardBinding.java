/*
 * Binds the act_abs_wizard layout, a LinearLayout root that must contain one FrameLayout with id
 * act_abs_wizard__content. Both inflate overloads hand the new tree to bind, which throws
 * NullPointerException if that view is absent.
 */
package com.milelia.magicair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milelia.magicair.R;

public final class ActAbsWizardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout actAbsWizardContent;

  private ActAbsWizardBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout actAbsWizardContent) {
    this.rootView = rootView;
    this.actAbsWizardContent = actAbsWizardContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAbsWizardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAbsWizardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root matching LayoutParams; the
    // attach step after this needs a non-null parent.
    View root = inflater.inflate(R.layout.act_abs_wizard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAbsWizardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Setting id before the search lets the code after the block report which view was missing.
      id = R.id.act_abs_wizard__content;
      FrameLayout actAbsWizardContent = ViewBindings.findChildViewById(rootView, id);
      if (actAbsWizardContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ActAbsWizardBinding((LinearLayout) rootView, actAbsWizardContent);
    }
    // Reached only through the break above; the id becomes a readable resource name for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
