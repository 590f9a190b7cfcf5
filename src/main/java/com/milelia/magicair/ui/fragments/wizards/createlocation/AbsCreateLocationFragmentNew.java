/*
 * Base for the newer base-station wizard screens, shared by the create-location, add-location,
 * replace, setting and change-Wi-Fi wizards. It reads the wizard type from the host
 * AbsWizardActivity and maps it to that wizard's own InitWifiNetwork, PressInitBs or ResetBs
 * constant. Retries then move the host's step index and the shown step back together. Most calls
 * reach the host through casts to AbsWizardActivity, NewBsWizardView or NewBsWizardActivity, and
 * do nothing or return a default when the fragment is detached.
 */
package com.milelia.magicair.ui.fragments.wizards.createlocation;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.milelia.magicair.R;
import com.milelia.magicair.migratemvp.presentation.view.NewBsWizardView;
import com.milelia.magicair.ui.activities.AbsWizardActivity;
import com.milelia.magicair.ui.activities.LocationConfigurator;
import com.milelia.magicair.ui.activities.NewBsWizardActivity;
import com.milelia.magicair.ui.fragments.wizards.AbsWizardFragment;
import com.milelia.magicair.ui.fragments.wizards.WizardStepNew;
import com.milelia.magicair.ui.fragments.wizards.changeWifiBs.ChangeBsWifiWizard;
import com.milelia.magicair.ui.fragments.wizards.replacebasestation.ReplaceBsWizardNew;
import com.milelia.magicair.ui.fragments.wizards.replacebasestation.SettingBsWizard;

import java.util.Arrays;
import java.util.List;

public abstract class AbsCreateLocationFragmentNew extends AbsWizardFragment {

    /**
     * Subclasses report whether the screen takes the whole wizard area.
     */
    public abstract boolean isFullScreenWizardFragment();

    /**
     * Falls back to CREATE_LOCATION while detached; a host that is not an AbsWizardActivity throws
     * ClassCastException.
     */
    protected AbsWizardActivity.WizardType getWizardType() {
        if (getActivity() != null) {
            return ((AbsWizardActivity) getActivity()).getWizardType();
        }

        return AbsWizardActivity.WizardType.CREATE_LOCATION;
    }

    /**
     * Picks the InitWifiNetwork constant of the running wizard's enum; a type not listed in the
     * switch gets CreateLocationWizardNew's.
     */
    private WizardStepNew initWifiStep() {
        switch (getWizardType()) {
            case CHANGE_WI_FI:
                return ChangeBsWifiWizard.InitWifiNetwork;

            case REPLACE_BS:
                return ReplaceBsWizardNew.InitWifiNetwork;

            case CREATE_LOCATION:
                return CreateLocationWizardNew.InitWifiNetwork;

            case ADD_LOCATION:
                return AddLocationWizard.InitWifiNetwork;

            case SETTING_BS:
                return SettingBsWizard.InitWifiNetwork;
        }

        return CreateLocationWizardNew.InitWifiNetwork;
    }

    /**
     * Same mapping as initWifiStep, for PressInitBs.
     */
    private WizardStepNew pressInitStep() {
        switch (getWizardType()) {
            case CHANGE_WI_FI:
                return ChangeBsWifiWizard.PressInitBs;

            case REPLACE_BS:
                return ReplaceBsWizardNew.PressInitBs;

            case CREATE_LOCATION:
                return CreateLocationWizardNew.PressInitBs;

            case ADD_LOCATION:
                return AddLocationWizard.PressInitBs;

            case SETTING_BS:
                return SettingBsWizard.PressInitBs;
        }

        return CreateLocationWizardNew.PressInitBs;
    }

    /**
     * Only REPLACE_BS, ADD_LOCATION and SETTING_BS have their own case. CHANGE_WI_FI and
     * CREATE_LOCATION both get CreateLocationWizardNew.ResetBs.
     */
    private WizardStepNew resetBsStep() {
        switch (getWizardType()) {

            case REPLACE_BS:
                return ReplaceBsWizardNew.ResetBs;

            case ADD_LOCATION:
                return AddLocationWizard.ResetBs;

            case SETTING_BS:
                return SettingBsWizard.ResetBs;
        }

        return CreateLocationWizardNew.ResetBs;
    }

    /**
     * Returns the step's position in the host's step array, or -1 if it is not there. Any
     * exception, such as a null activity or a failed cast, yields 0. For example, if the array
     * held ChangeBsWifiWizard's constants in declared order, PressInitBs would give 1.
     */
    private int indexOfStep(WizardStepNew step) {
        try {
            List list;
            list = Arrays.asList(((AbsWizardActivity) getActivity()).getWizardSteps());
            return list.indexOf(step);
        } catch (Exception ex) {
            return 0;
        }
    }

    /**
     * Default wizard icon; subclasses may override it.
     */
    public int getIconResource() {
        return R.drawable.ic_wizard_wi_fi;
    }

    /**
     * Empty hook for subclasses that set their own title.
     */
    public void fillTitle() {

    }

    protected CreateLocationConfig getLocationConfig() {
        if (!(getActivity() instanceof LocationConfigurator)) {
            throw new IllegalArgumentException("Activity should implements LocationConfigurator");
        }

        return ((LocationConfigurator)getActivity()).getCreateLocationConfig();
    }

    /**
     * False while detached.
     */
    protected boolean isReplaceBs() {
        return getActivity() != null && ((AbsWizardActivity)getActivity()).getWizardType() == AbsWizardActivity.WizardType.REPLACE_BS;
    }

    protected boolean isChangeWifiBs() {
        return getActivity() != null && ((AbsWizardActivity)getActivity()).getWizardType() == AbsWizardActivity.WizardType.CHANGE_WI_FI;
    }

    protected void hideExitBtn() {
        if (getActivity() != null) {
            ((AbsWizardActivity) getActivity()).setVisibilityOfExitBtn(false);
        }
    }

    protected void showExitBtn() {
        if (getActivity() != null) {
            ((AbsWizardActivity) getActivity()).setVisibilityOfExitBtn(true);
        }
    }

    /**
     * App back is turned off and the title and index are set before goBack, so the host's current
     * index matches the step being shown again. Nothing happens while detached.
     */
    protected void retryFromBegin() {
        if (getActivity() != null) {
            setEnableAppBack(false);
            getActivity().setTitle(R.string.wizard_new_init_wi_fi_network_title);
            ((AbsWizardActivity) getActivity()).setCurrentWizardStepIndex(indexOfStep(initWifiStep()));

            goBack(initWifiStep());
        }
    }

    /**
     * Prepends "tel:" to the call_center_phone string to form the dial URI.
     */
    protected void callToSupportCenter() {
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + getString(R.string.call_center_phone))));
    }

    /**
     * Delegates to the host as a NewBsWizardView; false while detached.
     */
    public boolean isFromBackground() {
        if (getActivity() != null) {
            return ((NewBsWizardView) getActivity()).isFromBackground();
        }

        return false;
    }

    /**
     * Reports IN_PROGRESS while detached.
     */
    public NewBsWizardActivity.WizardState getWizardState() {
        if (getActivity() != null) {
            return ((NewBsWizardView) getActivity()).getWizardState();
        }

        return NewBsWizardActivity.WizardState.IN_PROGRESS;
    }

    public void setWizardState(NewBsWizardActivity.WizardState wizardState) {
        if (getActivity() != null) {
            ((NewBsWizardView) getActivity()).setWizardState(wizardState);
        }
    }

    /**
     * Goes back to the reset step when the host is in manual reset mode, or to the press-init step
     * otherwise. The index is set the same way as in retryFromBegin.
     */
    protected void retryFromInitStation() {
        if (getActivity() != null) {
            setEnableAppBack(false);

            if (((NewBsWizardView) getActivity()).isManualResetMode()) {
                getActivity().setTitle(R.string.wizard_new_reset_bs_title);
                ((AbsWizardActivity) getActivity()).setCurrentWizardStepIndex(indexOfStep(resetBsStep()));
                goBack(resetBsStep());
            } else {
                getActivity().setTitle(R.string.wizard_new_press_init_bs_title);
                ((AbsWizardActivity) getActivity()).setCurrentWizardStepIndex(indexOfStep(pressInitStep()));
                goBack(pressInitStep());
            }
        }
    }

    /**
     * Delegates to the host; false while detached.
     */
    protected boolean isWiFiNotFoundInListMode() {
        if (getActivity() != null) {
            return ((NewBsWizardView) getActivity()).isWiFiNotFoundInListMode();
        }

        return false;
    }

    /**
     * Delegates the counter change to the host; no-op while detached.
     */
    protected void skipFailureAttemptsOfFindingWifiInListCounter() {
        if (getActivity() != null) {
            ((NewBsWizardView) getActivity()).skipFailureAttemptsOfFindingWifiInListCounter();
        }
    }

    /**
     * Delegates the increment to the host; no-op while detached.
     */
    protected void incrementCountOfFailureAttemptsOfFindingWifiInList() {
        if (getActivity() != null) {
            ((NewBsWizardView) getActivity()).incrementCountOfFailureAttemptsOfFindingWifiInList();
        }
    }

    @Override
    protected void replaceFragment(Fragment fragment, String tag) {
        if (getActivity() != null) {
            ((NewBsWizardActivity) getActivity()).replaceFragment(fragment, tag);
        }
    }

    @Override
    protected void goNext() {
        if (getActivity() != null) {
            ((NewBsWizardActivity) getActivity()).goNext();
        }
    }

    /**
     * Uses the not-indication message with its own title. Cancel dismisses the dialog and Call
     * opens the dialer.
     */
    protected void showBSisNotInListDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.MagicAir_Dialog);
        builder.setTitle(R.string.wizard_new_bs_is_not_in_list_action);
        builder.setMessage(R.string.wizard_new_dialog_not_indication_message);
        builder.setNegativeButton(R.string.action_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dismissBsNotInListDialog(dialog, which);
            }
        });
        builder.setPositiveButton(R.string.action_call, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                callSupportFromBsNotInListDialog(dialog, which);
            }
        });
        final AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Same layout as showBSisNotInListDialog, with the not-indication title.
     */
    protected void showNotIndicationDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.MagicAir_Dialog);
        builder.setTitle(R.string.wizard_new_dialog_not_indication_title);
        builder.setMessage(R.string.wizard_new_dialog_not_indication_message);
        builder.setNegativeButton(R.string.action_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dismissNotIndicationDialog(dialog, which);
            }
        });
        builder.setPositiveButton(R.string.action_call, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                callSupportFromNotIndicationDialog(dialog, which);
            }
        });
        final AlertDialog dialog = builder.create();
        dialog.show();
    }

    private static void dismissBsNotInListDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private void callSupportFromBsNotInListDialog(DialogInterface dialog, int which) {
        callToSupportCenter();
    }

    private static void dismissNotIndicationDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private void callSupportFromNotIndicationDialog(DialogInterface dialog, int which) {
        callToSupportCenter();
    }

}
