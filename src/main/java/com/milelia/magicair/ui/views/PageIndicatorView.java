/*
 * Draws one dot per pager page, with the selected dot drawn larger and the size change animated
 * while the pager scrolls. setViewPager and setAdapter each pass the adapter to the pager when
 * both are present, so either order works, and the data observer re-counts pages when the adapter
 * reports a change. The page listener updates offset and lastPosition, and onDraw turns those into
 * two radii that change in opposite directions. Orientation swaps the x and y axes in both
 * drawPoint and onMeasure. Before any pager is attached, four vertical dots are shown with the
 * first selected.
 */
package com.milelia.magicair.ui.views;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.milelia.magicair.R;

public class PageIndicatorView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The observer reads the adapter field, which setAdapter assigns before registering it.
     */
    private final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            super.onChanged();
            setCount(adapter.getCount());
        }
    };
    private int normalSize, selectedSize, padding;
    private int selectedPosition;
    private int count;
    private float offset;
    private int lastPosition;
    private int color = Color.RED;
    private PagerAdapter adapter;

    private ViewPager viewPager;
    private Orientation orientation = Orientation.VERTICAL;

    public PageIndicatorView(Context context) {
        super(context);
        init();
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }


    public PageIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    private void drawPoint(Canvas canvas, float cx, float cy, float r, Paint paint) {
        switch (orientation) {
            case HORIZONTAL:
                canvas.drawCircle(cx, cy, r, paint);
                break;
            case VERTICAL:
                // In vertical mode the coordinates are swapped, so pos runs down the view and
                // marginTop becomes the horizontal centre.
                canvas.drawCircle(cy, cx, r, paint);
                break;
        }
    }

    protected void init() {
        normalSize = getContext().getResources().getDimensionPixelOffset(R.dimen.pageIndicator_pointNormalSize);
        selectedSize = getContext().getResources().getDimensionPixelOffset(R.dimen.pageIndicator_pointSelecetdSize);
        paint.setColor(color);
        count = 4;
        // Starting at -1 keeps the early return in setSelected from skipping the first assignment
        // of 0.
        selectedPosition = -1;
        setSelected(0);
        padding = getContext().getResources().getDimensionPixelOffset(R.dimen.pageIndicator_padding);
        // At full offset the selected dot has radius selectedSize and the dot at lastPosition has
        // radius normalSize.
        offset = (selectedSize - normalSize);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float marginTop;
        float pos = 0;
        // The centre line is half the cross-axis size, using integer division before the value
        // becomes a float.
        marginTop = (orientation.equals(Orientation.HORIZONTAL) ? getHeight() : getWidth()) / 2;

        final int temp = lastPosition;
        for (int i = 0; i < count; i++) {

            if (i == selectedPosition) {
                // pos moves forward by a radius before drawing and by a radius plus padding after.
                // With normalSize 4 and padding 6, plain dots are centred at 4, 18 and 32.
                pos += (normalSize + offset);
                // The selected dot grows by offset while the dot at lastPosition shrinks by
                // offset, so their sizes trade places as offset moves between 0 and the size
                // difference.
                drawPoint(canvas, pos, marginTop, normalSize + offset, paint);
                pos += (normalSize + offset + padding);
            } else if (i == temp) {
                pos += (selectedSize - offset);
                drawPoint(canvas, pos, marginTop, selectedSize - offset, paint);
                pos += (selectedSize - offset + padding);
            } else {
                pos += normalSize;
                drawPoint(canvas, pos, marginTop, normalSize, paint);
                pos += (normalSize + padding);
            }
        }
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = selectedSize * 2 + padding;
        // The view ignores the measure specs. With count 4, normalSize 4, selectedSize 6 and
        // padding 6, the length is 32 + 4 + 18 = 54 and the width is 18.
        int height = count * normalSize * 2 + (selectedSize - normalSize) * 2 + (padding * (count - 1));

        int w = 0, h = 0;

        switch (orientation) {
            case HORIZONTAL:
                h = width;
                w = height;
                break;
            case VERTICAL:
                w = width;
                h = height;
                break;
        }

        setMeasuredDimension(w, h);
    }

    public void setAdapter(PagerAdapter adapter) {
        this.adapter = adapter;
        if (viewPager != null) viewPager.setAdapter(this.adapter);
        setCount(this.adapter.getCount());
        this.adapter.registerDataSetObserver(dataObserver);
    }

    public void setColor(int color) {
        this.color = color;
        paint.setColor(color);
    }

    public void setCount(int count) {
        this.count = count;
        // INVISIBLE keeps the measured space, so the layout does not shift when there is only a
        // single page or none.
        if (count > 1) {
            setVisibility(VISIBLE);
        } else {
            setVisibility(INVISIBLE);
        }
        requestLayout();
    }

    public void setOrientation(Orientation orientation) {
        this.orientation = orientation;
        requestLayout();
    }

    /**
     * Takes a page index; it is an overload and leaves View.setSelected(boolean) unchanged.
     */
    public void setSelected(int position) {
        if (selectedPosition == position) {
            return;
        }

        selectedPosition = position;
        invalidate();
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        if (adapter != null) {
            this.viewPager.setAdapter(adapter);
            setCount(adapter.getCount());
        }

        this.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // When scrolling back from the selected page, position is the page before it. With
                // a size difference of 4 and positionOffset 0.25, offset is 1, so the selected dot
                // has radius normalSize + 1 and the previous dot has radius selectedSize - 1.
                offset = (float) (selectedPosition == position ? 1.0 - positionOffset : positionOffset) * ((selectedSize - normalSize));
                lastPosition = position;
                invalidate();
            }

            @Override
            public void onPageSelected(int position) {
                // Clearing lastPosition and restoring full offset leaves only the newly selected
                // dot enlarged.
                lastPosition = -1;
                offset = (selectedSize - normalSize);
                setSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public enum Orientation {
        HORIZONTAL,
        VERTICAL
    }
}
