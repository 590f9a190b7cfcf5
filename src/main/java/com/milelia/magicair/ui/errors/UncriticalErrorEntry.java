/*
 * Error entry that always reports itself as non-critical, whatever flag the base holds, and builds
 * no view of its own.
 */
package com.milelia.magicair.ui.errors;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class UncriticalErrorEntry extends ErrorEntity {

    public UncriticalErrorEntry(String errorString) {
        super(errorString);
    }

    @Override
    public View createView(ViewGroup parent, LayoutInflater inflater) {
        return null;
    }

    @Override
    public boolean isCritical() {
        return false;
    }
}
