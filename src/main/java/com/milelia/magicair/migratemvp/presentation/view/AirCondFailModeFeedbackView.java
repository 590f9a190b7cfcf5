/*
 * Declares the actions offered after the air conditioner setup fails; the interface-level
 * annotation makes all three one-execution, delivered once and then dropped from the replay queue.
 */
package com.milelia.magicair.migratemvp.presentation.view;

import com.milelia.magicair.data.AirCondWizardInfo;

import moxy.MvpView;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

@StateStrategyType(OneExecutionStateStrategy.class)
public interface AirCondFailModeFeedbackView extends MvpView {

    void checkAgain();

    void startFromBeginning(AirCondWizardInfo.WizardType wizardType);

    void callToPhone(String supportPhone);
}
