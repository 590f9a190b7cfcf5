/*
 * A LinearLayout that shows a title and a value in two inflated TextViews. Every constructor reads
 * the two strings from the TitleValueTextView styleable and then inflates the merge layout into
 * itself, so the child views exist before either setter can be called. The setters capitalize the
 * text through StringUtilities and update both the stored string and its TextView.
 */
package com.milelia.magicair.ui.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milelia.magicair.R;
import com.milelia.magicair.utils.StringUtilities;

public class TitleValueTextView extends LinearLayout {

    private String title;
    private String value;

    private TextView titleView;
    private TextView valueView;

    /**
     * Creates a new view
     */

    public TitleValueTextView(Context context) {
        super(context);

        readAttributes(context, null);
    }

    public TitleValueTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        readAttributes(context, attrs);
    }

    public TitleValueTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        readAttributes(context, attrs);
    }

    @TargetApi (Build.VERSION_CODES.LOLLIPOP)
    public TitleValueTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        readAttributes(context, attrs);
    }

    /**
     * Initialize views
     */

    private void initViews(Context context) {
        // Clearing existing children first means inflating the merge layout again does not leave
        // duplicate title and value views.
        removeAllViews();
        View view = LayoutInflater.from(context).inflate(R.layout.merge_title_value_textview, this, true);

        titleView = (TextView) view.findViewById(R.id.merge_characteristics_text_title);
        valueView = (TextView) view.findViewById(R.id.merge_characteristics_text_value);

        titleView.setText(title);
        valueView.setText(value);
    }

    /**
     * Read view attributes
     */

    private void readAttributes(Context context, AttributeSet attrs) {
        // With null attrs, as from the one-argument constructor, no values are found, so title and
        // value stay null and both TextViews start empty.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.TitleValueTextView, 0, 0);

        try {
            title = a.getString(0);
            value = a.getString(1);
        } finally {
            // Recycling in finally releases the TypedArray even if reading a value fails.
            a.recycle();
        }

        initViews(context);
    }

    /**
     * Sets the title text value
     */

    public void setTitleText(String value) {
        // Needs the view to be constructed first, since titleView is only assigned during
        // inflation.
        this.title = StringUtilities.capsFirstLetter(value);
        titleView.setText(this.title);
    }

    /**
     * Sets the value text
     */

    public void setValueText(String value) {
        this.value = StringUtilities.capsFirstLetter(value);
        valueView.setText(this.value);
    }
}
