/*
 * Gives typed access to the act_sign_in layout: thirteen views found by ID beneath a ScrollView
 * root, with the included toolbar wrapped in its own nested binding rather than exposed as a View.
 * inflate turns the layout resource into a view tree and passes it to bind. bind resolves the
 * thirteen IDs in a fixed sequence, stops at the first absent one and throws with its resource
 * name. Only when every lookup succeeds is the immutable instance built, so each public field is
 * non-null for its whole lifetime.
 */
package com.milelia.magicair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.milelia.magicair.R;

public final class ActSignInBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout actSignInViewContent;

  @NonNull
  public final MaterialButton buttSignIn;

  @NonNull
  public final MaterialButton buttSignUp;

  @NonNull
  public final CheckBox checkRememberMe;

  /**
   * The inner text field. Its TextInputLayout wrapper is a separate field found by its own ID, so
   * both must exist in the layout.
   */
  @NonNull
  public final TextInputEditText editEmail;

  @NonNull
  public final TextInputLayout editEmailLayout;

  @NonNull
  public final TextInputEditText editPassword;

  @NonNull
  public final TextInputLayout editPasswordLayout;

  /**
   * A ConstraintLayout guideline is only a positioning helper, but it is still a required child
   * here, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageLogo;

  /**
   * Nested binding for the included centered-title toolbar; its views are reached through that
   * binding's fields.
   */
  @NonNull
  public final IncludeCenterTitleToolbarBinding signInToolbar;

  /**
   * Typed as MaterialButton, so the view under R.id.text_forgot_password must be a MaterialButton
   * or a subclass, or bind fails on the cast.
   */
  @NonNull
  public final MaterialButton textForgotPassword;

  @NonNull
  public final TextView textSecurityLogout;

  private ActSignInBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout actSignInViewContent, @NonNull MaterialButton buttSignIn,
      @NonNull MaterialButton buttSignUp, @NonNull CheckBox checkRememberMe,
      @NonNull TextInputEditText editEmail, @NonNull TextInputLayout editEmailLayout,
      @NonNull TextInputEditText editPassword, @NonNull TextInputLayout editPasswordLayout,
      @NonNull Guideline guideline, @NonNull ImageView imageLogo,
      @NonNull IncludeCenterTitleToolbarBinding signInToolbar,
      @NonNull MaterialButton textForgotPassword, @NonNull TextView textSecurityLogout) {
    this.rootView = rootView;
    this.actSignInViewContent = actSignInViewContent;
    this.buttSignIn = buttSignIn;
    this.buttSignUp = buttSignUp;
    this.checkRememberMe = checkRememberMe;
    this.editEmail = editEmail;
    this.editEmailLayout = editEmailLayout;
    this.editPassword = editPassword;
    this.editPasswordLayout = editPasswordLayout;
    this.guideline = guideline;
    this.imageLogo = imageLogo;
    this.signInToolbar = signInToolbar;
    this.textForgotPassword = textForgotPassword;
    this.textSecurityLogout = textSecurityLogout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the parent only supplies layout params. The explicit addView
    // below then requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.act_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSignInBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.act_sign_in_view_content;
      ConstraintLayout actSignInViewContent = ViewBindings.findChildViewById(rootView, id);
      if (actSignInViewContent == null) {
        break missingId;
      }

      id = R.id.butt_sign_in;
      MaterialButton buttSignIn = ViewBindings.findChildViewById(rootView, id);
      if (buttSignIn == null) {
        break missingId;
      }

      id = R.id.butt_sign_up;
      MaterialButton buttSignUp = ViewBindings.findChildViewById(rootView, id);
      if (buttSignUp == null) {
        break missingId;
      }

      id = R.id.check_remember_me;
      CheckBox checkRememberMe = ViewBindings.findChildViewById(rootView, id);
      if (checkRememberMe == null) {
        break missingId;
      }

      id = R.id.edit_email;
      TextInputEditText editEmail = ViewBindings.findChildViewById(rootView, id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.edit_email_layout;
      TextInputLayout editEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (editEmailLayout == null) {
        break missingId;
      }

      id = R.id.edit_password;
      TextInputEditText editPassword = ViewBindings.findChildViewById(rootView, id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.edit_password_layout;
      TextInputLayout editPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (editPasswordLayout == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.image_logo;
      ImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.sign_in_toolbar;
      // Looked up as a plain View since only its subtree matters; the typed handle is the nested
      // binding built from it on the next line.
      View signInToolbar = ViewBindings.findChildViewById(rootView, id);
      if (signInToolbar == null) {
        break missingId;
      }
      // The nested bind resolves the toolbar's own children within this subtree rather than across
      // the whole sign-in layout.
      IncludeCenterTitleToolbarBinding binding_signInToolbar = IncludeCenterTitleToolbarBinding.bind(signInToolbar);

      id = R.id.text_forgot_password;
      MaterialButton textForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (textForgotPassword == null) {
        break missingId;
      }

      id = R.id.text_security_logout;
      TextView textSecurityLogout = ViewBindings.findChildViewById(rootView, id);
      if (textSecurityLogout == null) {
        break missingId;
      }

      // All thirteen lookups succeeded. The constructor takes the nested toolbar binding in place
      // of the include view, and the root cast to ScrollView throws ClassCastException for any
      // other root type.
      return new ActSignInBinding((ScrollView) rootView, actSignInViewContent, buttSignIn,
          buttSignUp, checkRememberMe, editEmail, editEmailLayout, editPassword,
          editPasswordLayout, guideline, imageLogo, binding_signInToolbar, textForgotPassword,
          textSecurityLogout);
    }
    // id still holds the ID of the failing lookup. For example, it holds R.id.edit_password_layout
    // when the seven earlier children were found but that wrapper was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
