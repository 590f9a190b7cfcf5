/*
 * Binds the account_settings_header layout, a RelativeLayout root with two avatar images and an
 * email text view, to final fields. Both inflate overloads create the view tree and pass it to
 * bind. bind builds an instance only when all three views are found, so every public field of an
 * instance is non-null.
 */
package com.milelia.magicair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.milelia.magicair.R;

public final class AccountSettingsHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageAvatarBackground;

  @NonNull
  public final ImageView navigationHeaderAvatar;

  @NonNull
  public final MaterialTextView navigationHeaderEmail;

  private AccountSettingsHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageAvatarBackground, @NonNull ImageView navigationHeaderAvatar,
      @NonNull MaterialTextView navigationHeaderEmail) {
    this.rootView = rootView;
    this.imageAvatarBackground = imageAvatarBackground;
    this.navigationHeaderAvatar = navigationHeaderAvatar;
    this.navigationHeaderEmail = navigationHeaderEmail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountSettingsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountSettingsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, a non-null parent still supplies LayoutParams for the root;
    // attaching is done by hand just below.
    View root = inflater.inflate(R.layout.account_settings_header, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountSettingsHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first view not
    // found; findChildViewById searches below the root, not the root itself.
    missingId: {
      id = R.id.image_avatar_background;
      ImageView imageAvatarBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageAvatarBackground == null) {
        break missingId;
      }

      id = R.id.navigation_header_avatar;
      ImageView navigationHeaderAvatar = ViewBindings.findChildViewById(rootView, id);
      if (navigationHeaderAvatar == null) {
        break missingId;
      }

      id = R.id.navigation_header_email;
      MaterialTextView navigationHeaderEmail = ViewBindings.findChildViewById(rootView, id);
      if (navigationHeaderEmail == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root element is not a RelativeLayout.
      return new AccountSettingsHeaderBinding((RelativeLayout) rootView, imageAvatarBackground,
          navigationHeaderAvatar, navigationHeaderEmail);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
