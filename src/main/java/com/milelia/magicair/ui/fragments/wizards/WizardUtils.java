/*
 * Declares a final class that has no members.
 */
package com.milelia.magicair.ui.fragments.wizards;

public final class WizardUtils {
}
