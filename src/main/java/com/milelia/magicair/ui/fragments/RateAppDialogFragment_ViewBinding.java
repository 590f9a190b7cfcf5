/*
 * Binds RateAppDialogFragment's views. The constructor looks up required views by id, assigns the
 * fragment's messageText and whatNewBtn fields, and gives each of the four clickable views a
 * debouncing listener that forwards to target.click. unbind undoes all of this and sets target to
 * null, so a second unbind throws IllegalStateException.
 */
package com.milelia.magicair.ui.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milelia.magicair.R;

public class RateAppDialogFragment_ViewBinding implements Unbinder {
    private RateAppDialogFragment target;

    private View whatNewBtnView;

    private View positiveButtonView;

    private View negativeButtonView;

    private View closeImageView;

    @UiThread
    public RateAppDialogFragment_ViewBinding(RateAppDialogFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view has the wrong type, and
        // the description string is used in that exception's message.
        target.messageText = Utils.findRequiredViewAsType(source, R.id.message, "field 'messageText'", TextView.class);

        View view;
        // whatNewBtn is both a field and a click target, so the view is kept here as well for
        // unbind.
        view = Utils.findRequiredView(source, R.id.btn_what_new, "field 'whatNewBtn' and method 'click'");
        target.whatNewBtn = Utils.castView(view, R.id.btn_what_new, "field 'whatNewBtn'", TextView.class);
        this.whatNewBtnView = view;
        // DebouncingOnClickListener ignores a click that arrives while an earlier click is still
        // being handled, and this applies across all the listeners, so a quick double tap triggers
        // click only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });

        // These views only receive click listeners; the fragment has no field for them.
        view = Utils.findRequiredView(source, R.id.positive_button, "method 'click'");
        this.positiveButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.negative_button, "method 'click'");
        this.negativeButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.img_close, "method 'click'");
        this.closeImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // Copied to a local so the field can be nulled before the fragment's fields are cleared.
        RateAppDialogFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.messageText = null;
        target.whatNewBtn = null;

        // Removing each listener drops the anonymous class that refers to the fragment, so the
        // views no longer keep it in memory.
        this.whatNewBtnView.setOnClickListener(null);
        this.whatNewBtnView = null;

        this.positiveButtonView.setOnClickListener(null);
        this.positiveButtonView = null;

        this.negativeButtonView.setOnClickListener(null);
        this.negativeButtonView = null;

        this.closeImageView.setOnClickListener(null);
        this.closeImageView = null;
    }
}
