/*
 * Holds typed references to the two buttons, the image and the two title texts of the
 * frag_attach_device_connected layout, whose root is a LinearLayout. Callers either inflate the
 * layout through one of the inflate overloads or pass an already inflated tree to bind. Both paths
 * end in bind, which resolves every child by id and stops at the first one that is absent. The
 * private constructor sets each field once, so a binding always refers to a single view tree.
 */
package com.milelia.magicair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milelia.magicair.R;

public final class FragAttachDeviceConnectedBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot as the LinearLayout that bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button fragAttachDeviceConnectedButtonAddMore;

  @NonNull
  public final Button fragAttachDeviceConnectedButtonComplete;

  @NonNull
  public final ImageView fragAttachDeviceConnectedImageViewPicture;

  @NonNull
  public final TextView fragAttachDeviceConnectedTextViewTitle1;

  @NonNull
  public final TextView fragAttachDeviceConnectedTextViewTitle2;

  private FragAttachDeviceConnectedBinding(@NonNull LinearLayout rootView,
      @NonNull Button fragAttachDeviceConnectedButtonAddMore,
      @NonNull Button fragAttachDeviceConnectedButtonComplete,
      @NonNull ImageView fragAttachDeviceConnectedImageViewPicture,
      @NonNull TextView fragAttachDeviceConnectedTextViewTitle1,
      @NonNull TextView fragAttachDeviceConnectedTextViewTitle2) {
    this.rootView = rootView;
    this.fragAttachDeviceConnectedButtonAddMore = fragAttachDeviceConnectedButtonAddMore;
    this.fragAttachDeviceConnectedButtonComplete = fragAttachDeviceConnectedButtonComplete;
    this.fragAttachDeviceConnectedImageViewPicture = fragAttachDeviceConnectedImageViewPicture;
    this.fragAttachDeviceConnectedTextViewTitle1 = fragAttachDeviceConnectedTextViewTitle1;
    this.fragAttachDeviceConnectedTextViewTitle2 = fragAttachDeviceConnectedTextViewTitle2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragAttachDeviceConnectedBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root's own
    // layout attributes are not turned into params until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragAttachDeviceConnectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag passed here is false even when attaching. inflate with true would return the parent
    // instead of the layout's root, and bind would then be handed the wrong view.
    View root = inflater.inflate(R.layout.frag_attach_device_connected, parent, false);
    // A true flag combined with a null parent ends in a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragAttachDeviceConnectedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this fixed order. If several views are absent, the exception names the
      // add-more button first, then the complete button, and so on.
      id = R.id.frag_attach_device_connected_button_add_more;
      Button fragAttachDeviceConnectedButtonAddMore = ViewBindings.findChildViewById(rootView, id);
      if (fragAttachDeviceConnectedButtonAddMore == null) {
        break missingId;
      }

      id = R.id.frag_attach_device_connected_button_complete;
      Button fragAttachDeviceConnectedButtonComplete = ViewBindings.findChildViewById(rootView, id);
      if (fragAttachDeviceConnectedButtonComplete == null) {
        break missingId;
      }

      id = R.id.frag_attach_device_connected_image_view_picture;
      ImageView fragAttachDeviceConnectedImageViewPicture = ViewBindings.findChildViewById(rootView, id);
      if (fragAttachDeviceConnectedImageViewPicture == null) {
        break missingId;
      }

      id = R.id.frag_attach_device_connected_text_view_title1;
      TextView fragAttachDeviceConnectedTextViewTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (fragAttachDeviceConnectedTextViewTitle1 == null) {
        break missingId;
      }

      id = R.id.frag_attach_device_connected_text_view_title2;
      TextView fragAttachDeviceConnectedTextViewTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (fragAttachDeviceConnectedTextViewTitle2 == null) {
        break missingId;
      }

      // This point is reached only after all five lookups succeeded. The cast requires the root to
      // be a LinearLayout and throws ClassCastException otherwise.
      return new FragAttachDeviceConnectedBinding((LinearLayout) rootView,
          fragAttachDeviceConnectedButtonAddMore, fragAttachDeviceConnectedButtonComplete,
          fragAttachDeviceConnectedImageViewPicture, fragAttachDeviceConnectedTextViewTitle1,
          fragAttachDeviceConnectedTextViewTitle2);
    }
    // id still holds the value assigned just before the lookup that failed. getResourceName turns
    // it into package:type/entry form. For example, when only the complete button is missing, the
    // message ends with com.milelia.magicair:id/frag_attach_device_connected_button_complete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
