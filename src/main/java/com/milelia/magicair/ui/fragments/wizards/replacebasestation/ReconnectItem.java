/*
 * Common type for reconnect list rows, so icon and device items can share one List<ReconnectItem>.
 */
package com.milelia.magicair.ui.fragments.wizards.replacebasestation;

public interface ReconnectItem {
}
