/*
 * Wizard step where the user types the manufacturer, model and name of an air conditioner and
 * submits them. The next button and the Go action on the name field both call submitForm.
 * submitForm runs the three empty-field validators added in onPrepareValidator and, only if all
 * pass, hides the keyboard and hands the texts to the presenter. The presenter answers through
 * deviceAdded to advance the wizard, through the progress calls, or through
 * showNameAlreadyExistsError, whose dialog can put focus back on the name field.
 */
package com.milelia.magicair.ui.fragments.wizards.airconditioning;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.arellomobile.plugins.ProgressPlugin;
import com.arellomobile.plugins.ProgressViewPlugin;
import com.arellomobile.plugins.base.CompositionPlugin;
import com.milelia.magicair.R;
import com.milelia.magicair.anlibLibrary.inject.injectors.InjectView;
import com.milelia.magicair.loaders.exception.MagicAirApiException;
import com.milelia.magicair.migratemvp.presentation.presenter.AirCondAddUnknownPresenter;
import com.milelia.magicair.migratemvp.presentation.view.AddUnknownAirConditioningView;
import com.milelia.magicair.ui.common.validation.ValidatorManager;
import com.milelia.magicair.ui.common.validation.decorator.ShakeAnimateDecorator;
import com.milelia.magicair.ui.common.validation.validator.EmptyValidator;
import com.milelia.magicair.ui.dialogs.ShowMessageManager;
import com.milelia.magicair.ui.dialogs.SimpleDialogListener;
import com.milelia.magicair.ui.fragments.wizards.AbsWizardFragment;
import com.milelia.magicair.utils.common.KeyboardUtils;

import moxy.presenter.InjectPresenter;

public class AirCondModelFragment extends AbsWizardFragment implements AddUnknownAirConditioningView {

    @InjectPresenter
    AirCondAddUnknownPresenter mAirCondAddUnknownPresenter;

    @InjectView(R.id.frag_add_unknown_conditioning_model_edit_text_manufactor)
    EditText manufacturerEditText;
    @InjectView(R.id.frag_add_unknown_conditioning_model_edit_text_model)
    EditText modelEditText;
    @InjectView(R.id.frag_add_unknown_conditioning_model_edit_text_name)
    EditText nameEditText;
    @InjectView(R.id.frag_add_unknown_conditioning_model_button_next)
    Button nextButton;

    /**
     * Assigned in initPlugins; showProgress and hideProgress use it without a null check.
     */
    ProgressPlugin progressPlugin;

    @Override
    protected int getContainerViewId() {
        return R.layout.frag_air_cond_unknown_model;
    }

    private void showKeyboardAndFocus() {
        if (manufacturerEditText != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(manufacturerEditText, 0);
            manufacturerEditText.requestFocus();
        }
    }

    private void onNextClicked(View view) {
        submitForm();
    }

    private boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Only IME_ACTION_GO submits. Returning false leaves the action unconsumed, so the
        // system's default handling still runs.
        if (actionId == EditorInfo.IME_ACTION_GO) {
            submitForm();
        }
        return false;
    }

    private void submitForm() {
        // validateAll checks all three fields. Any empty one stops the submit, and each validator
        // carries a ShakeAnimateDecorator.
        if (validator().validateAll()) {
            KeyboardUtils.hideKeyboard(manufacturerEditText);
            // Passes the raw texts, untrimmed, in manufacturer, model, name order.
            mAirCondAddUnknownPresenter.addDevice(manufacturerEditText.getText().toString(), modelEditText.getText().toString(), nameEditText.getText().toString());
        }
    }

    @Override
    public void deviceAdded() {
        // Reached only when the presenter reports success, so the wizard advances only after the
        // device was added.
        goNext();
    }

    @Override
    public void hideProgress() {
        progressPlugin.hideProgress();
    }

    @Override
    protected void initPlugins(CompositionPlugin plugin) {
        super.initPlugins(plugin);

        // Ties the addDeviceProgressBar to the next button.
        progressPlugin = new ProgressViewPlugin(R.id.addDeviceProgressBar, R.id.frag_add_unknown_conditioning_model_button_next);
        plugin.attach(progressPlugin);
    }

    @Override
    public void onPrepareValidator(ValidatorManager validatorManager) {
        super.onPrepareValidator(validatorManager);

        // One validator per field; submitForm goes on only when all three fields are non-empty.
        validatorManager.addValidator(new EmptyValidator(new ShakeAnimateDecorator(), manufacturerEditText));
        validatorManager.addValidator(new EmptyValidator(new ShakeAnimateDecorator(), modelEditText));
        validatorManager.addValidator(new EmptyValidator(new ShakeAnimateDecorator(), nameEditText));
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Waits 200 ms before showing the keyboard and focusing the manufacturer field;
        // showKeyboardAndFocus does nothing if that field is null by then.
        manufacturerEditText.postDelayed(this::showKeyboardAndFocus, 200);
        nextButton.setOnClickListener(this::onNextClicked);
        // Only the name field handles the Go action, so Go in the other two fields does not
        // submit.
        nameEditText.setOnEditorActionListener(this::onEditorAction);
    }

    @Override
    public void showError(MagicAirApiException error) {
        showErrorMessage(error);
    }

    @Override
    public void showNameAlreadyExistsError() {

        // Only positive is overridden, and it moves focus back to the name field so a different
        // name can be typed.
        ShowMessageManager.showDialogWithTwoActions(getString(R.string.unknown_conditioning_already_exists_error_title),
                getString(R.string.unknown_conditioning_already_exists_error),
                getString(R.string.action_change),
                getString(R.string.ok),
                getChildFragmentManager(),
                "MagicAirFragment.error_dialog",
                new SimpleDialogListener() {
            @Override
            public void positive() {
                nameEditText.requestFocus();
            }
        });
    }

    @Override
    public void showProgress() {
        progressPlugin.showProgress();
    }
}
