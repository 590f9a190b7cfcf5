/*
 * Plain error row whose text is rendered from HTML, and which the two-argument constructor can
 * mark as non-critical.
 */
package com.milelia.magicair.ui.errors;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.milelia.magicair.R;

public class TextErrorEntity extends ErrorEntity {

    public TextErrorEntity(String errorString) {
        super(errorString);
    }

    @Override
    public View createView(ViewGroup parent, LayoutInflater inflater) {
        final TextView item = (TextView) inflater.inflate(R.layout.item_device_error, parent, false);
        // Html.fromHtml turns markup in the message, such as tags or entities from the string
        // resource, into styled text.
        item.setText(Html.fromHtml(getErrorString()));
        return item;
    }

    public TextErrorEntity(String errorString, boolean critical) {
        super(errorString, critical);
    }
}
