/*
 * Collects a zone name as one wizard step. The field is prefilled from the shared location config,
 * and a validator rejects empty input. Either the Next button or any keyboard editor action runs
 * submitZoneName, which stores the text in the config and advances. The text is also written back
 * to the config on every pause, so a partly typed name survives leaving the step. Focus and the
 * soft keyboard are requested once when the view is created and again 100 ms after each resume.
 */
package com.milelia.magicair.ui.fragments.wizards.createlocation;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.milelia.magicair.R;
import com.milelia.magicair.anlibLibrary.inject.injectors.InjectView;
import com.milelia.magicair.ui.common.validation.ValidatorManager;
import com.milelia.magicair.ui.common.validation.decorator.TextInputErrorDecorator;
import com.milelia.magicair.ui.common.validation.validator.TextInputEmptyValidator;
import com.milelia.magicair.utils.AndroidUtils;

public class SetZoneNameFragmentDeprecated extends AbsCreateLocationFragment {

    @InjectView(R.id.frag_new_location_set_zone_name_button_next)
    Button nextButton;
    @InjectView(R.id.frag_new_location_set_zone_name_input_layout)
    TextInputLayout zoneNameInputLayout;
    @InjectView(R.id.frag_new_location_set_zone_name_edit_text_name)
    EditText zoneNameEditText;


    private void focusZoneNameAndShowKeyboard() {
        zoneNameEditText.requestFocus();
        AndroidUtils.showKeyboard(zoneNameEditText);
    }

    private void onNextClicked(View view) {
        submitZoneName();
    }

    /**
     * Any editor action submits, whatever the action id, a hardware Enter key only on key down;
     * returning true consumes it.
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (event == null || event.getAction() == KeyEvent.ACTION_DOWN)
            submitZoneName();
        return true;
    }

    /**
     * Only when validateAll passes is the name stored and goNext called. That covers every
     * registered validator, including the empty check added in onPrepareValidator. With an empty
     * field, the decorator shows the empty-name error on the input layout and the step stays.
     */
    private void submitZoneName() {
        if (validator().validateAll()) {
            getLocationConfig().setZoneName(zoneNameEditText.getText().toString());
            goNext();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stores the text even when it is empty or unvalidated. A later onViewCreated with no
        // saved state prefills the field from this value, as long as it is not empty.
        getLocationConfig().setZoneName(zoneNameEditText.getText().toString());
    }

    @Override
    public void onPrepareValidator(ValidatorManager validatorManager) {
        super.onPrepareValidator(validatorManager);

        TextInputErrorDecorator errorDecorator = new TextInputErrorDecorator(
                getString(R.string.zone_name_is_empty));

        validatorManager.addValidator(new TextInputEmptyValidator(errorDecorator, zoneNameInputLayout));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posting to the EditText runs the focus and keyboard request on the UI thread 100 ms
        // later, after onResume has returned.
        zoneNameEditText.postDelayed(this::focusZoneNameAndShowKeyboard, 100);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Prefills only on a fresh creation. When savedInstanceState exists, the field's text
        // comes from the restored view state instead, and an empty config value leaves the field
        // as it is.
        if (!TextUtils.isEmpty(getLocationConfig().getZoneName()) && savedInstanceState == null) {
            zoneNameEditText.setText(getLocationConfig().getZoneName());
        }

        zoneNameEditText.requestFocus();
        InputMethodManager imm =  (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(zoneNameEditText,InputMethodManager.SHOW_IMPLICIT);

        nextButton.setOnClickListener(this::onNextClicked);
        zoneNameEditText.setOnEditorActionListener(this::onEditorAction);
    }

    @Override
    protected int getContainerViewId() {
        return R.layout.frag_new_location_set_zone_name_deprecated;
    }
}
