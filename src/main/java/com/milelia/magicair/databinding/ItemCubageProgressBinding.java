/*
 * Gives typed access to three views of the item_cubage_progress layout, found by id beneath its
 * LinearLayout root. inflate builds the tree and hands the root to bind. bind checks the ids in
 * order, stops at the first absent one and reports it by resource name, and the private
 * constructor stores the results in final fields.
 */
package com.milelia.magicair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milelia.magicair.R;

public final class ItemCubageProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageEnd;

  /**
   * Typed as plain View, unlike the two ImageView fields, so only View methods are available on it
   * without a cast.
   */
  @NonNull
  public final View imageMiddle;

  @NonNull
  public final ImageView imageStart;

  /**
   * Private, so every instance comes from bind with all three views already found.
   */
  private ItemCubageProgressBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageEnd,
      @NonNull View imageMiddle, @NonNull ImageView imageStart) {
    this.rootView = rootView;
    this.imageEnd = imageEnd;
    this.imageMiddle = imageMiddle;
    this.imageStart = imageStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCubageProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCubageProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root is returned rather than parent; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_cubage_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCubageProgressBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.image_end;
      // The generic lookup result is cast to ImageView here; a view with this id of another class
      // throws ClassCastException instead of giving null.
      ImageView imageEnd = ViewBindings.findChildViewById(rootView, id);
      if (imageEnd == null) {
        break missingId;
      }

      id = R.id.image_middle;
      // Any View subclass is accepted for this id, since the target type is View.
      View imageMiddle = ViewBindings.findChildViewById(rootView, id);
      if (imageMiddle == null) {
        break missingId;
      }

      id = R.id.image_start;
      ImageView imageStart = ViewBindings.findChildViewById(rootView, id);
      if (imageStart == null) {
        break missingId;
      }

      // rootView is cast only after all three lookups succeed; a root that is not a LinearLayout
      // throws ClassCastException.
      return new ItemCubageProgressBinding((LinearLayout) rootView, imageEnd, imageMiddle,
          imageStart);
    }
    // Gives e.g. "Missing required view with ID: com.milelia.magicair:id/image_end".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing makes mismatched ids fail at bind time rather than at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
