/*
 * Contract for one wizard step: its name, title string, back-button availability and the fragment
 * it shows. It is Serializable, so a step can be stored in a Bundle.
 */
package com.milelia.magicair.ui.fragments.wizards;

import androidx.annotation.StringRes;

import java.io.Serializable;

public interface WizardStep extends Serializable {
    boolean isBackButtonEnabled();
    AbsWizardFragment getFragment();
    String getName();
    @StringRes int getTitle();
}
