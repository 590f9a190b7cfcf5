/*
 * Exposes the drag handle image and name text of the list_item_zone_order row, whose root is a
 * LinearLayout. bind finds the drag view and then the name view, building the binding only when
 * both exist. Otherwise it throws a NullPointerException that names the first missing id. Both
 * inflate overloads end in bind.
 */
package com.milelia.magicair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milelia.magicair.R;

public final class ListItemZoneOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView listItemZoneOrderImageViewDrag;

  @NonNull
  public final TextView listItemZoneOrderTextViewName;

  private ListItemZoneOrderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView listItemZoneOrderImageViewDrag,
      @NonNull TextView listItemZoneOrderTextViewName) {
    this.rootView = rootView;
    this.listItemZoneOrderImageViewDrag = listItemZoneOrderImageViewDrag;
    this.listItemZoneOrderTextViewName = listItemZoneOrderTextViewName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemZoneOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemZoneOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params suited to
    // the parent from the row's attributes. It still returns the row rather than the parent.
    View root = inflater.inflate(R.layout.list_item_zone_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemZoneOrderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // With only the name view absent, the drag lookup succeeds, id moves to the name id, and that
    // id reaches the exception.
    missingId: {
      id = R.id.list_item_zone_order_image_view_drag;
      ImageView listItemZoneOrderImageViewDrag = ViewBindings.findChildViewById(rootView, id);
      if (listItemZoneOrderImageViewDrag == null) {
        break missingId;
      }

      id = R.id.list_item_zone_order_text_view_name;
      TextView listItemZoneOrderTextViewName = ViewBindings.findChildViewById(rootView, id);
      if (listItemZoneOrderTextViewName == null) {
        break missingId;
      }

      return new ListItemZoneOrderBinding((LinearLayout) rootView, listItemZoneOrderImageViewDrag,
          listItemZoneOrderTextViewName);
    }
    // Throwing here instead of returning a partial binding means every public field of a returned
    // binding is non-null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
