/*
 * Switches between an error view and a content view, both found by id in the host view, and can
 * also write the message into a text view. The side being hidden gets the configurable visibility,
 * which is GONE by default. onViewCreated must run before showError or hideError, because both use
 * the views it looks up.
 */
package com.milelia.magicair.ui.plugin;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.arellomobile.plugins.ErrorPlugin;
import com.arellomobile.plugins.base.SimplePlugin;

public class ViewErrorPlugin extends SimplePlugin implements ErrorPlugin<String> {

    private View contentView;
    private int contentViewId;
    private View errorView;
    private int errorViewId;
    /**
     * -1 means there is no message view, so the two-id constructor skips that lookup and showError
     * leaves any text alone.
     */
    private int messageViewId = -1;
    private TextView messageView;
    private int visibility = View.GONE;

    public ViewErrorPlugin( int errorViewId, int contentViewId) {
        this.contentViewId = contentViewId;
        this.errorViewId = errorViewId;
    }

    public ViewErrorPlugin(int messageViewId, int errorViewId, int contentViewId ) {
        this.messageViewId = messageViewId;
        this.contentViewId = contentViewId;
        this.errorViewId = errorViewId;
    }

    @Override
    public void hideError() {
        errorView.setVisibility(visibility);
        contentView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);

        if (messageViewId != -1)
            messageView = (TextView) view.findViewById(messageViewId);

        contentView = view.findViewById(contentViewId);

        errorView = view.findViewById(errorViewId);
    }

    public void setVisibility(int visibility) {
        this.visibility = visibility;
    }

    @Override
    public void showError(String message) {
        // A null or empty message keeps whatever text the view already shows, and only the
        // visibility switch happens.
        if (!TextUtils.isEmpty(message) && messageView != null) {
            messageView.setText(message);
        }

        errorView.setVisibility(View.VISIBLE);
        contentView.setVisibility(visibility);
    }
}
