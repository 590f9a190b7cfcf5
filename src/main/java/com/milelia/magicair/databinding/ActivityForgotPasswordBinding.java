/*
 * Binds the forgot-password layout, whose root is a LinearLayout, and exposes its reset button,
 * email edit text and TextInputLayout. The inflate overloads build the view tree and hand its root
 * to bind. bind finds the three children by ID before calling the private constructor. A missing
 * child makes bind throw NullPointerException naming the first absent ID; the checks run in the
 * order button, edit text, input layout.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.milelia.magicair.R;

public final class ActivityForgotPasswordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button activityForgotPasswordButtonReset;

    @NonNull
    public final TextInputEditText activityForgotPasswordEditTextEmail;

    /**
     * Held as a separate reference from the edit text, and both must be present for bind to
     * succeed.
     */
    @NonNull
    public final TextInputLayout activityForgotPasswordInputLayoutEmail;

    private ActivityForgotPasswordBinding(@NonNull LinearLayout rootView,
            @NonNull Button activityForgotPasswordButtonReset,
            @NonNull TextInputEditText activityForgotPasswordEditTextEmail,
            @NonNull TextInputLayout activityForgotPasswordInputLayoutEmail) {
        this.rootView = rootView;
        this.activityForgotPasswordButtonReset = activityForgotPasswordButtonReset;
        this.activityForgotPasswordEditTextEmail = activityForgotPasswordEditTextEmail;
        this.activityForgotPasswordInputLayoutEmail = activityForgotPasswordInputLayoutEmail;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with parent null and attachToParent false, so the root is returned unattached.
     */
    @NonNull
    public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. Attaching is done by addView only when asked, and
        // that needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its ID.
        int id;
        // Lookups run in declaration order, so when both the edit text and the input layout are
        // missing, the error names the edit text's ID.
        missingId: {
            id = R.id.activity_forgot_password_button_reset;
            Button activityForgotPasswordButtonReset = ViewBindings.findChildViewById(rootView, id);
            if (activityForgotPasswordButtonReset == null) {
                break missingId;
            }

            id = R.id.activity_forgot_password_edit_text_email;
            // The generic lookup's result is cast on assignment, so a view with this ID that is
            // not a TextInputEditText throws ClassCastException instead of the missing-view error.
            TextInputEditText activityForgotPasswordEditTextEmail = ViewBindings.findChildViewById(rootView, id);
            if (activityForgotPasswordEditTextEmail == null) {
                break missingId;
            }

            id = R.id.activity_forgot_password_input_layout_email;
            TextInputLayout activityForgotPasswordInputLayoutEmail = ViewBindings.findChildViewById(rootView, id);
            if (activityForgotPasswordInputLayoutEmail == null) {
                break missingId;
            }

            // The root is cast to LinearLayout; a layout with any other root type throws
            // ClassCastException here.
            return new ActivityForgotPasswordBinding((LinearLayout) rootView,
                    activityForgotPasswordButtonReset, activityForgotPasswordEditTextEmail,
                    activityForgotPasswordInputLayoutEmail);
        }
        // id still holds the last ID tried, which is the one that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
