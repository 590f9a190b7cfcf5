/*
 * Holds typed references to the views of the filters screen layout so callers can use them without
 * repeated lookups. Either inflate overload creates the layout and passes its root to bind. bind
 * finds every required child by ID, wraps the included toolbar in its own binding, and then builds
 * the instance through the private constructor. Each field is assigned once and refers to the live
 * view in the hierarchy. If any required child is absent, bind throws NullPointerException naming
 * the first absent ID, so a partly filled binding is never returned.
 */
package com.milelia.magicair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milelia.magicair.R;

public final class ActivityFiltersBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnChange;

    @NonNull
    public final Button btnTakeOrder;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ImageView imgLogo;

    /**
     * Unlike the other fields, this is a nested binding for the included toolbar layout rather
     * than a view, so the toolbar's own views are reached through it.
     */
    @NonNull
    public final IncludeToolbarBinding include;

    @NonNull
    public final TextView textDescription;

    @NonNull
    public final TextView textFilterIncorrect;

    @NonNull
    public final TextView textTitle;

    /**
     * Private so that instances come only from bind, which has found every argument before it
     * calls this.
     */
    private ActivityFiltersBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnChange, @NonNull Button btnTakeOrder, @NonNull Guideline guideline,
            @NonNull ImageView imgLogo, @NonNull IncludeToolbarBinding include,
            @NonNull TextView textDescription, @NonNull TextView textFilterIncorrect,
            @NonNull TextView textTitle) {
        this.rootView = rootView;
        this.btnChange = btnChange;
        this.btnTakeOrder = btnTakeOrder;
        this.guideline = guideline;
        this.imgLogo = imgLogo;
        this.include = include;
        this.textDescription = textDescription;
        this.textFilterIncorrect = textFilterIncorrect;
        this.textTitle = textTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and attachToParent false, so the returned root is unattached.
     */
    @NonNull
    public static ActivityFiltersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFiltersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attachToRoot is false lets the inflater build layout params for
        // parent without adding the view; the add happens separately below. If attachToParent is
        // true and parent is null, addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_filters, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFiltersBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its ID.
        int id;
        // Each failed lookup leaves id holding the ID it tried and breaks out of this labeled
        // block to the throw below. Reaching the return means all eight children were found.
        missingId: {
            id = R.id.btn_change;
            Button btnChange = ViewBindings.findChildViewById(rootView, id);
            if (btnChange == null) {
                break missingId;
            }

            id = R.id.btn_take_order;
            Button btnTakeOrder = ViewBindings.findChildViewById(rootView, id);
            if (btnTakeOrder == null) {
                break missingId;
            }

            // Guideline is a layout helper, but it is looked up and required like the visible
            // views.
            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.img_logo;
            ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
            if (imgLogo == null) {
                break missingId;
            }

            id = R.id.include;
            View include = ViewBindings.findChildViewById(rootView, id);
            if (include == null) {
                break missingId;
            }
            // The toolbar is bound as soon as its root is found, before the remaining lookups run.
            IncludeToolbarBinding binding_include = IncludeToolbarBinding.bind(include);

            id = R.id.text_description;
            TextView textDescription = ViewBindings.findChildViewById(rootView, id);
            if (textDescription == null) {
                break missingId;
            }

            id = R.id.text_filter_incorrect;
            TextView textFilterIncorrect = ViewBindings.findChildViewById(rootView, id);
            if (textFilterIncorrect == null) {
                break missingId;
            }

            id = R.id.text_title;
            TextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout; any other root type fails
            // here with ClassCastException.
            return new ActivityFiltersBinding((ConstraintLayout) rootView, btnChange, btnTakeOrder,
                    guideline, imgLogo, binding_include, textDescription, textFilterIncorrect,
                    textTitle);
        }
        // Example: if btn_change and btn_take_order exist but guideline does not, id still holds
        // R.id.guideline, and the message ends with that ID's full resource name in
        // package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
