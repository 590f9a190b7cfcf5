/*
 * Gives typed access to the update screen's layout: a ScrollView root with a button, an image and
 * two text views. inflate builds the tree and passes it to bind. bind looks up each child by id
 * and throws, naming the first one it cannot find. scrollRoot is not looked up at all; it is the
 * root view itself, so scrollRoot and getRoot() return the same object.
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

public final class FragmentDanfossUpdateBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnMarket;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ScrollView scrollRoot;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textTitle;

  private FragmentDanfossUpdateBinding(@NonNull ScrollView rootView, @NonNull Button btnMarket,
      @NonNull ImageView imgIcon, @NonNull ScrollView scrollRoot,
      @NonNull TextView textDescription, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.btnMarket = btnMarket;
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
  public static FragmentDanfossUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDanfossUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout's own ScrollView and not
    // parent. Attaching, if it was asked for, is done by hand on the next lines.
    View root = inflater.inflate(R.layout.fragment_danfoss_update, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDanfossUpdateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_market;
      Button btnMarket = ViewBindings.findChildViewById(rootView, id);
      if (btnMarket == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      // No lookup and no change to id here, because the root itself serves as scrollRoot. If the
      // root is not a ScrollView, this cast throws ClassCastException rather than the missing-view
      // error.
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

      return new FragmentDanfossUpdateBinding((ScrollView) rootView, btnMarket, imgIcon, scrollRoot,
          textDescription, textTitle);
    }
    // id still holds the id of the lookup that failed, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
