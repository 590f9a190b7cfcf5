/*
 * Binds the mode-list layout: a content area, an error panel with a retry button, a header card,
 * an info text, a mode RecyclerView, a next button and a progress bar. Each inflate overload
 * inflates the layout and hands the root to bind. bind resolves all eight views before calling the
 * private constructor, so the resulting object never holds a null field. Showing or hiding
 * content, errorContent and totalProgressBar is left to callers, which use the public fields
 * directly.
 */
package com.milelia.magicair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milelia.magicair.R;

public final class FragAirCondModeListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final LinearLayout errorContent;

  @NonNull
  public final Button fragAddAirConditioningParametersButtonNext;

  @NonNull
  public final RecyclerView fragAirCondModeListRecyclerViewModes;

  @NonNull
  public final TextView fragAirCondModeListTextViewInfo;

  @NonNull
  public final CardView header;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final ProgressBar totalProgressBar;

  /**
   * Reachable only from bind, which supplies views it has already found.
   */
  private FragAirCondModeListBinding(@NonNull FrameLayout rootView, @NonNull RelativeLayout content,
      @NonNull LinearLayout errorContent,
      @NonNull Button fragAddAirConditioningParametersButtonNext,
      @NonNull RecyclerView fragAirCondModeListRecyclerViewModes,
      @NonNull TextView fragAirCondModeListTextViewInfo, @NonNull CardView header,
      @NonNull Button retryButton, @NonNull ProgressBar totalProgressBar) {
    this.rootView = rootView;
    this.content = content;
    this.errorContent = errorContent;
    this.fragAddAirConditioningParametersButtonNext = fragAddAirConditioningParametersButtonNext;
    this.fragAirCondModeListRecyclerViewModes = fragAirCondModeListRecyclerViewModes;
    this.fragAirCondModeListTextViewInfo = fragAirCondModeListTextViewInfo;
    this.header = header;
    this.retryButton = retryButton;
    this.totalProgressBar = totalProgressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragAirCondModeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is built detached and attached by addView only when attachToParent is true. A null
   * parent with attachToParent true fails at addView.
   */
  @NonNull
  public static FragAirCondModeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_air_cond_mode_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The checks stop at the first missing view in field order, from content through
   * totalProgressBar. Example: if content and errorContent exist but the next button does not, id
   * is left at frag_add_air_conditioning_parameters_button_next and the later five lookups never
   * run.
   */
  @NonNull
  public static FragAirCondModeListBinding bind(@NonNull View rootView) {
    // Breaks out to the error below as soon as a required view is missing.
    int id;
    missingId: {
      id = R.id.content;
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.errorContent;
      LinearLayout errorContent = ViewBindings.findChildViewById(rootView, id);
      if (errorContent == null) {
        break missingId;
      }

      id = R.id.frag_add_air_conditioning_parameters_button_next;
      Button fragAddAirConditioningParametersButtonNext = ViewBindings.findChildViewById(rootView, id);
      if (fragAddAirConditioningParametersButtonNext == null) {
        break missingId;
      }

      id = R.id.frag_air_cond_mode_list_recycler_view_modes;
      RecyclerView fragAirCondModeListRecyclerViewModes = ViewBindings.findChildViewById(rootView, id);
      if (fragAirCondModeListRecyclerViewModes == null) {
        break missingId;
      }

      id = R.id.frag_air_cond_mode_list_text_view_info;
      TextView fragAirCondModeListTextViewInfo = ViewBindings.findChildViewById(rootView, id);
      if (fragAirCondModeListTextViewInfo == null) {
        break missingId;
      }

      id = R.id.header;
      CardView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.retryButton;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.totalProgressBar;
      ProgressBar totalProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (totalProgressBar == null) {
        break missingId;
      }

      // All eight lookups succeeded here. The root must be a FrameLayout or the cast throws, even
      // though every child was found.
      return new FragAirCondModeListBinding((FrameLayout) rootView, content, errorContent,
          fragAddAirConditioningParametersButtonNext, fragAirCondModeListRecyclerViewModes,
          fragAirCondModeListTextViewInfo, header, retryButton, totalProgressBar);
    }
    // Resolves id, the ID at which the checks stopped, to its full resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
