/*
 * Gives typed access to the views of the fragment_purifier_faq_dialog layout, whose root is a
 * ScrollView. Both inflate overloads build the view tree and pass its root to bind. bind looks up
 * five child views by ID and throws a NullPointerException naming the first one that is absent.
 * Once built, the object holds final references to the root and its children, so callers read
 * fields instead of searching the tree again.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.milelia.magicair.R;

public final class FragmentPurifierFaqDialogBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button acceptBtn;

  @NonNull
  public final MaterialTextView faqDescriptionText;

  @NonNull
  public final ImageView faqIcon;

  @NonNull
  public final MaterialTextView faqTitleText;

  @NonNull
  public final Guideline guideline;

  private FragmentPurifierFaqDialogBinding(@NonNull ScrollView rootView, @NonNull Button acceptBtn,
      @NonNull MaterialTextView faqDescriptionText, @NonNull ImageView faqIcon,
      @NonNull MaterialTextView faqTitleText, @NonNull Guideline guideline) {
    this.rootView = rootView;
    this.acceptBtn = acceptBtn;
    this.faqDescriptionText = faqDescriptionText;
    this.faqIcon = faqIcon;
    this.faqTitleText = faqTitleText;
    this.guideline = guideline;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPurifierFaqDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot give the root layout params from a container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPurifierFaqDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that fit it; attaching is
    // left to the next step. If attachToParent is true and parent is null, the addView call throws
    // a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_purifier_faq_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPurifierFaqDialogBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the exception.
    int id;
    // Any null lookup breaks out of this labeled block, which skips the constructor call. The
    // lookups run in this fixed order, so only the first missing view is reported.
    missingId: {
      id = R.id.accept_btn;
      Button acceptBtn = ViewBindings.findChildViewById(rootView, id);
      if (acceptBtn == null) {
        break missingId;
      }

      id = R.id.faq_description_text;
      MaterialTextView faqDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (faqDescriptionText == null) {
        break missingId;
      }

      id = R.id.faq_icon;
      ImageView faqIcon = ViewBindings.findChildViewById(rootView, id);
      if (faqIcon == null) {
        break missingId;
      }

      id = R.id.faq_title_text;
      MaterialTextView faqTitleText = ViewBindings.findChildViewById(rootView, id);
      if (faqTitleText == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ScrollView. Reaching this
      // line means every field is non-null.
      return new FragmentPurifierFaqDialogBinding((ScrollView) rootView, acceptBtn,
          faqDescriptionText, faqIcon, faqTitleText, guideline);
    }
    // getResourceName turns the int ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
