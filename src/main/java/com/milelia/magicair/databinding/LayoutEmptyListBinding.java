/*
 * Binds the layout_empty_list layout, whose root is a ScrollView, and exposes the RelativeLayout
 * content view found inside it. Both inflate overloads build the tree and pass it to bind. bind
 * throws with the resource name when that content view is absent.
 */
package com.milelia.magicair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milelia.magicair.R;

public final class LayoutEmptyListBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Found by id below the scroll view. The root itself stays private and is reached through
   * getRoot.
   */
  @NonNull
  public final RelativeLayout layoutEmptyListRelativeLayoutContent;

  private LayoutEmptyListBinding(@NonNull ScrollView rootView,
      @NonNull RelativeLayout layoutEmptyListRelativeLayoutContent) {
    this.rootView = rootView;
    this.layoutEmptyListRelativeLayoutContent = layoutEmptyListRelativeLayoutContent;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params during inflation. Attaching is done by the addView
    // below, and only for attachToParent true with a non-null parent.
    View root = inflater.inflate(R.layout.layout_empty_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyListBinding bind(@NonNull View rootView) {
    // A missing required view breaks out and is reported by its resource name.
    int id;
    // The single lookup decides the outcome: null breaks to the exception, and otherwise the root
    // is cast to ScrollView, failing with ClassCastException for any other root type.
    missingId: {
      id = R.id.layout_empty_list_relative_layout_content;
      RelativeLayout layoutEmptyListRelativeLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyListRelativeLayoutContent == null) {
        break missingId;
      }

      return new LayoutEmptyListBinding((ScrollView) rootView, layoutEmptyListRelativeLayoutContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
