/*
 * Binds the object settings layout, a LinearLayout root with a single required RecyclerView.
 * Inflating goes through bind, which finds the RecyclerView by ID and throws NullPointerException
 * naming that ID when it is absent.
 */
package com.milelia.magicair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milelia.magicair.R;

public final class ActivityObjectSettingsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * bind only looks this view up; setting an adapter and layout manager is left to the caller.
     */
    @NonNull
    public final RecyclerView activityObjectSettingsListView;

    private ActivityObjectSettingsBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView activityObjectSettingsListView) {
        this.rootView = rootView;
        this.activityObjectSettingsListView = activityObjectSettingsListView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityObjectSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the tree with no parent and leaves it unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityObjectSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, and addView adds the view only when requested, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_object_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityObjectSettingsBinding bind(@NonNull View rootView) {
        // Looks up the required child; if it is missing, it is reported by its ID.
        int id;
        missingId: {
            id = R.id.activity_object_settings_list_view;
            RecyclerView activityObjectSettingsListView = ViewBindings.findChildViewById(rootView, id);
            if (activityObjectSettingsListView == null) {
                break missingId;
            }

            // The root must be a LinearLayout or the cast throws ClassCastException.
            return new ActivityObjectSettingsBinding((LinearLayout) rootView,
                    activityObjectSettingsListView);
        }
        // With a single lookup, id here is always R.id.activity_object_settings_list_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
