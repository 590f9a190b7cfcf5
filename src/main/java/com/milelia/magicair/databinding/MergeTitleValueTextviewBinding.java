/*
 * Wraps a title TextView and a value TextView held in a LinearLayout, taken from the
 * merge_title_value_textview layout. The two inflate overloads create the layout and hand it to
 * bind. bind finds the title and then the value by id and throws a NullPointerException naming the
 * first one absent, so a returned binding always holds both views.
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

public final class MergeTitleValueTextviewBinding implements ViewBinding {
  /**
   * Cast from the view given to bind, so the layout's root must be a LinearLayout or a subclass.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mergeCharacteristicsTextTitle;

  @NonNull
  public final TextView mergeCharacteristicsTextValue;

  private MergeTitleValueTextviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mergeCharacteristicsTextTitle,
      @NonNull TextView mergeCharacteristicsTextValue) {
    this.rootView = rootView;
    this.mergeCharacteristicsTextTitle = mergeCharacteristicsTextTitle;
    this.mergeCharacteristicsTextValue = mergeCharacteristicsTextValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MergeTitleValueTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MergeTitleValueTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is not attached here even when a parent is given, so root is the layout's own
    // root and not the parent.
    View root = inflater.inflate(R.layout.merge_title_value_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MergeTitleValueTextviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // When the value view alone is missing, the title check passes first, so id holds the value id
    // at the break.
    missingId: {
      id = R.id.merge_characteristics_text_title;
      TextView mergeCharacteristicsTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (mergeCharacteristicsTextTitle == null) {
        break missingId;
      }

      id = R.id.merge_characteristics_text_value;
      TextView mergeCharacteristicsTextValue = ViewBindings.findChildViewById(rootView, id);
      if (mergeCharacteristicsTextValue == null) {
        break missingId;
      }

      return new MergeTitleValueTextviewBinding((LinearLayout) rootView,
          mergeCharacteristicsTextTitle, mergeCharacteristicsTextValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
