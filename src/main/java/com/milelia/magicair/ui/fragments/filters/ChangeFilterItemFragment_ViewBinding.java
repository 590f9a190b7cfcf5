/*
 * Finds the fragment's logo, title and description views by id in the inflated layout and assigns
 * them to its fields. unbind clears those fields and this object's own reference to the fragment,
 * so the views can be released.
 */
package com.milelia.magicair.ui.fragments.filters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milelia.magicair.R;

public class ChangeFilterItemFragment_ViewBinding implements Unbinder {
    private ChangeFilterItemFragment target;

    @UiThread
    public ChangeFilterItemFragment_ViewBinding(ChangeFilterItemFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the field if the id is missing or the
        // view is of another type.
        target.logoImg = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'logoImg'", ImageView.class);
        target.titleText = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'titleText'", TextView.class);
        target.descriptionText = Utils.findRequiredViewAsType(source, R.id.text_description, "field 'descriptionText'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChangeFilterItemFragment target = this.target;
        // A second unbind call throws, because the first call already cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.logoImg = null;
        target.titleText = null;
        target.descriptionText = null;
    }
}
