/*
 * Wraps the frag_attach_device_welcome layout, a LinearLayout root containing a next button, an
 * image and a description text, in an object whose final fields point at those children. Both
 * inflate overloads end in bind, which looks each child up by id and throws a NullPointerException
 * naming the first one absent.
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

public final class FragAttachDeviceWelcomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Its id, btn_next, carries no screen prefix, unlike the other two views. The lookup in bind
   * searches only within the given root's tree, so the same id used by another layout does not
   * interfere.
   */
  @NonNull
  public final Button btnNext;

  @NonNull
  public final ImageView fragAttachDeviceWelcomeImageView;

  @NonNull
  public final TextView fragAttachDeviceWelcomeTextViewDescription;

  private FragAttachDeviceWelcomeBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull ImageView fragAttachDeviceWelcomeImageView,
      @NonNull TextView fragAttachDeviceWelcomeTextViewDescription) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.fragAttachDeviceWelcomeImageView = fragAttachDeviceWelcomeImageView;
    this.fragAttachDeviceWelcomeTextViewDescription = fragAttachDeviceWelcomeTextViewDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragAttachDeviceWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragAttachDeviceWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attachToRoot is false. addView below then
    // attaches it, which needs parent to be non-null when the flag is true.
    View root = inflater.inflate(R.layout.frag_attach_device_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragAttachDeviceWelcomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // The button is checked first, so a layout missing every child reports btn_next.
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.frag_attach_device_welcome_image_view;
      ImageView fragAttachDeviceWelcomeImageView = ViewBindings.findChildViewById(rootView, id);
      if (fragAttachDeviceWelcomeImageView == null) {
        break missingId;
      }

      id = R.id.frag_attach_device_welcome_text_view_description;
      TextView fragAttachDeviceWelcomeTextViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (fragAttachDeviceWelcomeTextViewDescription == null) {
        break missingId;
      }

      return new FragAttachDeviceWelcomeBinding((LinearLayout) rootView, btnNext,
          fragAttachDeviceWelcomeImageView, fragAttachDeviceWelcomeTextViewDescription);
    }
    // Only reached after a break, with id holding the id that failed. For example, a missing
    // description yields a message ending in id/frag_attach_device_welcome_text_view_description.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
