/*
 * Single-method callback for back button presses that returns a boolean.
 */
package com.milelia.magicair.ui.fragments.wizards.attachdevice;

public interface BackButtonListener {
    boolean onBackButtonPressed();
}
