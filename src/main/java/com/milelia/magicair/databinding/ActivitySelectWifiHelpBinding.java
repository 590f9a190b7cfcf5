/*
 * Inflates or binds the Wi-Fi selection help layout and exposes two Buttons over a LinearLayout
 * root as final fields. Each inflate overload hands the inflated root to bind. bind looks up the
 * manual and retry buttons by id and returns a binding only when both exist, and otherwise throws
 * a NullPointerException naming the missing id.
 */
package com.milelia.magicair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milelia.magicair.R;

public final class ActivitySelectWifiHelpBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button activitySelectWifiHelpButtonManual;

    @NonNull
    public final Button activitySelectWifiHelpButtonRetry;

    /**
     * Private, so instances exist only after bind has confirmed both buttons are present.
     */
    private ActivitySelectWifiHelpBinding(@NonNull LinearLayout rootView,
            @NonNull Button activitySelectWifiHelpButtonManual,
            @NonNull Button activitySelectWifiHelpButtonRetry) {
        this.rootView = rootView;
        this.activitySelectWifiHelpButtonManual = activitySelectWifiHelpButtonManual;
        this.activitySelectWifiHelpButtonRetry = activitySelectWifiHelpButtonRetry;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySelectWifiHelpBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is created without container layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySelectWifiHelpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the layout root that bind expects; with true,
        // inflate would return the parent. The parent must be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.activity_select_wifi_help, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySelectWifiHelpBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its ID.
        int id;
        missingId: {
            // The manual button is checked first, so if it is missing the retry button is never
            // looked up and only the manual id is reported.
            id = R.id.activity_select_wifi_help_button_manual;
            Button activitySelectWifiHelpButtonManual = ViewBindings.findChildViewById(rootView, id);
            if (activitySelectWifiHelpButtonManual == null) {
                break missingId;
            }

            id = R.id.activity_select_wifi_help_button_retry;
            Button activitySelectWifiHelpButtonRetry = ViewBindings.findChildViewById(rootView, id);
            if (activitySelectWifiHelpButtonRetry == null) {
                break missingId;
            }

            // The cast holds only while the layout's top element is a LinearLayout.
            return new ActivitySelectWifiHelpBinding((LinearLayout) rootView,
                    activitySelectWifiHelpButtonManual, activitySelectWifiHelpButtonRetry);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
