/*
 * Binds the children of the frag_attach_danfoss_connected layout, whose root is a ScrollView, to
 * typed final fields. Either inflate overload builds the view tree and hands its root to bind.
 * bind looks each child up by id in a fixed order. It returns a binding only when every child is
 * present, and otherwise throws a NullPointerException naming the first missing id. bind can also
 * be called directly on a tree inflated elsewhere.
 */
package com.milelia.magicair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milelia.magicair.R;

public final class FragAttachDanfossConnectedBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnAccept;

  @NonNull
  public final ImageView imgIcon;

  /**
   * Always the same object as rootView. bind casts the root to ScrollView instead of looking up a
   * child, so this field never differs from getRoot().
   */
  @NonNull
  public final ScrollView scrollRoot;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textTitle;

  private FragAttachDanfossConnectedBinding(@NonNull ScrollView rootView, @NonNull Button btnAccept,
      @NonNull ImageView imgIcon, @NonNull ScrollView scrollRoot,
      @NonNull TextView textDescription, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.imgIcon = imgIcon;
    this.scrollRoot = scrollRoot;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragAttachDanfossConnectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragAttachDanfossConnectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while false keeps the tree
    // unattached. Attaching happens below, so bind receives the inflated root and not the parent.
    // When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.frag_attach_danfoss_connected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragAttachDanfossConnectedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_accept;
      Button btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      // The root itself is the scroll view, so there is no id lookup or null check here. A root of
      // any other type fails this cast with a ClassCastException.
      ScrollView scrollRoot = (ScrollView) rootView;

      id = R.id.text_description;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new FragAttachDanfossConnectedBinding((ScrollView) rootView, btnAccept, imgIcon,
          scrollRoot, textDescription, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
