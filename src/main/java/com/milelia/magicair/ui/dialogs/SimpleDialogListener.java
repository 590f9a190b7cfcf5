/*
 * Dialog callbacks where only positive is required; the others default to doing nothing.
 */
package com.milelia.magicair.ui.dialogs;

public abstract class SimpleDialogListener {
    public abstract void positive();
    public void neutral() { }
    public void negative() { }
    public void cancel() { }
}
