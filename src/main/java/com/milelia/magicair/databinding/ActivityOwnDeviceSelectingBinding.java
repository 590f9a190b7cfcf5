/*
 * Inflates or binds the own-device-selecting layout and exposes its LinearLayout root, a
 * ProgressBar and a RecyclerView as final fields. Both inflate overloads pass the inflated root to
 * bind, which looks up each child by id. It builds the object only when both children are found,
 * and otherwise throws a NullPointerException naming the missing id. An instance only holds view
 * references and does no further work.
 */
package com.milelia.magicair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milelia.magicair.R;

public final class ActivityOwnDeviceSelectingBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ProgressBar activityOwnDeviceSelectingProgressBar;

    @NonNull
    public final RecyclerView activityOwnDeviceSelectingRecyclerView;

    /**
     * Private, so every instance comes from bind, which has already checked that each view is
     * non-null.
     */
    private ActivityOwnDeviceSelectingBinding(@NonNull LinearLayout rootView,
            @NonNull ProgressBar activityOwnDeviceSelectingProgressBar,
            @NonNull RecyclerView activityOwnDeviceSelectingRecyclerView) {
        this.rootView = rootView;
        this.activityOwnDeviceSelectingProgressBar = activityOwnDeviceSelectingProgressBar;
        this.activityOwnDeviceSelectingRecyclerView = activityOwnDeviceSelectingRecyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOwnDeviceSelectingBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and comes back
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOwnDeviceSelectingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attaching, because with true LayoutInflater.inflate
        // returns the parent instead of the new root, and bind needs the root. A true
        // attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_own_device_selecting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOwnDeviceSelectingBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its ID.
        int id;
        missingId: {
            // id is set before each lookup so that after a break it holds the id that failed. For
            // example, if the progress bar is found but the recycler view is not, the message
            // names activity_own_device_selecting_recycler_view.
            id = R.id.activity_own_device_selecting_progress_bar;
            ProgressBar activityOwnDeviceSelectingProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (activityOwnDeviceSelectingProgressBar == null) {
                break missingId;
            }

            id = R.id.activity_own_device_selecting_recycler_view;
            RecyclerView activityOwnDeviceSelectingRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (activityOwnDeviceSelectingRecyclerView == null) {
                break missingId;
            }

            // The cast requires the layout's top element to be a LinearLayout; any other root
            // class raises ClassCastException here.
            return new ActivityOwnDeviceSelectingBinding((LinearLayout) rootView,
                    activityOwnDeviceSelectingProgressBar, activityOwnDeviceSelectingRecyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
