/*
 * Binds the three text views of the list_item_journal row, whose root is a LinearLayout. inflate
 * builds the row and passes it to bind. bind finds the date, options and title views in that order
 * and constructs the binding only if all three exist. Otherwise it throws a NullPointerException
 * that names the missing id.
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

public final class ListItemJournalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView listItemJournalTextViewDate;

  @NonNull
  public final TextView listItemJournalTextViewOptions;

  @NonNull
  public final TextView listItemJournalTextViewTitle;

  private ListItemJournalBinding(@NonNull LinearLayout rootView,
      @NonNull TextView listItemJournalTextViewDate,
      @NonNull TextView listItemJournalTextViewOptions,
      @NonNull TextView listItemJournalTextViewTitle) {
    this.rootView = rootView;
    this.listItemJournalTextViewDate = listItemJournalTextViewDate;
    this.listItemJournalTextViewOptions = listItemJournalTextViewOptions;
    this.listItemJournalTextViewTitle = listItemJournalTextViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemJournalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemJournalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the row itself even when a parent is supplied,
    // which bind needs. The parent only shapes the layout params.
    View root = inflater.inflate(R.layout.list_item_journal, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemJournalBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If only the options view were missing, the date lookup would pass and id would then be set
    // to the options id. The break would carry that id to the exception.
    missingId: {
      id = R.id.list_item_journal_text_view_date;
      TextView listItemJournalTextViewDate = ViewBindings.findChildViewById(rootView, id);
      if (listItemJournalTextViewDate == null) {
        break missingId;
      }

      id = R.id.list_item_journal_text_view_options;
      TextView listItemJournalTextViewOptions = ViewBindings.findChildViewById(rootView, id);
      if (listItemJournalTextViewOptions == null) {
        break missingId;
      }

      id = R.id.list_item_journal_text_view_title;
      TextView listItemJournalTextViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (listItemJournalTextViewTitle == null) {
        break missingId;
      }

      return new ListItemJournalBinding((LinearLayout) rootView, listItemJournalTextViewDate,
          listItemJournalTextViewOptions, listItemJournalTextViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
