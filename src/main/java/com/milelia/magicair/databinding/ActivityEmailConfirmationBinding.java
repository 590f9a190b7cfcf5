/*
 * Exposes the email-confirmation layout as a LinearLayout root plus two buttons, back-to-sign-in
 * and send-again, and a message TextView. inflate creates the view tree and hands its root to
 * bind. bind resolves the three children in the order back-to-sign-in, send-again, message, and
 * constructs the binding only after all three are found. A missing child stops the process with a
 * NullPointerException whose text carries that child's resource name, so a layout that drops or
 * renames one of these IDs fails at bind time rather than on first use.
 */
package com.milelia.magicair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milelia.magicair.R;

public final class ActivityEmailConfirmationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button activityEmailConfirmationButtonBackToSignIn;

  @NonNull
  public final Button activityEmailConfirmationButtonSendAgain;

  @NonNull
  public final TextView activityEmailConfirmationTextViewMessage;

  private ActivityEmailConfirmationBinding(@NonNull LinearLayout rootView,
      @NonNull Button activityEmailConfirmationButtonBackToSignIn,
      @NonNull Button activityEmailConfirmationButtonSendAgain,
      @NonNull TextView activityEmailConfirmationTextViewMessage) {
    this.rootView = rootView;
    this.activityEmailConfirmationButtonBackToSignIn = activityEmailConfirmationButtonBackToSignIn;
    this.activityEmailConfirmationButtonSendAgain = activityEmailConfirmationButtonSendAgain;
    this.activityEmailConfirmationTextViewMessage = activityEmailConfirmationTextViewMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmailConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmailConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the boolean below controls attaching separately.
    View root = inflater.inflate(R.layout.activity_email_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmailConfirmationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.activity_email_confirmation_button_back_to_sign_in;
      Button activityEmailConfirmationButtonBackToSignIn = ViewBindings.findChildViewById(rootView, id);
      if (activityEmailConfirmationButtonBackToSignIn == null) {
        break missingId;
      }

      // Worked case: if back_to_sign_in is found but send_again is not, id holds
      // R.id.activity_email_confirmation_button_send_again when the break runs, and the message
      // TextView is never searched for.
      id = R.id.activity_email_confirmation_button_send_again;
      Button activityEmailConfirmationButtonSendAgain = ViewBindings.findChildViewById(rootView, id);
      if (activityEmailConfirmationButtonSendAgain == null) {
        break missingId;
      }

      id = R.id.activity_email_confirmation_text_view_message;
      TextView activityEmailConfirmationTextViewMessage = ViewBindings.findChildViewById(rootView, id);
      if (activityEmailConfirmationTextViewMessage == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityEmailConfirmationBinding((LinearLayout) rootView,
          activityEmailConfirmationButtonBackToSignIn, activityEmailConfirmationButtonSendAgain,
          activityEmailConfirmationTextViewMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
