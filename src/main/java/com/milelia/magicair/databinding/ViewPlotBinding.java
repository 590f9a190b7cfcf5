/*
 * Binds the view_plot layout to typed fields. inflate inflates the layout and passes the root to
 * bind. bind looks up the empty view, the graph wrapper and the title by id and wraps them
 * together with the root LinearLayout. A binding is built only when all three children are found.
 * Otherwise bind throws before any object exists, so callers can use the fields without null
 * checks.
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
import com.milelia.magicair.ui.views.graph.GraphViewWrapper;

public final class ViewPlotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout viewPlotEmptyView;

  @NonNull
  public final GraphViewWrapper viewPlotGraph;

  @NonNull
  public final TextView viewPlotTitle;

  private ViewPlotBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout viewPlotEmptyView, @NonNull GraphViewWrapper viewPlotGraph,
      @NonNull TextView viewPlotTitle) {
    this.rootView = rootView;
    this.viewPlotEmptyView = viewPlotEmptyView;
    this.viewPlotGraph = viewPlotGraph;
    this.viewPlotTitle = viewPlotTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here still lets the inflater use parent to make layout params for the root.
    // Attaching is done separately below, so attachToParent true needs a non-null parent, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_plot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlotBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on a break it still holds the id that was not found, and
    // the message names that one. The lookups run in field order, so only the first missing view
    // is reported.
    missingId: {
      id = R.id.view_plot__empty_view;
      LinearLayout viewPlotEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (viewPlotEmptyView == null) {
        break missingId;
      }

      id = R.id.view_plot__graph;
      GraphViewWrapper viewPlotGraph = ViewBindings.findChildViewById(rootView, id);
      if (viewPlotGraph == null) {
        break missingId;
      }

      id = R.id.view_plot__title;
      TextView viewPlotTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewPlotTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with a
      // ClassCastException.
      return new ViewPlotBinding((LinearLayout) rootView, viewPlotEmptyView, viewPlotGraph,
          viewPlotTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
