/*
 * Inflates or binds the remove-account layout and exposes a password edit text, its
 * TextInputLayout and two MaterialButtons over a LinearLayout root. Both inflate overloads end in
 * bind, which looks up the four views by id in a fixed order. It constructs the binding once all
 * four are found, and otherwise throws a NullPointerException naming the first missing id. The
 * fields are final, so a binding always refers to the views of one inflated tree.
 */
package com.milelia.magicair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.milelia.magicair.R;

public final class ActivityRemoveAccountBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextInputEditText editPassword;

    @NonNull
    public final TextInputLayout editPasswordLayout;

    @NonNull
    public final MaterialButton forgotPasswordButton;

    @NonNull
    public final MaterialButton removeButton;

    /**
     * Private; bind is the only caller and passes views it has already null-checked.
     */
    private ActivityRemoveAccountBinding(@NonNull LinearLayout rootView,
            @NonNull TextInputEditText editPassword, @NonNull TextInputLayout editPasswordLayout,
            @NonNull MaterialButton forgotPasswordButton, @NonNull MaterialButton removeButton) {
        this.rootView = rootView;
        this.editPassword = editPassword;
        this.editPasswordLayout = editPasswordLayout;
        this.forgotPasswordButton = forgotPasswordButton;
        this.removeButton = removeButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRemoveAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRemoveAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout root rather than the parent;
        // attaching is done separately by addView. A true attachToParent with a null parent fails
        // there.
        View root = inflater.inflate(R.layout.activity_remove_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRemoveAccountBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its ID.
        int id;
        missingId: {
            // Lookups run in the order edit_password, edit_password_layout,
            // forgot_password_button, remove_button. The first one not found ends the block, so if
            // both edit_password and remove_button are absent, the message names only
            // edit_password.
            id = R.id.edit_password;
            TextInputEditText editPassword = ViewBindings.findChildViewById(rootView, id);
            if (editPassword == null) {
                break missingId;
            }

            // The layout is found by its own id and is not derived from editPassword, so both ids
            // must be present in the layout.
            id = R.id.edit_password_layout;
            TextInputLayout editPasswordLayout = ViewBindings.findChildViewById(rootView, id);
            if (editPasswordLayout == null) {
                break missingId;
            }

            id = R.id.forgot_password_button;
            MaterialButton forgotPasswordButton = ViewBindings.findChildViewById(rootView, id);
            if (forgotPasswordButton == null) {
                break missingId;
            }

            id = R.id.remove_button;
            MaterialButton removeButton = ViewBindings.findChildViewById(rootView, id);
            if (removeButton == null) {
                break missingId;
            }

            // Needs a LinearLayout at the root; another root class makes this cast throw
            // ClassCastException.
            return new ActivityRemoveAccountBinding((LinearLayout) rootView, editPassword,
                    editPasswordLayout, forgotPasswordButton, removeButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
