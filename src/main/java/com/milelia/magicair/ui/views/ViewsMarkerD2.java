/*
 * An empty final class with no fields or methods of its own.
 */
package com.milelia.magicair.ui.views;

public final class ViewsMarkerD2 {
}
