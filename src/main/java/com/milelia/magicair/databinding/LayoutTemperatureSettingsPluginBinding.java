/*
 * Gives typed access to the views of a temperature settings layout whose root is a RelativeLayout.
 * The layout holds a seek bar, a progress bar, two text views, a FAQ image and a frame. It has the
 * same views as the ConstraintLayout-based temperature binding, plus that frame. Either inflate
 * method, or a direct call to bind with an existing root, leads to bind. Bind finds the six
 * children by id and builds the object only if none is missing, else it throws a
 * NullPointerException naming the first missing id.
 */
package com.milelia.magicair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milelia.magicair.R;

public final class LayoutTemperatureSettingsPluginBinding implements ViewBinding {
    /**
     * The inflated root; layoutTemperatureSettingsPluginContainer is the same object.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgFaqTemperature;

    @NonNull
    public final FrameLayout layFaqImg;

    /**
     * Obtained by casting the root in bind, not by an id lookup, so it always equals getRoot().
     */
    @NonNull
    public final RelativeLayout layoutTemperatureSettingsPluginContainer;

    @NonNull
    public final ProgressBar layoutTemperatureSettingsPluginProgressBar;

    @NonNull
    public final SeekBar layoutTemperatureSettingsPluginSeekBarTemperature;

    @NonNull
    public final TextView layoutTemperatureSettingsPluginTextViewTemperature;

    @NonNull
    public final TextView layoutTemperatureSettingsPluginValueTextView;

    /**
     * Private; bind calls it only after each view has been found.
     */
    private LayoutTemperatureSettingsPluginBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imgFaqTemperature, @NonNull FrameLayout layFaqImg,
            @NonNull RelativeLayout layoutTemperatureSettingsPluginContainer,
            @NonNull ProgressBar layoutTemperatureSettingsPluginProgressBar,
            @NonNull SeekBar layoutTemperatureSettingsPluginSeekBarTemperature,
            @NonNull TextView layoutTemperatureSettingsPluginTextViewTemperature,
            @NonNull TextView layoutTemperatureSettingsPluginValueTextView) {
        this.rootView = rootView;
        this.imgFaqTemperature = imgFaqTemperature;
        this.layFaqImg = layFaqImg;
        this.layoutTemperatureSettingsPluginContainer = layoutTemperatureSettingsPluginContainer;
        this.layoutTemperatureSettingsPluginProgressBar = layoutTemperatureSettingsPluginProgressBar;
        this.layoutTemperatureSettingsPluginSeekBarTemperature = layoutTemperatureSettingsPluginSeekBarTemperature;
        this.layoutTemperatureSettingsPluginTextViewTemperature = layoutTemperatureSettingsPluginTextViewTemperature;
        this.layoutTemperatureSettingsPluginValueTextView = layoutTemperatureSettingsPluginValueTextView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTemperatureSettingsPluginBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root receives no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTemperatureSettingsPluginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params for the root here; attaching is done explicitly
        // below.
        View root = inflater.inflate(R.layout.layout_temperature_settings_plugin, parent, false);
        // If attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in a fixed order and end at the first one that returns null, so later missing
     * views go unreported.
     */
    @NonNull
    public static LayoutTemperatureSettingsPluginBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            // id is set before each lookup so the break leaves it naming the failed view.
            id = R.id.img_faq_temperature;
            // The returned view is cast to the declared type, so a different view class under this
            // id gives ClassCastException rather than the missing-view error.
            ImageView imgFaqTemperature = ViewBindings.findChildViewById(rootView, id);
            if (imgFaqTemperature == null) {
                break missingId;
            }

            id = R.id.lay_faq_img;
            FrameLayout layFaqImg = ViewBindings.findChildViewById(rootView, id);
            if (layFaqImg == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout fails here with ClassCastException, after the
            // image and frame lookups have passed.
            RelativeLayout layoutTemperatureSettingsPluginContainer = (RelativeLayout) rootView;

            id = R.id.layout_temperature_settings_plugin_progress_bar;
            ProgressBar layoutTemperatureSettingsPluginProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (layoutTemperatureSettingsPluginProgressBar == null) {
                break missingId;
            }

            id = R.id.layout_temperature_settings_plugin_seek_bar_temperature;
            SeekBar layoutTemperatureSettingsPluginSeekBarTemperature = ViewBindings.findChildViewById(rootView, id);
            if (layoutTemperatureSettingsPluginSeekBarTemperature == null) {
                break missingId;
            }

            id = R.id.layout_temperature_settings_plugin_text_view_temperature;
            TextView layoutTemperatureSettingsPluginTextViewTemperature = ViewBindings.findChildViewById(rootView, id);
            if (layoutTemperatureSettingsPluginTextViewTemperature == null) {
                break missingId;
            }

            id = R.id.layout_temperature_settings_plugin_value_text_view;
            TextView layoutTemperatureSettingsPluginValueTextView = ViewBindings.findChildViewById(rootView, id);
            if (layoutTemperatureSettingsPluginValueTextView == null) {
                break missingId;
            }

            // Reached only when all six lookups returned a view.
            return new LayoutTemperatureSettingsPluginBinding((RelativeLayout) rootView, imgFaqTemperature,
                    layFaqImg, layoutTemperatureSettingsPluginContainer,
                    layoutTemperatureSettingsPluginProgressBar, layoutTemperatureSettingsPluginSeekBarTemperature,
                    layoutTemperatureSettingsPluginTextViewTemperature, layoutTemperatureSettingsPluginValueTextView);
        }
        // Example: if the value text view is absent, id holds
        // R.id.layout_temperature_settings_plugin_value_text_view, and getResourceName gives
        // package:id/layout_temperature_settings_plugin_value_text_view.
        String missingId = rootView.getResources().getResourceName(id);
        // The thrown message is the fixed prefix followed by that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
