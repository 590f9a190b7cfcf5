/*
 * Gives typed access to the views of the speed settings layout. Its root is a RelativeLayout
 * holding a range bar, a progress bar, two text views, a FAQ image, a frame, a linear layout and a
 * turbo-mode view. Callers either inflate the layout through one of the two inflate methods or
 * pass an already inflated root to bind. Both inflate paths end in bind, which finds every
 * required child by id and calls the private constructor only when all of them are present. So a
 * built object never holds a null view, and its public final fields do not change after
 * construction.
 */
package com.milelia.magicair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appyvet.materialrangebar.RangeBar;
import com.milelia.magicair.R;

public final class LayoutSpeedSettingsPluginBinding implements ViewBinding {
    /**
     * The inflated root, returned by getRoot; the same object is also exposed as
     * layoutSpeedSettingsPluginContainer.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgFaqFanSpeed;

    @NonNull
    public final FrameLayout layFaqImg;

    @NonNull
    public final LinearLayout laySeekBar;

    /**
     * Declared as plain View, so the lookup in bind accepts any view type under this id.
     */
    @NonNull
    public final View layTurboModeEnabled;

    /**
     * Not found by id: bind takes it from the root itself, so it is always the same object as
     * getRoot().
     */
    @NonNull
    public final RelativeLayout layoutSpeedSettingsPluginContainer;

    @NonNull
    public final ProgressBar layoutSpeedSettingsPluginProgressBar;

    /**
     * RangeBar comes from the materialrangebar library, not from the platform SeekBar used by the
     * temperature layouts.
     */
    @NonNull
    public final RangeBar layoutSpeedSettingsPluginSpeedSeekBar;

    @NonNull
    public final TextView layoutSpeedSettingsPluginTextViewSpeed;

    @NonNull
    public final TextView layoutSpeedSettingsPluginValueTextView;

    /**
     * Private, so bind is the only way to build one, and every argument has already passed its
     * null check there.
     */
    private LayoutSpeedSettingsPluginBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imgFaqFanSpeed, @NonNull FrameLayout layFaqImg,
            @NonNull LinearLayout laySeekBar, @NonNull View layTurboModeEnabled,
            @NonNull RelativeLayout layoutSpeedSettingsPluginContainer,
            @NonNull ProgressBar layoutSpeedSettingsPluginProgressBar,
            @NonNull RangeBar layoutSpeedSettingsPluginSpeedSeekBar,
            @NonNull TextView layoutSpeedSettingsPluginTextViewSpeed,
            @NonNull TextView layoutSpeedSettingsPluginValueTextView) {
        this.rootView = rootView;
        this.imgFaqFanSpeed = imgFaqFanSpeed;
        this.layFaqImg = layFaqImg;
        this.laySeekBar = laySeekBar;
        this.layTurboModeEnabled = layTurboModeEnabled;
        this.layoutSpeedSettingsPluginContainer = layoutSpeedSettingsPluginContainer;
        this.layoutSpeedSettingsPluginProgressBar = layoutSpeedSettingsPluginProgressBar;
        this.layoutSpeedSettingsPluginSpeedSeekBar = layoutSpeedSettingsPluginSpeedSeekBar;
        this.layoutSpeedSettingsPluginTextViewSpeed = layoutSpeedSettingsPluginTextViewSpeed;
        this.layoutSpeedSettingsPluginValueTextView = layoutSpeedSettingsPluginValueTextView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSpeedSettingsPluginBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSpeedSettingsPluginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the XML root's layout params are resolved against it, while
        // attaching is left to the explicit step below.
        View root = inflater.inflate(R.layout.layout_speed_settings_plugin, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        // Callers that inflated the layout themselves take the same path through bind.
        return bind(root);
    }

    /**
     * Children are checked in a fixed order and the method stops at the first missing one, so a
     * call reports only one absent id even when several are missing.
     */
    @NonNull
    public static LayoutSpeedSettingsPluginBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            // id is set before each lookup so that, after a break, it names the view that was not
            // found.
            id = R.id.img_faq_fan_speed;
            // The found view is cast to the declared type, so a view of another class under this
            // id raises ClassCastException instead of the missing-view error.
            ImageView imgFaqFanSpeed = ViewBindings.findChildViewById(rootView, id);
            if (imgFaqFanSpeed == null) {
                break missingId;
            }

            id = R.id.lay_faq_img;
            FrameLayout layFaqImg = ViewBindings.findChildViewById(rootView, id);
            if (layFaqImg == null) {
                break missingId;
            }

            id = R.id.lay_seek_bar;
            LinearLayout laySeekBar = ViewBindings.findChildViewById(rootView, id);
            if (laySeekBar == null) {
                break missingId;
            }

            id = R.id.lay_turbo_mode_enabled;
            View layTurboModeEnabled = ViewBindings.findChildViewById(rootView, id);
            if (layTurboModeEnabled == null) {
                break missingId;
            }

            // The root needs no lookup. A root that is not a RelativeLayout fails here with
            // ClassCastException, but only after the first four lookups have passed.
            RelativeLayout layoutSpeedSettingsPluginContainer = (RelativeLayout) rootView;

            id = R.id.layout_speed_settings_plugin_progress_bar;
            ProgressBar layoutSpeedSettingsPluginProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (layoutSpeedSettingsPluginProgressBar == null) {
                break missingId;
            }

            id = R.id.layout_speed_settings_plugin_speed_seek_bar;
            RangeBar layoutSpeedSettingsPluginSpeedSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (layoutSpeedSettingsPluginSpeedSeekBar == null) {
                break missingId;
            }

            id = R.id.layout_speed_settings_plugin_text_view_speed;
            TextView layoutSpeedSettingsPluginTextViewSpeed = ViewBindings.findChildViewById(rootView, id);
            if (layoutSpeedSettingsPluginTextViewSpeed == null) {
                break missingId;
            }

            id = R.id.layout_speed_settings_plugin_value_text_view;
            TextView layoutSpeedSettingsPluginValueTextView = ViewBindings.findChildViewById(rootView, id);
            if (layoutSpeedSettingsPluginValueTextView == null) {
                break missingId;
            }

            // Reached only when all eight lookups returned a view.
            return new LayoutSpeedSettingsPluginBinding((RelativeLayout) rootView, imgFaqFanSpeed,
                    layFaqImg, laySeekBar, layTurboModeEnabled, layoutSpeedSettingsPluginContainer,
                    layoutSpeedSettingsPluginProgressBar, layoutSpeedSettingsPluginSpeedSeekBar,
                    layoutSpeedSettingsPluginTextViewSpeed, layoutSpeedSettingsPluginValueTextView);
        }
        // Example: if lay_seek_bar is absent, id still holds R.id.lay_seek_bar here, and
        // getResourceName returns a name of the form package:id/lay_seek_bar.
        String missingId = rootView.getResources().getResourceName(id);
        // The resource name is appended to the fixed prefix, so the crash message says which id
        // the inflated layout lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
