/*
 * Binds a layout whose LinearLayout root holds one required text view, giving callers typed access
 * to it. The inflate methods build the tree and pass its root to bind. bind finds the text view by
 * id and constructs the binding only if it exists; otherwise it throws a NullPointerException
 * naming the id.
 */
package com.milelia.magicair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milelia.magicair.R;

public final class ItemZoneListLocationIsUpdatingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemZoneListLocationIsUpdatingTextViewMessage;

  private ItemZoneListLocationIsUpdatingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemZoneListLocationIsUpdatingTextViewMessage) {
    this.rootView = rootView;
    this.itemZoneListLocationIsUpdatingTextViewMessage = itemZoneListLocationIsUpdatingTextViewMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZoneListLocationIsUpdatingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root takes no parent layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZoneListLocationIsUpdatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the parent's layout parameters are used here; a null parent with attachToParent true
    // fails at the addView below.
    View root = inflater.inflate(R.layout.item_zone_list__location_is_updating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZoneListLocationIsUpdatingBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // With a single lookup, a break can only carry the message view's id to the throw below.
    missingId: {
      id = R.id.item_zone_list__location_is_updating_text_view_message;
      TextView itemZoneListLocationIsUpdatingTextViewMessage = ViewBindings.findChildViewById(rootView, id);
      if (itemZoneListLocationIsUpdatingTextViewMessage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated or passed root is not a LinearLayout.
      return new ItemZoneListLocationIsUpdatingBinding((LinearLayout) rootView,
          itemZoneListLocationIsUpdatingTextViewMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
