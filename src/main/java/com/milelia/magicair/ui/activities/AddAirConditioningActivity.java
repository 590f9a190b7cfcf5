/*
 * Air-conditioner wizard whose steps and presenter arguments come from the intent. The static
 * starters put a device GUID, an optional preset id to replace and a wizard flavour, and
 * getWizardSteps and createPresenter read them back. The presenter drives the screen through the
 * view callbacks: it shows progress while a device is restored, reports API errors and closes the
 * activity through exit. A confirmed exit tells the presenter before the base class finishes.
 */
package com.milelia.magicair.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.milelia.magicair.data.AirCondWizardInfo;
import com.milelia.magicair.loaders.exception.MagicAirApiException;
import com.milelia.magicair.migratemvp.presentation.presenter.AddAirCondPresenter;
import com.milelia.magicair.migratemvp.presentation.view.AddAirCondView;
import com.milelia.magicair.ui.fragments.wizards.WizardStep;
import com.milelia.magicair.ui.fragments.wizards.airconditioning.AirCondWizard;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

public class AddAirConditioningActivity extends AbsWizardActivity implements AddAirCondView {

    public static final String KEY_DEVICE_GUID = "AddAirConditioningActivityKEY_DEVICE_GUID";
    public static final String KEY_REPLACING_PRESET_ID = "AddAirConditioningActivityKEY_REPLACING_PRESET_ID";
    public static final String KEY_WIZARD_TYPE = "AddAirConditioningActivityKEY_WIZARD_TYPE";

    @InjectPresenter
    AddAirCondPresenter presenter;

    /**
     * Every starter goes through this method. The preset id is null except when replacing, and the
     * flavour is stored as a Serializable extra.
     */
    private static void startWithIntent(Context context, String deviceGuid, @Nullable String replacingPresetId, AirCondWizardInfo.WizardType wizardType) {
        Intent intent = new Intent(context, AddAirConditioningActivity.class);
        intent.putExtra(KEY_DEVICE_GUID, deviceGuid);
        intent.putExtra(KEY_REPLACING_PRESET_ID, replacingPresetId);
        intent.putExtra(KEY_WIZARD_TYPE, wizardType);
        context.startActivity(intent);
    }

    public static void startForConditioningAdding(Context context, String deviceGuid, boolean ir) {
        // ir true picks the new-IR flavour and false the existing-IR one.
        startWithIntent(context, deviceGuid, null, ir ? AirCondWizardInfo.WizardType.ADD_CONDITIONER_FOR_NEW_IR : AirCondWizardInfo.WizardType.ADD_CONDITIONER_FOR_EXISTING_IR);
    }

    public static void startForPresetAdding(Context context, String deviceGuid) {
        startWithIntent(context, deviceGuid, null, AirCondWizardInfo.WizardType.ADD_PRESETS);
    }

    public static void startForPresetReplacing(Context context, String deviceGuid, String replacingPresetId) {
        startWithIntent(context, deviceGuid, replacingPresetId, AirCondWizardInfo.WizardType.REPLACE_PRESET);
    }

    @Override
    public void exit() {
        finish();
    }

    @Override
    public WizardStep[] getWizardSteps() {
        // Reads the intent on each call. The base class calls this repeatedly, so the steps always
        // follow the launch flavour.
        return AirCondWizard.getSteps((AirCondWizardInfo.WizardType) getIntent().getSerializableExtra(KEY_WIZARD_TYPE));
    }

    @Override
    public WizardType getWizardType() {
        return WizardType.AIR_COND;
    }

    @ProvidePresenter
    AddAirCondPresenter createPresenter() {
        final String deviceGuid = getIntent().getStringExtra(KEY_DEVICE_GUID);
        final String replacingPresetId = getIntent().getStringExtra(KEY_REPLACING_PRESET_ID);
        final AirCondWizardInfo.WizardType wizardType = (AirCondWizardInfo.WizardType) getIntent().getSerializableExtra(KEY_WIZARD_TYPE);
        return new AddAirCondPresenter(deviceGuid, replacingPresetId, wizardType);
    }

    @Override
    public void hideDeviceRestoringProgress() {
        setContentProgress(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Neither flag is saved state, so both are set on every creation; this shows the exit
        // button and makes exit ask for confirmation.
        setHasExitButton(true);
        setHasExitConfirmation(true);
    }

    @Override
    protected boolean onExitConfirmed() {
        // Returning false lets the base dialog callback finish the activity after the presenter
        // has been told.
        presenter.userCloseWizard();
        return false;
    }

    @Override
    public void showDeviceRestoringProgress() {
        setContentProgress(true);
    }

    @Override
    public void showError(MagicAirApiException e) {
        showErrorMessage(e);
    }
}
