/*
 * Adds a skip flag that can be set and read to a wizard step.
 */
package com.milelia.magicair.ui.fragments.wizards;

public interface WizardStepNew extends WizardStep {
    boolean isSkippedMode();
    void setSkipStep(boolean skipStep);
}
