/*
 * Binds the notification settings layout, a ConstraintLayout with fourteen bound children: three
 * dividers, an included toolbar, three ConstraintLayout rows, three SwitchCompat toggles and four
 * text views. The inflate overloads create the tree and pass its root to bind. bind finds the
 * children in alphabetical ID order, binds the toolbar through IncludeToolbarBinding, and then
 * calls the private constructor. Fields are final, are set once and refer to the live views. A
 * missing child ends bind with NullPointerException naming the first absent ID.
 */
package com.milelia.magicair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milelia.magicair.R;

public final class ActivityNotificationSettingsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The divider fields are plain View, so a view of any class with these IDs passes bind without
     * a cast failure.
     */
    @NonNull
    public final View dividerAllowNotifications;

    @NonNull
    public final View dividerFilterResource;

    @NonNull
    public final View dividerNewsAndPromotions;

    /**
     * Nested toolbar binding; the toolbar's views are reached as fields of this object, not of
     * this class.
     */
    @NonNull
    public final IncludeToolbarBinding include;

    /**
     * The three rows share the ConstraintLayout type, so only their IDs distinguish them.
     */
    @NonNull
    public final ConstraintLayout layAllowNotifications;

    @NonNull
    public final ConstraintLayout layFilterResource;

    @NonNull
    public final ConstraintLayout layNewsAndPromotions;

    /**
     * Three SwitchCompat fields. The layout must use SwitchCompat or a subclass for each of these
     * IDs, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final SwitchCompat switchFilterResource;

    @NonNull
    public final SwitchCompat switchNewsAndPromotions;

    @NonNull
    public final SwitchCompat switchPushNotificationsAreEnabled;

    /**
     * Paired fields: textFilterResource goes with textFilterResourceDescription, and
     * textNewsAndPromotions with textNewsAndPromotionsDescription. Each is looked up by its own ID
     * and required separately.
     */
    @NonNull
    public final TextView textFilterResource;

    @NonNull
    public final TextView textFilterResourceDescription;

    @NonNull
    public final TextView textNewsAndPromotions;

    @NonNull
    public final TextView textNewsAndPromotionsDescription;

    /**
     * Private constructor. Parameter order matches the field order and the argument order in bind,
     * so adding a view needs all three kept in step.
     */
    private ActivityNotificationSettingsBinding(@NonNull ConstraintLayout rootView,
            @NonNull View dividerAllowNotifications, @NonNull View dividerFilterResource,
            @NonNull View dividerNewsAndPromotions, @NonNull IncludeToolbarBinding include,
            @NonNull ConstraintLayout layAllowNotifications,
            @NonNull ConstraintLayout layFilterResource,
            @NonNull ConstraintLayout layNewsAndPromotions,
            @NonNull SwitchCompat switchFilterResource,
            @NonNull SwitchCompat switchNewsAndPromotions,
            @NonNull SwitchCompat switchPushNotificationsAreEnabled,
            @NonNull TextView textFilterResource,
            @NonNull TextView textFilterResourceDescription,
            @NonNull TextView textNewsAndPromotions,
            @NonNull TextView textNewsAndPromotionsDescription) {
        this.rootView = rootView;
        this.dividerAllowNotifications = dividerAllowNotifications;
        this.dividerFilterResource = dividerFilterResource;
        this.dividerNewsAndPromotions = dividerNewsAndPromotions;
        this.include = include;
        this.layAllowNotifications = layAllowNotifications;
        this.layFilterResource = layFilterResource;
        this.layNewsAndPromotions = layNewsAndPromotions;
        this.switchFilterResource = switchFilterResource;
        this.switchNewsAndPromotions = switchNewsAndPromotions;
        this.switchPushNotificationsAreEnabled = switchPushNotificationsAreEnabled;
        this.textFilterResource = textFilterResource;
        this.textFilterResourceDescription = textFilterResourceDescription;
        this.textNewsAndPromotions = textNewsAndPromotions;
        this.textNewsAndPromotionsDescription = textNewsAndPromotionsDescription;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attaching.
     */
    @NonNull
    public static ActivityNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout params come from parent when it is non-null. Attaching is a separate explicit
        // step, so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_notification_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNotificationSettingsBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its ID.
        int id;
        // Each failed lookup jumps past the return to the throw, with id still set to the ID that
        // failed.
        missingId: {
            id = R.id.divider_allow_notifications;
            View dividerAllowNotifications = ViewBindings.findChildViewById(rootView, id);
            if (dividerAllowNotifications == null) {
                break missingId;
            }

            id = R.id.divider_filter_resource;
            View dividerFilterResource = ViewBindings.findChildViewById(rootView, id);
            if (dividerFilterResource == null) {
                break missingId;
            }

            id = R.id.divider_news_and_promotions;
            View dividerNewsAndPromotions = ViewBindings.findChildViewById(rootView, id);
            if (dividerNewsAndPromotions == null) {
                break missingId;
            }

            // The include is first found as a plain View, since only its root is needed here; its
            // child views are resolved by IncludeToolbarBinding.
            id = R.id.include;
            View include = ViewBindings.findChildViewById(rootView, id);
            if (include == null) {
                break missingId;
            }
            // Bound before the rows, switches and texts are looked up, so the toolbar binding is
            // built even when a later lookup then fails.
            IncludeToolbarBinding binding_include = IncludeToolbarBinding.bind(include);

            id = R.id.lay_allow_notifications;
            ConstraintLayout layAllowNotifications = ViewBindings.findChildViewById(rootView, id);
            if (layAllowNotifications == null) {
                break missingId;
            }

            id = R.id.lay_filter_resource;
            ConstraintLayout layFilterResource = ViewBindings.findChildViewById(rootView, id);
            if (layFilterResource == null) {
                break missingId;
            }

            id = R.id.lay_news_and_promotions;
            ConstraintLayout layNewsAndPromotions = ViewBindings.findChildViewById(rootView, id);
            if (layNewsAndPromotions == null) {
                break missingId;
            }

            id = R.id.switch_filter_resource;
            SwitchCompat switchFilterResource = ViewBindings.findChildViewById(rootView, id);
            if (switchFilterResource == null) {
                break missingId;
            }

            id = R.id.switch_news_and_promotions;
            SwitchCompat switchNewsAndPromotions = ViewBindings.findChildViewById(rootView, id);
            if (switchNewsAndPromotions == null) {
                break missingId;
            }

            id = R.id.switch_push_notifications_are_enabled;
            SwitchCompat switchPushNotificationsAreEnabled = ViewBindings.findChildViewById(rootView, id);
            if (switchPushNotificationsAreEnabled == null) {
                break missingId;
            }

            id = R.id.text_filter_resource;
            TextView textFilterResource = ViewBindings.findChildViewById(rootView, id);
            if (textFilterResource == null) {
                break missingId;
            }

            id = R.id.text_filter_resource_description;
            TextView textFilterResourceDescription = ViewBindings.findChildViewById(rootView, id);
            if (textFilterResourceDescription == null) {
                break missingId;
            }

            id = R.id.text_news_and_promotions;
            TextView textNewsAndPromotions = ViewBindings.findChildViewById(rootView, id);
            if (textNewsAndPromotions == null) {
                break missingId;
            }

            id = R.id.text_news_and_promotions_description;
            TextView textNewsAndPromotionsDescription = ViewBindings.findChildViewById(rootView, id);
            if (textNewsAndPromotionsDescription == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups succeed. The root cast to ConstraintLayout
            // throws ClassCastException if the layout's root is another type.
            return new ActivityNotificationSettingsBinding((ConstraintLayout) rootView,
                    dividerAllowNotifications, dividerFilterResource, dividerNewsAndPromotions,
                    binding_include, layAllowNotifications, layFilterResource, layNewsAndPromotions,
                    switchFilterResource, switchNewsAndPromotions, switchPushNotificationsAreEnabled,
                    textFilterResource, textFilterResourceDescription, textNewsAndPromotions,
                    textNewsAndPromotionsDescription);
        }
        // Example: if divider_filter_resource is missing, only divider_allow_notifications has
        // been found, id is R.id.divider_filter_resource, and the message carries its full
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
