/*
 * Binds the frag_air_cond_unknown_model layout to five typed fields: a ProgressBar, a next Button
 * and three AppCompatEditText inputs. inflate builds the view tree and passes its root to bind,
 * which looks each view up by id and wraps them with the root, cast to ScrollView. Any absent view
 * makes bind throw, so callers reading or writing the inputs never meet a null field.
 */
package com.milelia.magicair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milelia.magicair.R;

public final class FragAirCondUnknownModelBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ProgressBar addDeviceProgressBar;

  @NonNull
  public final Button fragAddUnknownConditioningModelButtonNext;

  @NonNull
  public final AppCompatEditText fragAddUnknownConditioningModelEditTextManufactor;

  @NonNull
  public final AppCompatEditText fragAddUnknownConditioningModelEditTextModel;

  @NonNull
  public final AppCompatEditText fragAddUnknownConditioningModelEditTextName;

  private FragAirCondUnknownModelBinding(@NonNull ScrollView rootView,
      @NonNull ProgressBar addDeviceProgressBar,
      @NonNull Button fragAddUnknownConditioningModelButtonNext,
      @NonNull AppCompatEditText fragAddUnknownConditioningModelEditTextManufactor,
      @NonNull AppCompatEditText fragAddUnknownConditioningModelEditTextModel,
      @NonNull AppCompatEditText fragAddUnknownConditioningModelEditTextName) {
    this.rootView = rootView;
    this.addDeviceProgressBar = addDeviceProgressBar;
    this.fragAddUnknownConditioningModelButtonNext = fragAddUnknownConditioningModelButtonNext;
    this.fragAddUnknownConditioningModelEditTextManufactor = fragAddUnknownConditioningModelEditTextManufactor;
    this.fragAddUnknownConditioningModelEditTextModel = fragAddUnknownConditioningModelEditTextModel;
    this.fragAddUnknownConditioningModelEditTextName = fragAddUnknownConditioningModelEditTextName;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragAirCondUnknownModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragAirCondUnknownModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate hands bind the inflated root rather than parent; attaching,
    // when asked for, is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.frag_air_cond_unknown_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragAirCondUnknownModelBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then holds the first missing view's id.
    int id;
    missingId: {
      // The progress bar is looked up first, so if it is missing the error names it even when
      // other views are also absent.
      id = R.id.addDeviceProgressBar;
      ProgressBar addDeviceProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (addDeviceProgressBar == null) {
        break missingId;
      }

      id = R.id.frag_add_unknown_conditioning_model_button_next;
      Button fragAddUnknownConditioningModelButtonNext = ViewBindings.findChildViewById(rootView, id);
      if (fragAddUnknownConditioningModelButtonNext == null) {
        break missingId;
      }

      id = R.id.frag_add_unknown_conditioning_model_edit_text_manufactor;
      // Declared as AppCompatEditText, so a plain EditText carrying this id fails the cast at this
      // assignment with ClassCastException rather than reaching the null check.
      AppCompatEditText fragAddUnknownConditioningModelEditTextManufactor = ViewBindings.findChildViewById(rootView, id);
      if (fragAddUnknownConditioningModelEditTextManufactor == null) {
        break missingId;
      }

      // The three text fields are checked in the order manufactor, model, name, so with only model
      // and name missing the error names model.
      id = R.id.frag_add_unknown_conditioning_model_edit_text_model;
      AppCompatEditText fragAddUnknownConditioningModelEditTextModel = ViewBindings.findChildViewById(rootView, id);
      if (fragAddUnknownConditioningModelEditTextModel == null) {
        break missingId;
      }

      id = R.id.frag_add_unknown_conditioning_model_edit_text_name;
      AppCompatEditText fragAddUnknownConditioningModelEditTextName = ViewBindings.findChildViewById(rootView, id);
      if (fragAddUnknownConditioningModelEditTextName == null) {
        break missingId;
      }

      // All five lookups succeeded; the root must also be a ScrollView, or this cast throws
      // ClassCastException instead of the missing-view error.
      return new FragAirCondUnknownModelBinding((ScrollView) rootView, addDeviceProgressBar,
          fragAddUnknownConditioningModelButtonNext,
          fragAddUnknownConditioningModelEditTextManufactor,
          fragAddUnknownConditioningModelEditTextModel,
          fragAddUnknownConditioningModelEditTextName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null; the exception message carries the package-qualified name of the
    // first missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
