/*
 * Callback with a single method, onUnbind, for code that wants to know when an unbind happens.
 */
package com.milelia.magicair.ui.adapters;

public interface IUnbindListener {
    void onUnbind();
}
