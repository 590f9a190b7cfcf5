/*
 * Inflates or binds the time-zone settings layout and exposes a ListView and a TextView over a
 * LinearLayout root as final fields. Both inflate overloads pass the inflated root to bind. bind
 * looks up the list first and the text view second. It returns a binding when both are found, and
 * otherwise throws a NullPointerException naming the id that failed.
 */
package com.milelia.magicair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milelia.magicair.R;

public final class ActivityTimeZoneSettingsBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ListView activityTimeZoneSettingsListViewTimeZone;

    @NonNull
    public final TextView activityTimeZoneSettingsTextViewTime;

    /**
     * Private, so every instance passes through bind and holds non-null views.
     */
    private ActivityTimeZoneSettingsBinding(@NonNull LinearLayout rootView,
            @NonNull ListView activityTimeZoneSettingsListViewTimeZone,
            @NonNull TextView activityTimeZoneSettingsTextViewTime) {
        this.rootView = rootView;
        this.activityTimeZoneSettingsListViewTimeZone = activityTimeZoneSettingsListViewTimeZone;
        this.activityTimeZoneSettingsTextViewTime = activityTimeZoneSettingsTextViewTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTimeZoneSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is neither attached nor given container layout params; the
        // caller decides where it goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTimeZoneSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the returned view is the layout root bind needs; with
        // true, inflate would return the parent. A true attachToParent with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.activity_time_zone_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTimeZoneSettingsBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its ID.
        int id;
        missingId: {
            // id is set before each lookup, so after a break it names the failing view. For
            // example, if the list view is found and the time text view is not, the message names
            // activity_time_zone_settings_text_view_time.
            id = R.id.activity_time_zone_settings_list_view_time_zone;
            ListView activityTimeZoneSettingsListViewTimeZone = ViewBindings.findChildViewById(rootView, id);
            if (activityTimeZoneSettingsListViewTimeZone == null) {
                break missingId;
            }

            id = R.id.activity_time_zone_settings_text_view_time;
            TextView activityTimeZoneSettingsTextViewTime = ViewBindings.findChildViewById(rootView, id);
            if (activityTimeZoneSettingsTextViewTime == null) {
                break missingId;
            }

            // A root of any class other than LinearLayout makes this cast throw
            // ClassCastException.
            return new ActivityTimeZoneSettingsBinding((LinearLayout) rootView,
                    activityTimeZoneSettingsListViewTimeZone, activityTimeZoneSettingsTextViewTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
