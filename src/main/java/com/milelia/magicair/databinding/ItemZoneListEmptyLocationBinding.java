/*
 * Binds an inflated list-item layout with a RelativeLayout root to typed references for a
 * FlexboxLayout and two buttons. The inflate methods build the tree from the layout resource and
 * pass its root to bind. bind finds each child by id in a fixed order before constructing the
 * binding, so no instance exists with a missing view. The first child not found ends binding with
 * a NullPointerException that names its resource.
 */
package com.milelia.magicair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.milelia.magicair.R;

public final class ItemZoneListEmptyLocationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FlexboxLayout flexDescription;

  @NonNull
  public final Button itemZoneListEmptyLocationAddBtn;

  @NonNull
  public final Button itemZoneListEmptyLocationDeleteLocation;

  private ItemZoneListEmptyLocationBinding(@NonNull RelativeLayout rootView,
      @NonNull FlexboxLayout flexDescription,
      @NonNull Button itemZoneListEmptyLocationAddBtn,
      @NonNull Button itemZoneListEmptyLocationDeleteLocation) {
    this.rootView = rootView;
    this.flexDescription = flexDescription;
    this.itemZoneListEmptyLocationAddBtn = itemZoneListEmptyLocationAddBtn;
    this.itemZoneListEmptyLocationDeleteLocation = itemZoneListEmptyLocationDeleteLocation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZoneListEmptyLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZoneListEmptyLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false here, the parent only supplies layout parameters and the addView
    // below does the attaching. A null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.item_zone_list__empty_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZoneListEmptyLocationBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // Lookups run in field order, flexDescription first, and the first null breaks out. Later ids
    // are not checked, so when two views are missing only the earlier one is reported.
    missingId: {
      id = R.id.flex_description;
      FlexboxLayout flexDescription = ViewBindings.findChildViewById(rootView, id);
      if (flexDescription == null) {
        break missingId;
      }

      id = R.id.item_zone_list__empty_location_add_btn;
      Button itemZoneListEmptyLocationAddBtn = ViewBindings.findChildViewById(rootView, id);
      if (itemZoneListEmptyLocationAddBtn == null) {
        break missingId;
      }

      id = R.id.item_zone_list__empty_location_delete_location;
      Button itemZoneListEmptyLocationDeleteLocation = ViewBindings.findChildViewById(rootView, id);
      if (itemZoneListEmptyLocationDeleteLocation == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast to RelativeLayout throws
      // ClassCastException for any other root type.
      return new ItemZoneListEmptyLocationBinding((RelativeLayout) rootView, flexDescription,
          itemZoneListEmptyLocationAddBtn, itemZoneListEmptyLocationDeleteLocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
