/*
 * Ties the frag_new_location_reset_bs_first layout to typed references for two buttons and an
 * image under a ScrollView root. inflate expands the layout and passes its root to bind, which
 * looks up the three ids in order. bind throws on the first id that is missing, so a built
 * instance never holds a null view.
 */
package com.milelia.magicair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milelia.magicair.R;

public final class FragNewLocationResetBsFirstBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnNotIndication;

  @NonNull
  public final ImageView imgIndication;

  private FragNewLocationResetBsFirstBinding(@NonNull ScrollView rootView, @NonNull Button btnNext,
      @NonNull Button btnNotIndication, @NonNull ImageView imgIndication) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnNotIndication = btnNotIndication;
    this.imgIndication = imgIndication;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragNewLocationResetBsFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragNewLocationResetBsFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens below, not in the inflater, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.frag_new_location_reset_bs_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragNewLocationResetBsFirstBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view for the error message.
    int id;
    missingId: {
      // Order matters only for the error. With btn_next found and both other views missing, the
      // message names btn_not_indication.
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_not_indication;
      Button btnNotIndication = ViewBindings.findChildViewById(rootView, id);
      if (btnNotIndication == null) {
        break missingId;
      }

      id = R.id.img_indication;
      ImageView imgIndication = ViewBindings.findChildViewById(rootView, id);
      if (imgIndication == null) {
        break missingId;
      }

      // The root view must itself be a ScrollView or this cast throws ClassCastException.
      return new FragNewLocationResetBsFirstBinding((ScrollView) rootView, btnNext, btnNotIndication,
          imgIndication);
    }
    // getResourceName turns the failed id into readable text for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
