/*
 * Calls the OnItemSelectedListener again when setSelection targets the position that is already
 * selected, a call a Spinner would otherwise pass over silently. Each overload checks the position
 * before calling super, because super changes the selected position and the check would then
 * always match. Calls with a different position get the usual selection callback without an added
 * call.
 */
package com.milelia.magicair.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AdapterView;

import androidx.appcompat.widget.AppCompatSpinner;

public class SelectAgainSpinner extends AppCompatSpinner {

    public SelectAgainSpinner(Context context) {
        super(context);
    }

    public SelectAgainSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SelectAgainSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private boolean isSelectedPosition(int position) {
        return position == getSelectedItemPosition();
    }

    private void notifyReselected(boolean selectedPosition) {
        if (!selectedPosition) return;
        AdapterView.OnItemSelectedListener listener = getOnItemSelectedListener();
        if (listener == null) return;
        // The listener is called directly with the current view, position and id, so it runs
        // before setSelection returns.
        listener.onItemSelected(this, getSelectedView(), getSelectedItemPosition(), getSelectedItemId());
    }

    @Override
    public void setSelection(int position) {
        // The check must come before super.setSelection; once the position has changed, every call
        // would compare as equal.
        boolean selected = isSelectedPosition(position);
        super.setSelection(position);
        notifyReselected(selected);
    }

    @Override
    public void setSelection(int position, boolean animate) {
        boolean selected = isSelectedPosition(position);
        super.setSelection(position, animate);
        notifyReselected(selected);
    }
}
