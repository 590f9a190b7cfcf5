/*
 * Base for one displayable device error: it holds the message text and a critical flag, and each
 * subclass supplies its own row view.
 */
package com.milelia.magicair.ui.errors;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ErrorEntity {

    protected String mErrorString;
    /**
     * Stays true unless the two-argument constructor sets it.
     */
    protected boolean mCritical = true;

    public ErrorEntity(String errorString) {
        mErrorString = errorString;
    }

    public String getErrorString() {
        return mErrorString;
    }

    public abstract View createView(ViewGroup parent, LayoutInflater inflater);
    public boolean isCritical() {
        return mCritical;
    }

    public ErrorEntity(String errorString, boolean critical) {
        mErrorString = errorString;
        mCritical = critical;
    }
}
