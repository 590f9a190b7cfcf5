/*
 * Lists the air-conditioner wizard steps in running order, each tied to the fragment class it
 * shows and to whether the back button is allowed on it. getSteps picks the sequence for a wizard
 * type: the full list, the full list without its final Success step, or a shorter preset sequence
 * starting at OffSignalSuccess. The WizardStep methods then give each step's fragment, name,
 * back-button flag and title.
 */
package com.milelia.magicair.ui.fragments.wizards.airconditioning;

import com.milelia.magicair.data.AirCondWizardInfo;
import com.milelia.magicair.ui.fragments.wizards.AbsWizardFragment;
import com.milelia.magicair.ui.fragments.wizards.WizardStep;

public enum AirCondWizard implements WizardStep {

    /**
     * Declaration order is the step order for the two add types, and getStepsWithoutLast drops
     * whichever constant is declared last.
     */
    AddModel(AirCondModelFragment.class, true),
    Explain(AirCondExplainFragment.class, true),
    DetectOffSignal(AirCondDetectOffSignalFragment.class, false),
    OffSignalSuccess(AirCondSuccessOffSignalFragment.class, false),
    Parameters(AirCondParametersFragment.class, true),
    PressOff(AirCondPressOffFragment.class, true),
    DetectMode(AirCondDetectModeFragment.class, false),
    ModeDetectSuccess(AirCondSuccessModeDetectFragment.class, false),
    ModeFeedback(AirCondModeFeedbackFragment.class, true),
    ModeList(AirCondModeListFragment.class, true),
    Success(SuccessAirCondFragment.class, true);

    private final Class<? extends AbsWizardFragment> fragmentClass;
    private final boolean backButtonEnabled;

    AirCondWizard(Class<? extends AbsWizardFragment> fragmentClass, boolean backButtonEnabled) {
        this.fragmentClass = fragmentClass;
        this.backButtonEnabled = backButtonEnabled;
    }

    /**
     * Copies the first values().length - 1 constants. With the 11 shown, that is the 10 steps from
     * AddModel to ModeList, leaving out Success.
     */
    private static WizardStep[] getStepsWithoutLast() {
        WizardStep[] steps = new WizardStep[values().length - 1];
        for(int i = 0; i < steps.length; i++) {
            steps[i] = values()[i];
        }
        return steps;
    }

    public static WizardStep[] getSteps(AirCondWizardInfo.WizardType wizardType) {
        switch (wizardType) {
            case ADD_CONDITIONER_FOR_NEW_IR:
                return AirCondWizard.values();

            case ADD_CONDITIONER_FOR_EXISTING_IR:
                return AirCondWizard.getStepsWithoutLast();

            // ADD_PRESETS has 7 steps, from OffSignalSuccess to ModeList. REPLACE_PRESET has the
            // same first 6 steps without ModeList.
            case ADD_PRESETS:
                return new WizardStep[] {
                        OffSignalSuccess,
                        Parameters,
                        PressOff,
                        DetectMode,
                        ModeDetectSuccess,
                        ModeFeedback,
                        ModeList
                };

            case REPLACE_PRESET:
                return new WizardStep[] {
                        OffSignalSuccess,
                        Parameters,
                        PressOff,
                        DetectMode,
                        ModeDetectSuccess,
                        ModeFeedback
                };

            // Reached only for a type not handled above. A null type fails earlier, since
            // switching on a null enum throws NullPointerException.
            default:
                throw new IllegalArgumentException("Unknown wizard type");
        }
    }

    @Override
    public AbsWizardFragment getFragment() {
        // Builds a fresh fragment of the step's class on each call.
        return AbsWizardFragment.createFromClass(fragmentClass);
    }

    @Override
    public String getName() {
        return fragmentClass.getName();
    }

    @Override
    public boolean isBackButtonEnabled() {
        return backButtonEnabled;
    }

    @Override
    public int getTitle() {
        return -1;
    }
}
