/*
 * View state for LocationView; with no view methods it never queues a command.
 */
package com.milelia.magicair.migratemvp.presentation.view;

import moxy.viewstate.MvpViewState;

public class LocationView$$State extends MvpViewState<LocationView> implements LocationView {
}
