/*
 * Binds the air-quality FAQ layout, a ConstraintLayout root with a button, three
 * MaterialTextViews, a NestedScrollView and two included sections. Both inflate methods build the
 * views and delegate to bind. bind looks up each child in order. The two included sections are
 * stored as IncludeAirQualityParamBinding objects made by that class's own bind, so their inner
 * views are reached through those nested bindings. Any missing child stops binding with a
 * NullPointerException naming its ID.
 */
package com.milelia.magicair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.milelia.magicair.R;

public final class FragmentAirQualityFaqBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button airQualityAcceptButton;

  @NonNull
  public final MaterialTextView airQualityDescriptionText;

  /**
   * Holds a nested binding object rather than a raw view; its views are reached through the nested
   * binding's own fields.
   */
  @NonNull
  public final IncludeAirQualityParamBinding airQualityPmLayout;

  @NonNull
  public final MaterialTextView airQualitySubtitleText;

  @NonNull
  public final MaterialTextView airQualityTitleText;

  @NonNull
  public final IncludeAirQualityParamBinding airQualityVocLayout;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Private; bind supplies all seven values, including the two nested bindings, only after every
   * lookup has succeeded.
   */
  private FragmentAirQualityFaqBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button airQualityAcceptButton,
      @NonNull MaterialTextView airQualityDescriptionText,
      @NonNull IncludeAirQualityParamBinding airQualityPmLayout,
      @NonNull MaterialTextView airQualitySubtitleText,
      @NonNull MaterialTextView airQualityTitleText,
      @NonNull IncludeAirQualityParamBinding airQualityVocLayout,
      @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.airQualityAcceptButton = airQualityAcceptButton;
    this.airQualityDescriptionText = airQualityDescriptionText;
    this.airQualityPmLayout = airQualityPmLayout;
    this.airQualitySubtitleText = airQualitySubtitleText;
    this.airQualityTitleText = airQualityTitleText;
    this.airQualityVocLayout = airQualityVocLayout;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAirQualityFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAirQualityFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters. The explicit addView below attaches on request
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_air_quality_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAirQualityFaqBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so the error path reports the first failure. For example, if
    // the button and description are found but the PM section is not, the message ends in
    // "id/air_quality_pm_layout".
    missingId: {
      id = R.id.air_quality_accept_button;
      Button airQualityAcceptButton = ViewBindings.findChildViewById(rootView, id);
      if (airQualityAcceptButton == null) {
        break missingId;
      }

      id = R.id.air_quality_description_text;
      MaterialTextView airQualityDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (airQualityDescriptionText == null) {
        break missingId;
      }

      id = R.id.air_quality_pm_layout;
      // The included section is fetched as a plain View because only its existence is checked
      // here; its contents are handled by the nested bind below.
      View airQualityPmLayout = ViewBindings.findChildViewById(rootView, id);
      if (airQualityPmLayout == null) {
        break missingId;
      }
      // Runs before the later lookups, so an exception thrown by this nested bind propagates out
      // of this method before the subtitle, title, VOC section and scroll view are searched.
      IncludeAirQualityParamBinding binding_airQualityPmLayout = IncludeAirQualityParamBinding.bind(airQualityPmLayout);

      id = R.id.air_quality_subtitle_text;
      MaterialTextView airQualitySubtitleText = ViewBindings.findChildViewById(rootView, id);
      if (airQualitySubtitleText == null) {
        break missingId;
      }

      id = R.id.air_quality_title_text;
      MaterialTextView airQualityTitleText = ViewBindings.findChildViewById(rootView, id);
      if (airQualityTitleText == null) {
        break missingId;
      }

      id = R.id.air_quality_voc_layout;
      View airQualityVocLayout = ViewBindings.findChildViewById(rootView, id);
      if (airQualityVocLayout == null) {
        break missingId;
      }
      // The second included section is bound the same way, so the two fields hold separate nested
      // binding instances for two copies of one sub-layout.
      IncludeAirQualityParamBinding binding_airQualityVocLayout = IncludeAirQualityParamBinding.bind(airQualityVocLayout);

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Both nested bindings are passed in place of their raw views. The root must be a
      // ConstraintLayout or this cast throws ClassCastException.
      return new FragmentAirQualityFaqBinding((ConstraintLayout) rootView, airQualityAcceptButton,
          airQualityDescriptionText, binding_airQualityPmLayout, airQualitySubtitleText,
          airQualityTitleText, binding_airQualityVocLayout, scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
