/*
 * Binds the frag_air_cond_unknown_explain layout to four typed fields: cancel and next Buttons, a
 * PercentFrameLayout and a TextView. inflate builds the view tree and passes its root to bind,
 * which looks each view up by id in a fixed order and wraps them with the root, cast to
 * ScrollView. The first absent view makes bind throw, so no instance has a null field.
 */
package com.milelia.magicair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentFrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milelia.magicair.R;

public final class FragAirCondUnknownExplainBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button fragAddUnknownConditioningExplainButtonCancel;

  @NonNull
  public final Button fragAddUnknownConditioningExplainButtonNext;

  /**
   * layIcon is bound as a PercentFrameLayout from androidx percentlayout, so the view with id
   * lay_icon must be that class or the lookup's cast fails.
   */
  @NonNull
  public final PercentFrameLayout layIcon;

  @NonNull
  public final TextView textDescription;

  private FragAirCondUnknownExplainBinding(@NonNull ScrollView rootView,
      @NonNull Button fragAddUnknownConditioningExplainButtonCancel,
      @NonNull Button fragAddUnknownConditioningExplainButtonNext,
      @NonNull PercentFrameLayout layIcon, @NonNull TextView textDescription) {
    this.rootView = rootView;
    this.fragAddUnknownConditioningExplainButtonCancel = fragAddUnknownConditioningExplainButtonCancel;
    this.fragAddUnknownConditioningExplainButtonNext = fragAddUnknownConditioningExplainButtonNext;
    this.layIcon = layIcon;
    this.textDescription = textDescription;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragAirCondUnknownExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragAirCondUnknownExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the inflated root for bind rather than parent; when
    // attachToParent is true the root is added below, and parent must be non-null.
    View root = inflater.inflate(R.layout.frag_air_cond_unknown_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragAirCondUnknownExplainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then holds the first missing view's id.
    int id;
    missingId: {
      id = R.id.frag_add_unknown_conditioning_explain_button_cancel;
      Button fragAddUnknownConditioningExplainButtonCancel = ViewBindings.findChildViewById(rootView, id);
      if (fragAddUnknownConditioningExplainButtonCancel == null) {
        break missingId;
      }

      id = R.id.frag_add_unknown_conditioning_explain_button_next;
      Button fragAddUnknownConditioningExplainButtonNext = ViewBindings.findChildViewById(rootView, id);
      if (fragAddUnknownConditioningExplainButtonNext == null) {
        break missingId;
      }

      // lay_icon and text_description are checked only after both buttons are found, so a missing
      // button is reported first.
      id = R.id.lay_icon;
      PercentFrameLayout layIcon = ViewBindings.findChildViewById(rootView, id);
      if (layIcon == null) {
        break missingId;
      }

      id = R.id.text_description;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      // The root must be a ScrollView; another root type throws ClassCastException here even when
      // all four children exist.
      return new FragAirCondUnknownExplainBinding((ScrollView) rootView,
          fragAddUnknownConditioningExplainButtonCancel,
          fragAddUnknownConditioningExplainButtonNext, layIcon, textDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
