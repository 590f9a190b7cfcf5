/*
 * Queues the two form decoration calls as commands and forwards them to attached views, so a view
 * that attaches later is replayed the latest clear and the latest error decoration. Both commands
 * use add-to-end-single, which replaces an earlier command of the same class. The field argument
 * is not part of that match, so clearing field A and then field B leaves only the clear for B in
 * the queue.
 */
package com.milelia.magicair.migratemvp.presentation.view;

import com.milelia.magicair.migratemvp.presentation.data.AddPresetForm;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public class AddPresetFormValidationView$$State extends MvpViewState<AddPresetFormValidationView> implements AddPresetFormValidationView {

    public class ClearSaveFormDecorationCommand extends ViewCommand<AddPresetFormValidationView> {

        /**
         * The field whose decoration is cleared, stored so the replay passes the same field.
         */
        public final AddPresetForm.AddPresetField addPresetField;

        ClearSaveFormDecorationCommand(AddPresetForm.AddPresetField addPresetField) {
            super("clearSaveFormDecoration", AddToEndSingleStrategy.class);
            this.addPresetField = addPresetField;
        }

        @Override
        public void apply(AddPresetFormValidationView mvpView) {
            mvpView.clearSaveFormDecoration(addPresetField);
        }
    }

    public class DecorateSaveFormErrorCommand extends ViewCommand<AddPresetFormValidationView> {

        /**
         * Holds the same form object that was passed in, not a copy, so a replay reflects any
         * later changes made to it.
         */
        public final AddPresetForm addPresetForm;

        DecorateSaveFormErrorCommand(AddPresetForm addPresetForm) {
            super("decorateSaveFormError", AddToEndSingleStrategy.class);
            this.addPresetForm = addPresetForm;
        }

        @Override
        public void apply(AddPresetFormValidationView mvpView) {
            mvpView.decorateSaveFormError(addPresetForm);
        }
    }

    @Override
    public void clearSaveFormDecoration(AddPresetForm.AddPresetField fieldId) {
        ClearSaveFormDecorationCommand command = new ClearSaveFormDecorationCommand(fieldId);
        // Recorded before the view check so the clear is replayed on attach even when no view is
        // present now.
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (AddPresetFormValidationView mvpView : views) {
            mvpView.clearSaveFormDecoration(fieldId);
        }

        // For add-to-end-single this step leaves the command in the queue so it can be replayed.
        viewCommands.afterApply(command);
    }

    @Override
    public void decorateSaveFormError(AddPresetForm form) {
        DecorateSaveFormErrorCommand command = new DecorateSaveFormErrorCommand(form);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (AddPresetFormValidationView mvpView : views) {
            mvpView.decorateSaveFormError(form);
        }

        viewCommands.afterApply(command);
    }
}
