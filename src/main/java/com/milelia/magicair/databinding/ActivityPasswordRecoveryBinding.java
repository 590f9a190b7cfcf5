/*
 * Inflates or binds the password-recovery layout and exposes its LinearLayout root and two Buttons
 * as final fields. The inflate overloads delegate to bind, which resolves each button by id in
 * field order. It returns a binding only when both buttons exist, and otherwise throws a
 * NullPointerException whose message carries the resource name of the first id not found.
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

public final class ActivityPasswordRecoveryBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button activityPasswordRecoveryButtonNext;

    @NonNull
    public final Button activityPasswordRecoveryButtonSendAgain;

    /**
     * Private, so callers can only obtain an instance through inflate or bind, where both buttons
     * are verified non-null.
     */
    private ActivityPasswordRecoveryBinding(@NonNull LinearLayout rootView,
            @NonNull Button activityPasswordRecoveryButtonNext,
            @NonNull Button activityPasswordRecoveryButtonSendAgain) {
        this.rootView = rootView;
        this.activityPasswordRecoveryButtonNext = activityPasswordRecoveryButtonNext;
        this.activityPasswordRecoveryButtonSendAgain = activityPasswordRecoveryButtonSendAgain;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPasswordRecoveryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the root unattached, so the caller adds it somewhere,
        // for example with setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPasswordRecoveryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view as the layout root; addView
        // then attaches it only on request. A true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_password_recovery, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPasswordRecoveryBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its ID.
        int id;
        missingId: {
            // The next button is checked before the send-again button, so if both are missing only
            // the next button's id appears in the message.
            id = R.id.activity_password_recovery_button_next;
            Button activityPasswordRecoveryButtonNext = ViewBindings.findChildViewById(rootView, id);
            if (activityPasswordRecoveryButtonNext == null) {
                break missingId;
            }

            id = R.id.activity_password_recovery_button_send_again;
            Button activityPasswordRecoveryButtonSendAgain = ViewBindings.findChildViewById(rootView, id);
            if (activityPasswordRecoveryButtonSendAgain == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new ActivityPasswordRecoveryBinding((LinearLayout) rootView,
                    activityPasswordRecoveryButtonNext, activityPasswordRecoveryButtonSendAgain);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
