/*
 * Shows the event log as a list with one row per EventBase: a title made from the event type's
 * description and the entity name, a formatted date, and an optional options line. SimpleAdapter
 * asks createViewHolder for rows and calls bind with each event.
 */
package com.milelia.magicair.ui.adapters.history;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.milelia.magicair.R;
import com.milelia.magicair.data.event.EventBase;
import com.milelia.magicair.ui.adapters.SimpleAdapter;
import com.milelia.magicair.ui.adapters.SimpleViewHolder;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Адаптер ля списка событий во вкладке Журнал
 */
public class JournalAdapter extends SimpleAdapter<EventBase> {
    /**
     * Shared by all rows; the pattern gives the day, the full month name, the year and a 24-hour
     * time with seconds, with month names in the default locale read when the class loads.
     */
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("dd MMMM yyyy HH:mm:ss", Locale.getDefault());

    public JournalAdapter(Context context) {
        super(context);
    }

    @Override
    protected SimpleViewHolder<EventBase> createViewHolder(ViewGroup parent) {
        return new JournalItemViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.list_item_journal,
                parent, false));
    }

    /**
     * Элемент списка, отражающий данные о 1 событии
     */
    private static class JournalItemViewHolder extends SimpleViewHolder<EventBase> {
        TextView titleView;
        TextView dateView;
        TextView optionsView;

        protected JournalItemViewHolder(View view) {
            super(view);
        }

        @Override
        protected void create(View view) {
            titleView = view.findViewById(R.id.list_item_journal_text_view_title);
            dateView = view.findViewById(R.id.list_item_journal_text_view_date);
            optionsView = view.findViewById(R.id.list_item_journal_text_view_options);
        }

        @Override
        public void bind(EventBase item) {
            // The title reads "description: entity name", with the description taken from a string
            // resource id on the event type.
            titleView.setText(String.format("%s: %s", titleView.getContext().getString(item.getEventType().description),
                    item.getEntityName()));
            dateView.setText(getDateFormat().format(item.getDate()));
            CharSequence optionStr = item.getOptions(dateView.getContext());
            // A null options text hides the line with GONE so it takes no space; otherwise the
            // line is shown, which also undoes a GONE left over from a recycled row.
            if (optionStr != null) {
                optionsView.setText(optionStr);
                optionsView.setVisibility(View.VISIBLE);
            } else {
                optionsView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Package-level access to the shared formatter.
     */
    static SimpleDateFormat getDateFormat() {
        return DATE_FORMAT;
    }
}
