/*
 * Inflates or binds the terms-and-policies layout and exposes three TextViews, a CheckBox, a
 * nested toolbar binding and a ProcessingPrivateDataTextView over a LinearLayout root. Both
 * inflate overloads end in bind, which resolves the views by id in field order. The included
 * toolbar is wrapped in its own IncludeToolbarBinding instead of being kept as a raw View. If any
 * lookup fails, bind throws a NullPointerException naming the first missing id. Otherwise it
 * builds the binding with all six references, which never change afterwards.
 */
package com.milelia.magicair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milelia.magicair.R;
import com.milelia.magicair.ui.views.ProcessingPrivateDataTextView;

public final class ActivityTermsAndPoliciesBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView actAccountSettingsTextViewPersonalData;

    @NonNull
    public final TextView actAccountSettingsTextViewPrivacyPolicy;

    @NonNull
    public final TextView actAccountSettingsTextViewUserAgreement;

    @NonNull
    public final CheckBox checkboxProcessingPrivateData;

    /**
     * A nested binding rather than a View, so callers reach the toolbar's views through this
     * object.
     */
    @NonNull
    public final IncludeToolbarBinding include;

    @NonNull
    public final ProcessingPrivateDataTextView textProcessingPrivateData;

    /**
     * Private; bind is the only caller and supplies views and a nested binding it has already
     * resolved.
     */
    private ActivityTermsAndPoliciesBinding(@NonNull LinearLayout rootView,
            @NonNull TextView actAccountSettingsTextViewPersonalData,
            @NonNull TextView actAccountSettingsTextViewPrivacyPolicy,
            @NonNull TextView actAccountSettingsTextViewUserAgreement,
            @NonNull CheckBox checkboxProcessingPrivateData,
            @NonNull IncludeToolbarBinding include,
            @NonNull ProcessingPrivateDataTextView textProcessingPrivateData) {
        this.rootView = rootView;
        this.actAccountSettingsTextViewPersonalData = actAccountSettingsTextViewPersonalData;
        this.actAccountSettingsTextViewPrivacyPolicy = actAccountSettingsTextViewPrivacyPolicy;
        this.actAccountSettingsTextViewUserAgreement = actAccountSettingsTextViewUserAgreement;
        this.checkboxProcessingPrivateData = checkboxProcessingPrivateData;
        this.include = include;
        this.textProcessingPrivateData = textProcessingPrivateData;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTermsAndPoliciesBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is returned unattached and without container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTermsAndPoliciesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes inflate return the layout root rather than the
        // parent; addView attaches it afterwards if requested, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_terms_and_policies, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTermsAndPoliciesBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its ID.
        int id;
        missingId: {
            // Lookups run in field order: the three text views, the checkbox, the include and the
            // custom text view. For example, if only the checkbox and the custom text view are
            // missing, the message names checkbox_processing_private_data because the block stops
            // there.
            id = R.id.act_account_settings_text_view_personal_data;
            TextView actAccountSettingsTextViewPersonalData = ViewBindings.findChildViewById(rootView, id);
            if (actAccountSettingsTextViewPersonalData == null) {
                break missingId;
            }

            id = R.id.act_account_settings_text_view_privacy_policy;
            TextView actAccountSettingsTextViewPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
            if (actAccountSettingsTextViewPrivacyPolicy == null) {
                break missingId;
            }

            id = R.id.act_account_settings_text_view_user_agreement;
            TextView actAccountSettingsTextViewUserAgreement = ViewBindings.findChildViewById(rootView, id);
            if (actAccountSettingsTextViewUserAgreement == null) {
                break missingId;
            }

            id = R.id.checkbox_processing_private_data;
            CheckBox checkboxProcessingPrivateData = ViewBindings.findChildViewById(rootView, id);
            if (checkboxProcessingPrivateData == null) {
                break missingId;
            }

            id = R.id.include;
            // Looked up as a plain View because only the included layout's root is needed here;
            // its null check gives the same missing-id message as the other lookups.
            View include = ViewBindings.findChildViewById(rootView, id);
            if (include == null) {
                break missingId;
            }
            // Nested binding happens before the last lookup, so anything
            // IncludeToolbarBinding.bind throws surfaces before a missing
            // text_processing_private_data would be reported.
            IncludeToolbarBinding binding_include = IncludeToolbarBinding.bind(include);

            id = R.id.text_processing_private_data;
            // The result is assigned to ProcessingPrivateDataTextView, so a view of another class
            // under this id fails with ClassCastException rather than the missing-view message.
            ProcessingPrivateDataTextView textProcessingPrivateData = ViewBindings.findChildViewById(rootView, id);
            if (textProcessingPrivateData == null) {
                break missingId;
            }

            // The cast requires a LinearLayout as the layout's top element.
            return new ActivityTermsAndPoliciesBinding((LinearLayout) rootView,
                    actAccountSettingsTextViewPersonalData, actAccountSettingsTextViewPrivacyPolicy,
                    actAccountSettingsTextViewUserAgreement, checkboxProcessingPrivateData,
                    binding_include, textProcessingPrivateData);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
