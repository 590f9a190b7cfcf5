/*
 * LinearLayoutManager with a guarded layout pass.
 */
package com.milelia.magicair.utils.common;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import timber.log.Timber;

/**
 * Linear layout manager that survives a layout pass over an adapter whose data changed without
 * notification: the pass is skipped and logged instead of crashing.
 */
public class WrapLinearLayoutManager extends LinearLayoutManager {

    public WrapLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            // Only IndexOutOfBoundsException is caught. The pass is abandoned, so the list may
            // show stale rows until the next layout, and other exceptions still propagate.
            Timber.e(e, "inconsistent adapter data");
        }
    }
}
