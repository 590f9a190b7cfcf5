/*
 * Wraps the include_choose_language view tree, a LinearLayout root holding two text views, in
 * typed references. The inflate methods build the tree and call bind. bind requires both text
 * views, checking the current-language view first, and only then casts the root. It throws with
 * the first missing id's name if a text view is absent.
 */
package com.milelia.magicair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milelia.magicair.R;

public final class IncludeChooseLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView actAccountSettingsTextViewCurrentLanguage;

  @NonNull
  public final TextView actAccountSettingsTextViewLanguage;

  /**
   * Set from the root view, not looked up, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout layChooseLanguage;

  private IncludeChooseLanguageBinding(@NonNull LinearLayout rootLayout,
      @NonNull TextView actAccountSettingsTextViewCurrentLanguage,
      @NonNull TextView actAccountSettingsTextViewLanguage,
      @NonNull LinearLayout layChooseLanguage) {
    this.rootLayout = rootLayout;
    this.actAccountSettingsTextViewCurrentLanguage = actAccountSettingsTextViewCurrentLanguage;
    this.actAccountSettingsTextViewLanguage = actAccountSettingsTextViewLanguage;
    this.layChooseLanguage = layChooseLanguage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static IncludeChooseLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null because addView is called on it; the
   * inflater itself is never asked to attach.
   */
  @NonNull
  public static IncludeChooseLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_choose_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeChooseLanguageBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so it can be reported.
    int id;
    missingId: {
      // The current-language view is checked first, so if both are absent only its id appears in
      // the message.
      id = R.id.act_account_settings_text_view_current_language;
      TextView actAccountSettingsTextViewCurrentLanguage = ViewBindings.findChildViewById(rootView, id);
      if (actAccountSettingsTextViewCurrentLanguage == null) {
        break missingId;
      }

      id = R.id.act_account_settings_text_view_language;
      TextView actAccountSettingsTextViewLanguage = ViewBindings.findChildViewById(rootView, id);
      if (actAccountSettingsTextViewLanguage == null) {
        break missingId;
      }

      // This cast comes only after both lookups pass, so a root that is not a LinearLayout but has
      // both children throws ClassCastException here, not the missing-view exception.
      LinearLayout layChooseLanguage = (LinearLayout) rootView;

      return new IncludeChooseLanguageBinding((LinearLayout) rootView,
          actAccountSettingsTextViewCurrentLanguage, actAccountSettingsTextViewLanguage,
          layChooseLanguage);
    }
    // id holds whichever lookup failed last, which is the view named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
