/*
 * Routes taps on URL spans in a TextView to an abstract callback instead of the default link
 * behavior. Only the up event is handled here. Its position is mapped to a character offset, and
 * the first URLSpan covering that offset, if any, is passed to onLinkClicked.
 */
package com.milelia.magicair.ui.views;

import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * TextView link handler
 */
public abstract class TextViewLinkHandler extends LinkMovementMethod {

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        if (event.getAction() != MotionEvent.ACTION_UP) {
            return super.onTouchEvent(widget, buffer, event);
        }

        int x = (int) event.getX();
        int y = (int) event.getY();

        // Shifts touch coordinates into the text layout's frame by subtracting padding and then
        // adding the scroll offset, so line and offset lookups hit the text under the finger.
        x -= widget.getTotalPaddingLeft();
        y -= widget.getTotalPaddingTop();

        x += widget.getScrollX();
        y += widget.getScrollY();

        Layout layout = widget.getLayout();
        int line = layout.getLineForVertical(y);
        int position = layout.getOffsetForHorizontal(line, x);

        URLSpan[] urls = buffer.getSpans(position, position, URLSpan.class);

        if (urls.length != 0) {
            onLinkClicked(urls[0].getURL());
        }
        return true;
    }

    public abstract void onLinkClicked(String url);
}
