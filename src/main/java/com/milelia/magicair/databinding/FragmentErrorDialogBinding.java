/*
 * Gives typed access to the error dialog layout: a ScrollView root with one LinearLayout
 * container. inflate creates the tree and passes it to bind. bind looks up the container by id
 * and, if it is absent, throws a NullPointerException that names that id, so no instance ever
 * holds a null container.
 */
package com.milelia.magicair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milelia.magicair.R;

public final class FragmentErrorDialogBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout fragmentErrorDialogContainer;

  private FragmentErrorDialogBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout fragmentErrorDialogContainer) {
    this.rootView = rootView;
    this.fragmentErrorDialogContainer = fragmentErrorDialogContainer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentErrorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout's root, which bind casts to
    // ScrollView. When attaching is requested, it happens on the next lines, and then parent must
    // be non-null.
    View root = inflater.inflate(R.layout.fragment_error_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentErrorDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.fragment_error_dialog_container;
      LinearLayout fragmentErrorDialogContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentErrorDialogContainer == null) {
        break missingId;
      }

      // The container is known to be present before construction. The cast assumes the layout's
      // root is a ScrollView and throws ClassCastException if it is not.
      return new FragmentErrorDialogBinding((ScrollView) rootView, fragmentErrorDialogContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
