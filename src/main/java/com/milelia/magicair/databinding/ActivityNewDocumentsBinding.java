/*
 * Binds the new-documents layout, whose root is a ConstraintLayout, to fourteen typed child
 * references. These are two LinearLayout containers, three checkboxes, a country text field with
 * its TextInputLayout, two MaterialButtons, an image, three text views and a custom
 * ProcessingPrivateDataTextView. The inflate overloads create the tree and pass its root to bind,
 * which looks up every child by ID and only then calls the private constructor. There is no nested
 * binding here, and every field is final and set once. A missing child ends bind with
 * NullPointerException naming the first ID not found.
 */
package com.milelia.magicair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.milelia.magicair.R;
import com.milelia.magicair.ui.views.ProcessingPrivateDataTextView;

public final class ActivityNewDocumentsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A container looked up and held as its own reference, separate from the views inside it; bind
     * does not check which views it contains.
     */
    @NonNull
    public final LinearLayout bottomNextStepView;

    @NonNull
    public final CheckBox checkboxFilterReplaceNotification;

    @NonNull
    public final CheckBox checkboxNewsAndPromosNotification;

    /**
     * Three separate CheckBox fields; bind requires all three, so a layout variant lacking any one
     * of them cannot be bound.
     */
    @NonNull
    public final CheckBox checkboxProcessingPrivateData;

    @NonNull
    public final LinearLayout checkboxesContainerView;

    /**
     * This is the TextInputEditText; selectCountryLayout is a separate TextInputLayout field
     * further down, and bind requires both.
     */
    @NonNull
    public final TextInputEditText editSelectCountry;

    @NonNull
    public final ImageView newDocumentIcon;

    @NonNull
    public final TextView newDocumentTitle;

    /**
     * The two MaterialButtons share a type, so only the IDs next_button and remove_account_button
     * tell them apart in bind.
     */
    @NonNull
    public final MaterialButton nextButton;

    @NonNull
    public final MaterialButton removeAccountButton;

    @NonNull
    public final TextInputLayout selectCountryLayout;

    @NonNull
    public final TextView textNotificationNewsAndPromos;

    @NonNull
    public final TextView textNotificationReplaceFilter;

    /**
     * Typed with the project's own view class, so callers can use its methods without a cast.
     */
    @NonNull
    public final ProcessingPrivateDataTextView textProcessingPrivateData;

    /**
     * Private; bind is the only caller and passes arguments in field declaration order, so adding
     * a view means updating the fields, this signature and bind together.
     */
    private ActivityNewDocumentsBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout bottomNextStepView,
            @NonNull CheckBox checkboxFilterReplaceNotification,
            @NonNull CheckBox checkboxNewsAndPromosNotification,
            @NonNull CheckBox checkboxProcessingPrivateData,
            @NonNull LinearLayout checkboxesContainerView,
            @NonNull TextInputEditText editSelectCountry, @NonNull ImageView newDocumentIcon,
            @NonNull TextView newDocumentTitle, @NonNull MaterialButton nextButton,
            @NonNull MaterialButton removeAccountButton,
            @NonNull TextInputLayout selectCountryLayout,
            @NonNull TextView textNotificationNewsAndPromos,
            @NonNull TextView textNotificationReplaceFilter,
            @NonNull ProcessingPrivateDataTextView textProcessingPrivateData) {
        this.rootView = rootView;
        this.bottomNextStepView = bottomNextStepView;
        this.checkboxFilterReplaceNotification = checkboxFilterReplaceNotification;
        this.checkboxNewsAndPromosNotification = checkboxNewsAndPromosNotification;
        this.checkboxProcessingPrivateData = checkboxProcessingPrivateData;
        this.checkboxesContainerView = checkboxesContainerView;
        this.editSelectCountry = editSelectCountry;
        this.newDocumentIcon = newDocumentIcon;
        this.newDocumentTitle = newDocumentTitle;
        this.nextButton = nextButton;
        this.removeAccountButton = removeAccountButton;
        this.selectCountryLayout = selectCountryLayout;
        this.textNotificationNewsAndPromos = textNotificationNewsAndPromos;
        this.textNotificationReplaceFilter = textNotificationReplaceFilter;
        this.textProcessingPrivateData = textProcessingPrivateData;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience overload that inflates with no parent and does not attach.
     */
    @NonNull
    public static ActivityNewDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNewDocumentsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent only for layout params. The view is added to parent afterwards
        // when attachToParent is true, which throws NullPointerException if parent is null.
        View root = inflater.inflate(R.layout.activity_new_documents, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNewDocumentsBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its ID.
        int id;
        // With fourteen lookups, only the first missing ID in the sequence is reported, and fixing
        // it may expose the next one on a later run.
        missingId: {
            // Lookups run in alphabetical order of ID name, which decides which ID is reported
            // when several are missing.
            id = R.id.bottom_next_step_view;
            LinearLayout bottomNextStepView = ViewBindings.findChildViewById(rootView, id);
            if (bottomNextStepView == null) {
                break missingId;
            }

            id = R.id.checkbox_filter_replace_notification;
            CheckBox checkboxFilterReplaceNotification = ViewBindings.findChildViewById(rootView, id);
            if (checkboxFilterReplaceNotification == null) {
                break missingId;
            }

            id = R.id.checkbox_news_and_promos_notification;
            CheckBox checkboxNewsAndPromosNotification = ViewBindings.findChildViewById(rootView, id);
            if (checkboxNewsAndPromosNotification == null) {
                break missingId;
            }

            id = R.id.checkbox_processing_private_data;
            CheckBox checkboxProcessingPrivateData = ViewBindings.findChildViewById(rootView, id);
            if (checkboxProcessingPrivateData == null) {
                break missingId;
            }

            id = R.id.checkboxes_container_view;
            LinearLayout checkboxesContainerView = ViewBindings.findChildViewById(rootView, id);
            if (checkboxesContainerView == null) {
                break missingId;
            }

            id = R.id.edit_select_country;
            TextInputEditText editSelectCountry = ViewBindings.findChildViewById(rootView, id);
            if (editSelectCountry == null) {
                break missingId;
            }

            id = R.id.new_document_icon;
            ImageView newDocumentIcon = ViewBindings.findChildViewById(rootView, id);
            if (newDocumentIcon == null) {
                break missingId;
            }

            id = R.id.new_document_title;
            TextView newDocumentTitle = ViewBindings.findChildViewById(rootView, id);
            if (newDocumentTitle == null) {
                break missingId;
            }

            id = R.id.next_button;
            MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            id = R.id.remove_account_button;
            MaterialButton removeAccountButton = ViewBindings.findChildViewById(rootView, id);
            if (removeAccountButton == null) {
                break missingId;
            }

            id = R.id.select_country_layout;
            TextInputLayout selectCountryLayout = ViewBindings.findChildViewById(rootView, id);
            if (selectCountryLayout == null) {
                break missingId;
            }

            id = R.id.text_notification_news_and_promos;
            TextView textNotificationNewsAndPromos = ViewBindings.findChildViewById(rootView, id);
            if (textNotificationNewsAndPromos == null) {
                break missingId;
            }

            id = R.id.text_notification_replace_filter;
            TextView textNotificationReplaceFilter = ViewBindings.findChildViewById(rootView, id);
            if (textNotificationReplaceFilter == null) {
                break missingId;
            }

            // The generic lookup's result is cast on assignment, so a view with this ID of another
            // class throws ClassCastException rather than the missing-view exception.
            id = R.id.text_processing_private_data;
            ProcessingPrivateDataTextView textProcessingPrivateData = ViewBindings.findChildViewById(rootView, id);
            if (textProcessingPrivateData == null) {
                break missingId;
            }

            // Reached only after all fourteen references are non-null. The root cast requires a
            // ConstraintLayout root or throws ClassCastException.
            return new ActivityNewDocumentsBinding((ConstraintLayout) rootView, bottomNextStepView,
                    checkboxFilterReplaceNotification, checkboxNewsAndPromosNotification,
                    checkboxProcessingPrivateData, checkboxesContainerView, editSelectCountry,
                    newDocumentIcon, newDocumentTitle, nextButton, removeAccountButton,
                    selectCountryLayout, textNotificationNewsAndPromos, textNotificationReplaceFilter,
                    textProcessingPrivateData);
        }
        // Example: if next_button is absent, the eight earlier lookups succeed, id holds
        // R.id.next_button, and the message names it; the lookups after it are never attempted.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
