/*
 * Binds the views of the layout_enabled_heater_plugin layout to typed fields. inflate builds the
 * view tree; bind finds an image view, a progress bar, a switch and a text view by id, and the
 * root LinearLayout doubles as the container field. The private constructor is reached only from
 * bind after every lookup succeeds, so a returned binding never holds a null view. A missing child
 * makes bind throw NullPointerException naming the first id it could not find.
 */
package com.milelia.magicair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milelia.magicair.R;

public final class LayoutEnabledHeaterPluginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgFaqHeater;

  /**
   * The same object as the root; it is filled by a cast of the root, not by an id lookup.
   */
  @NonNull
  public final LinearLayout layoutEnabledHeaterPluginContainer;

  @NonNull
  public final ProgressBar layoutEnabledHeaterPluginProgressBar;

  @NonNull
  public final SwitchCompat layoutEnabledHeaterPluginSwitch;

  @NonNull
  public final TextView layoutEnabledHeaterPluginTextView;

  private LayoutEnabledHeaterPluginBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgFaqHeater, @NonNull LinearLayout layoutEnabledHeaterPluginContainer,
      @NonNull ProgressBar layoutEnabledHeaterPluginProgressBar,
      @NonNull SwitchCompat layoutEnabledHeaterPluginSwitch,
      @NonNull TextView layoutEnabledHeaterPluginTextView) {
    this.rootView = rootView;
    this.imgFaqHeater = imgFaqHeater;
    this.layoutEnabledHeaterPluginContainer = layoutEnabledHeaterPluginContainer;
    this.layoutEnabledHeaterPluginProgressBar = layoutEnabledHeaterPluginProgressBar;
    this.layoutEnabledHeaterPluginSwitch = layoutEnabledHeaterPluginSwitch;
    this.layoutEnabledHeaterPluginTextView = layoutEnabledHeaterPluginTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEnabledHeaterPluginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller gets a detached root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEnabledHeaterPluginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to the code below. This keeps root as the inflated layout root,
    // because an attaching inflate would return the parent.
    View root = inflater.inflate(R.layout.layout_enabled_heater_plugin, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEnabledHeaterPluginBinding bind(@NonNull View rootView) {
    // When a child view is missing, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.img_faq_heater;
      // The image lookup runs before the root cast. So a root of the wrong type that also lacks
      // this image produces the missing-view NullPointerException, not a ClassCastException.
      ImageView imgFaqHeater = ViewBindings.findChildViewById(rootView, id);
      if (imgFaqHeater == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      LinearLayout layoutEnabledHeaterPluginContainer = (LinearLayout) rootView;

      id = R.id.layout_enabled_heater_plugin_progress_bar;
      ProgressBar layoutEnabledHeaterPluginProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutEnabledHeaterPluginProgressBar == null) {
        break missingId;
      }

      id = R.id.layout_enabled_heater_plugin_switch;
      SwitchCompat layoutEnabledHeaterPluginSwitch = ViewBindings.findChildViewById(rootView, id);
      if (layoutEnabledHeaterPluginSwitch == null) {
        break missingId;
      }

      id = R.id.layout_enabled_heater_plugin_text_view;
      TextView layoutEnabledHeaterPluginTextView = ViewBindings.findChildViewById(rootView, id);
      if (layoutEnabledHeaterPluginTextView == null) {
        break missingId;
      }

      return new LayoutEnabledHeaterPluginBinding((LinearLayout) rootView, imgFaqHeater,
          layoutEnabledHeaterPluginContainer, layoutEnabledHeaterPluginProgressBar,
          layoutEnabledHeaterPluginSwitch, layoutEnabledHeaterPluginTextView);
    }
    // Only a break gets here. Because lookups run in order, if the progress bar and the text view
    // are both missing, id holds the progress bar id, and that is the name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
