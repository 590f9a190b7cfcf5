/*
 * Lists TimeZone objects as rows of the platform's single-choice list item, labelling each row
 * with its zone ID. The holder reuses the inflated root view itself as its label.
 */
package com.milelia.magicair.ui.adapters.settings;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.milelia.magicair.ui.adapters.SimpleAdapter;
import com.milelia.magicair.ui.adapters.SimpleViewHolder;

import java.util.TimeZone;

public class TimeZoneAdapter extends SimpleAdapter<TimeZone> {

    public TimeZoneAdapter(Context context) {
        super(context);
    }

    @Override
    protected SimpleViewHolder<TimeZone> createViewHolder(ViewGroup parent) {
        // The layout is inflated with attachToRoot false, so the list attaches the row itself.
        View v = mInflater.inflate(android.R.layout.simple_list_item_single_choice, parent, false);
        return new TimeZoneViewHolder(v);
    }

    private static class TimeZoneViewHolder extends SimpleViewHolder<TimeZone> {

        private TextView label;

        TimeZoneViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void create(View itemView) {
            // This cast holds because the root of simple_list_item_single_choice is a
            // CheckedTextView, which is a subclass of TextView.
            label = (TextView) itemView;
        }

        @Override
        public void bind(TimeZone timeZone) {
            label.setText(timeZone.getID());
        }
    }
}
