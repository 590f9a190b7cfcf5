/*
 * Empty final class with no members to use or extend.
 */
package com.milelia.magicair.ui.fragments;

public final class UnusedFragmentHolder {

}
