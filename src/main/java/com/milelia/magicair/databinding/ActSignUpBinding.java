/*
 * Wraps the sign-up layout in an object that exposes its sixteen child views as typed final
 * fields, so callers use these fields instead of repeated id lookups. Either inflate overload
 * turns the layout resource into a view tree and passes its root to bind. bind resolves each
 * required id in a fixed order, casts the root to LinearLayout and builds the instance through the
 * private constructor. A missing id stops binding with a NullPointerException naming that id. An
 * instance only holds references and never searches the tree again, so later changes to the
 * hierarchy do not show up in its fields.
 */
package com.milelia.magicair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.milelia.magicair.R;
import com.milelia.magicair.ui.views.ProcessingPrivateDataTextView;

/**
 * Instances come only from bind, so each one holds views already checked to be non-null and found
 * under the same root.
 */
public final class ActSignUpBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; typed as LinearLayout because bind casts the bound root
   * to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttAlreadyHaveAccount;

  @NonNull
  public final MaterialButton buttContinue;

  @NonNull
  public final CheckBox checkboxFilterReplaceNotification;

  @NonNull
  public final CheckBox checkboxNewsAndPromosNotification;

  @NonNull
  public final CheckBox checkboxProcessingPrivateData;

  /**
   * The checkboxes are not looked up inside this container; bind searches for each of them from
   * rootView, just as it does for this container.
   */
  @NonNull
  public final LinearLayout checkboxesContainerView;

  @NonNull
  public final TextInputEditText editEmail;

  @NonNull
  public final TextInputLayout editEmailLayout;

  @NonNull
  public final TextInputEditText editPassword;

  @NonNull
  public final TextInputLayout editPasswordLayout;

  @NonNull
  public final TextInputEditText editSelectCountry;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final TextInputLayout selectCountryLayout;

  @NonNull
  public final TextView textNotificationNewsAndPromos;

  @NonNull
  public final TextView textNotificationReplaceFilter;

  /**
   * An app-specific view type: a view with this id that is not a ProcessingPrivateDataTextView
   * fails in bind with a ClassCastException, not with the missing-id error.
   */
  @NonNull
  public final ProcessingPrivateDataTextView textProcessingPrivateData;

  /**
   * Stores the references without checking them, because bind has already checked that each one is
   * non-null.
   */
  private ActSignUpBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttAlreadyHaveAccount, @NonNull MaterialButton buttContinue,
      @NonNull CheckBox checkboxFilterReplaceNotification,
      @NonNull CheckBox checkboxNewsAndPromosNotification,
      @NonNull CheckBox checkboxProcessingPrivateData,
      @NonNull LinearLayout checkboxesContainerView, @NonNull TextInputEditText editEmail,
      @NonNull TextInputLayout editEmailLayout, @NonNull TextInputEditText editPassword,
      @NonNull TextInputLayout editPasswordLayout, @NonNull TextInputEditText editSelectCountry,
      @NonNull ImageView imageLogo, @NonNull TextInputLayout selectCountryLayout,
      @NonNull TextView textNotificationNewsAndPromos,
      @NonNull TextView textNotificationReplaceFilter,
      @NonNull ProcessingPrivateDataTextView textProcessingPrivateData) {
    this.rootView = rootView;
    this.buttAlreadyHaveAccount = buttAlreadyHaveAccount;
    this.buttContinue = buttContinue;
    this.checkboxFilterReplaceNotification = checkboxFilterReplaceNotification;
    this.checkboxNewsAndPromosNotification = checkboxNewsAndPromosNotification;
    this.checkboxProcessingPrivateData = checkboxProcessingPrivateData;
    this.checkboxesContainerView = checkboxesContainerView;
    this.editEmail = editEmail;
    this.editEmailLayout = editEmailLayout;
    this.editPassword = editPassword;
    this.editPasswordLayout = editPasswordLayout;
    this.editSelectCountry = editSelectCountry;
    this.imageLogo = imageLogo;
    this.selectCountryLayout = selectCountryLayout;
    this.textNotificationNewsAndPromos = textNotificationNewsAndPromos;
    this.textNotificationReplaceFilter = textNotificationReplaceFilter;
    this.textProcessingPrivateData = textProcessingPrivateData;
  }

  /**
   * Returns the root given to bind; after inflate(inflater) it has no parent, so the caller must
   * place it in a hierarchy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters from the XML are not resolved against
   * any container.
   */
  @NonNull
  public static ActSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; a null parent with attachToParent true
   * makes parent.addView throw NullPointerException.
   */
  @NonNull
  public static ActSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The last argument false keeps inflation from attaching, and parent only supplies layout
    // parameters for the root; attaching is done by addView below when requested.
    View root = inflater.inflate(R.layout.act_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so if an id is missing the exception comes after the root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts a view inflated anywhere; it must be a LinearLayout containing every required id, or
   * bind throws.
   */
  @NonNull
  public static ActSignUpBinding bind(@NonNull View rootView) {
    // Holds the id being resolved; after a break it still holds the id that was not found, which
    // the code after the block reports.
    int id;
    // Labeled block used as the single exit for failed lookups: each null result breaks out here
    // and skips the return.
    missingId: {
      // Lookups run in field order and the first missing id is the one reported; if both
      // edit_email and image_logo are absent, the block exits at edit_email and image_logo is
      // never checked.
      id = R.id.butt_already_have_account;
      MaterialButton buttAlreadyHaveAccount = ViewBindings.findChildViewById(rootView, id);
      if (buttAlreadyHaveAccount == null) {
        break missingId;
      }

      id = R.id.butt_continue;
      MaterialButton buttContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttContinue == null) {
        break missingId;
      }

      id = R.id.checkbox_filter_replace_notification;
      CheckBox checkboxFilterReplaceNotification = ViewBindings.findChildViewById(rootView, id);
      if (checkboxFilterReplaceNotification == null) {
        break missingId;
      }

      id = R.id.checkbox_news_and_promos_notification;
      CheckBox checkboxNewsAndPromosNotification = ViewBindings.findChildViewById(rootView, id);
      if (checkboxNewsAndPromosNotification == null) {
        break missingId;
      }

      id = R.id.checkbox_processing_private_data;
      CheckBox checkboxProcessingPrivateData = ViewBindings.findChildViewById(rootView, id);
      if (checkboxProcessingPrivateData == null) {
        break missingId;
      }

      id = R.id.checkboxes_container_view;
      LinearLayout checkboxesContainerView = ViewBindings.findChildViewById(rootView, id);
      if (checkboxesContainerView == null) {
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

      id = R.id.edit_select_country;
      TextInputEditText editSelectCountry = ViewBindings.findChildViewById(rootView, id);
      if (editSelectCountry == null) {
        break missingId;
      }

      id = R.id.image_logo;
      ImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.select_country_layout;
      TextInputLayout selectCountryLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectCountryLayout == null) {
        break missingId;
      }

      id = R.id.text_notification_news_and_promos;
      TextView textNotificationNewsAndPromos = ViewBindings.findChildViewById(rootView, id);
      if (textNotificationNewsAndPromos == null) {
        break missingId;
      }

      id = R.id.text_notification_replace_filter;
      TextView textNotificationReplaceFilter = ViewBindings.findChildViewById(rootView, id);
      if (textNotificationReplaceFilter == null) {
        break missingId;
      }

      id = R.id.text_processing_private_data;
      ProcessingPrivateDataTextView textProcessingPrivateData = ViewBindings.findChildViewById(rootView, id);
      if (textProcessingPrivateData == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ActSignUpBinding((LinearLayout) rootView, buttAlreadyHaveAccount, buttContinue,
          checkboxFilterReplaceNotification, checkboxNewsAndPromosNotification,
          checkboxProcessingPrivateData, checkboxesContainerView, editEmail, editEmailLayout,
          editPassword, editPasswordLayout, editSelectCountry, imageLogo, selectCountryLayout,
          textNotificationNewsAndPromos, textNotificationReplaceFilter, textProcessingPrivateData);
    }
    // getResourceName turns the numeric id into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked exception, so callers need no throws clause; the message names only the first
    // missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
