/*
 * Declares validation callbacks for the preset form; the interface-level strategy covers both
 * methods, so each is kept in the state queue as the latest of its kind for replay.
 */
package com.milelia.magicair.migratemvp.presentation.view;

import com.milelia.magicair.migratemvp.presentation.data.AddPresetForm;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategyType;

@StateStrategyType(AddToEndSingleStrategy.class)
public interface AddPresetFormValidationView extends MvpView {
    void clearSaveFormDecoration(AddPresetForm.AddPresetField fieldId);

    void decorateSaveFormError(AddPresetForm form);
}
