/*
 * Carries no data; it only marks the position of the icon row in the reconnect list.
 */
package com.milelia.magicair.ui.fragments.wizards.replacebasestation;

public class ReconnectIconItem implements ReconnectItem{

    public ReconnectIconItem() {

    }
}
