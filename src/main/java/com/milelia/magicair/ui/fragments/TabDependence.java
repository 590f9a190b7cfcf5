/*
 * Empty marker interface; it declares no methods for implementers.
 */
package com.milelia.magicair.ui.fragments;

public interface TabDependence {

}
