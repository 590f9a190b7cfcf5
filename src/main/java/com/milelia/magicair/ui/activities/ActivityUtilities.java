/*
 * Empty final class with no members, fields or behaviour.
 */
package com.milelia.magicair.ui.activities;

public final class ActivityUtilities {
}
