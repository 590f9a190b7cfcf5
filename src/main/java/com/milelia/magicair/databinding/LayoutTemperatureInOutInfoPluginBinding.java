/*
 * Gives typed access to the views of an indoor/outdoor temperature info layout whose root is a
 * ConstraintLayout. The layout holds two temperature text views, three image views and a frame.
 * Both inflate methods funnel into bind, which callers can also use directly on a root they
 * inflated. Bind finds the six children by id and calls the private constructor only if all are
 * present. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.milelia.magicair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milelia.magicair.R;

public final class LayoutTemperatureInOutInfoPluginBinding implements ViewBinding {
    /**
     * The inflated root; layoutTemperatureInOutInfoPluginContainer holds the same reference.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout layBlockTransparent;

    @NonNull
    public final ImageView layoutTemperatureInOutInfoBreazerImvageView;

    /**
     * Typed as ImageView although the name ends in TextView, so the lookup in bind needs an
     * ImageView under this id.
     */
    @NonNull
    public final ImageView layoutTemperatureInOutInfoInTempArrowTextView;

    @NonNull
    public final TextView layoutTemperatureInOutInfoInTempTextView;

    /**
     * Also typed as ImageView despite its name, with the same consequence in bind.
     */
    @NonNull
    public final ImageView layoutTemperatureInOutInfoOutTempArrowTextView;

    @NonNull
    public final TextView layoutTemperatureInOutInfoOutTempTextView;

    /**
     * Set from the root itself in bind, not found by id, so it always equals getRoot().
     */
    @NonNull
    public final ConstraintLayout layoutTemperatureInOutInfoPluginContainer;

    /**
     * Private, so bind is the only caller, and it passes only views it has already checked for
     * null.
     */
    private LayoutTemperatureInOutInfoPluginBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout layBlockTransparent,
            @NonNull ImageView layoutTemperatureInOutInfoBreazerImvageView,
            @NonNull ImageView layoutTemperatureInOutInfoInTempArrowTextView,
            @NonNull TextView layoutTemperatureInOutInfoInTempTextView,
            @NonNull ImageView layoutTemperatureInOutInfoOutTempArrowTextView,
            @NonNull TextView layoutTemperatureInOutInfoOutTempTextView,
            @NonNull ConstraintLayout layoutTemperatureInOutInfoPluginContainer) {
        this.rootView = rootView;
        this.layBlockTransparent = layBlockTransparent;
        this.layoutTemperatureInOutInfoBreazerImvageView = layoutTemperatureInOutInfoBreazerImvageView;
        this.layoutTemperatureInOutInfoInTempArrowTextView = layoutTemperatureInOutInfoInTempArrowTextView;
        this.layoutTemperatureInOutInfoInTempTextView = layoutTemperatureInOutInfoInTempTextView;
        this.layoutTemperatureInOutInfoOutTempArrowTextView = layoutTemperatureInOutInfoOutTempArrowTextView;
        this.layoutTemperatureInOutInfoOutTempTextView = layoutTemperatureInOutInfoOutTempTextView;
        this.layoutTemperatureInOutInfoPluginContainer = layoutTemperatureInOutInfoPluginContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTemperatureInOutInfoPluginBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is used, so the root gets no container layout params and stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTemperatureInOutInfoPluginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent lets the XML root's layout params be computed for it, while the false
        // flag leaves attaching to the step below.
        View root = inflater.inflate(R.layout.layout_temperature_in_out_info_plugin, parent, false);
        // attachToParent true with a null parent throws a NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        // The same bind is used by callers that supply their own inflated root.
        return bind(root);
    }

    /**
     * The six lookups run in a fixed order and stop at the first failure, so only one missing id
     * is reported per call.
     */
    @NonNull
    public static LayoutTemperatureInOutInfoPluginBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            // id is updated before every lookup, so after a break it points at the view that was
            // not found.
            id = R.id.lay_block_transparent;
            // The result is cast to the declared type, so a view of another class under this id
            // gives ClassCastException instead of the missing-view error.
            FrameLayout layBlockTransparent = ViewBindings.findChildViewById(rootView, id);
            if (layBlockTransparent == null) {
                break missingId;
            }

            id = R.id.layout_temperature_in_out_info_breazer_imvage_view;
            ImageView layoutTemperatureInOutInfoBreazerImvageView = ViewBindings.findChildViewById(rootView, id);
            if (layoutTemperatureInOutInfoBreazerImvageView == null) {
                break missingId;
            }

            id = R.id.layout_temperature_in_out_info_in_temp_arrow_text_view;
            ImageView layoutTemperatureInOutInfoInTempArrowTextView = ViewBindings.findChildViewById(rootView, id);
            if (layoutTemperatureInOutInfoInTempArrowTextView == null) {
                break missingId;
            }

            id = R.id.layout_temperature_in_out_info_in_temp_text_view;
            TextView layoutTemperatureInOutInfoInTempTextView = ViewBindings.findChildViewById(rootView, id);
            if (layoutTemperatureInOutInfoInTempTextView == null) {
                break missingId;
            }

            id = R.id.layout_temperature_in_out_info_out_temp_arrow_text_view;
            ImageView layoutTemperatureInOutInfoOutTempArrowTextView = ViewBindings.findChildViewById(rootView, id);
            if (layoutTemperatureInOutInfoOutTempArrowTextView == null) {
                break missingId;
            }

            id = R.id.layout_temperature_in_out_info_out_temp_text_view;
            TextView layoutTemperatureInOutInfoOutTempTextView = ViewBindings.findChildViewById(rootView, id);
            if (layoutTemperatureInOutInfoOutTempTextView == null) {
                break missingId;
            }

            // The root is cast only after all six lookups have passed, so a root that is not a
            // ConstraintLayout is reported only when every child is present.
            ConstraintLayout layoutTemperatureInOutInfoPluginContainer = (ConstraintLayout) rootView;

            // Reached only when all six lookups succeeded and the root cast held.
            return new LayoutTemperatureInOutInfoPluginBinding((ConstraintLayout) rootView, layBlockTransparent,
                    layoutTemperatureInOutInfoBreazerImvageView, layoutTemperatureInOutInfoInTempArrowTextView,
                    layoutTemperatureInOutInfoInTempTextView, layoutTemperatureInOutInfoOutTempArrowTextView,
                    layoutTemperatureInOutInfoOutTempTextView, layoutTemperatureInOutInfoPluginContainer);
        }
        // Example: if lay_block_transparent is absent, the first lookup breaks with id equal to
        // R.id.lay_block_transparent, which resolves to the form package:id/lay_block_transparent.
        String missingId = rootView.getResources().getResourceName(id);
        // The message joins the fixed prefix and that resource name, so a crash shows the exact id
        // the layout lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
