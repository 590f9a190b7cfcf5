/*
 * Resolves four views of the navigation_header layout under a RelativeLayout root: two images, a
 * Material Components text view and a LinearLayout section. inflate creates the header and calls
 * bind, and bind can also wrap a header view that already exists. bind resolves the background
 * image, avatar, email text and contacts section in that order. It builds the binding once all
 * four are found and otherwise throws a NullPointerException that names the first id absent.
 */
package com.milelia.magicair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.milelia.magicair.R;

public final class NavigationHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageAvatarBackground;

  @NonNull
  public final ImageView navigationHeaderAvatar;

  /**
   * MaterialTextView extends the platform TextView, so text setters work on it as on any TextView.
   */
  @NonNull
  public final MaterialTextView navigationHeaderEmail;

  /**
   * Exposed as the LinearLayout itself, so callers can add, remove or inspect the section's
   * children directly.
   */
  @NonNull
  public final LinearLayout navigationHeaderSectionContacts;

  private NavigationHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageAvatarBackground, @NonNull ImageView navigationHeaderAvatar,
      @NonNull MaterialTextView navigationHeaderEmail,
      @NonNull LinearLayout navigationHeaderSectionContacts) {
    this.rootView = rootView;
    this.imageAvatarBackground = imageAvatarBackground;
    this.navigationHeaderAvatar = navigationHeaderAvatar;
    this.navigationHeaderEmail = navigationHeaderEmail;
    this.navigationHeaderSectionContacts = navigationHeaderSectionContacts;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent, but attaching stays manual so inflate returns the header
    // root.
    View root = inflater.inflate(R.layout.navigation_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // With the avatar and contacts views both absent, the break happens at the avatar check and
    // the contacts id is never assigned.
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

      id = R.id.navigation_header_section_contacts;
      LinearLayout navigationHeaderSectionContacts = ViewBindings.findChildViewById(rootView, id);
      if (navigationHeaderSectionContacts == null) {
        break missingId;
      }

      // Fails with ClassCastException if the header root is not a RelativeLayout.
      return new NavigationHeaderBinding((RelativeLayout) rootView, imageAvatarBackground,
          navigationHeaderAvatar, navigationHeaderEmail, navigationHeaderSectionContacts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
