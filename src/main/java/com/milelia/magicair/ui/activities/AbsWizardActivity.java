/*
 * Base activity for step-by-step wizards built on the fragment back stack. A subclass supplies the
 * ordered step array and a wizard type. goNext replaces the content fragment with the next step
 * and pushes it under the step's name, while the goBack variants pop entries and recompute
 * currentStepIndex by counting or looking up step names on the stack. That index drives the title
 * counter, the back-button state and the end of the wizard, where moving past the last step or
 * backing out of the first resets skip flags and finishes. Exiting can pass through a confirmation
 * dialog whose callback returns through provideDialogCallbackListener.
 */
package com.milelia.magicair.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.milelia.magicair.R;
import com.milelia.magicair.anlibLibrary.inject.injectors.InjectSavedState;
import com.milelia.magicair.ui.dialogs.DialogCallbackProvider;
import com.milelia.magicair.ui.dialogs.InfoDialogFragment;
import com.milelia.magicair.ui.dialogs.SimpleDialogListener;
import com.milelia.magicair.ui.fragments.wizards.AbsWizardFragment;
import com.milelia.magicair.ui.fragments.wizards.WizardStep;
import com.milelia.magicair.ui.fragments.wizards.WizardStepNew;
import com.milelia.magicair.ui.fragments.wizards.createlocation.CreateLocationWizardNew;
import com.milelia.magicair.ui.fragments.wizards.createlocation.InstructionWifiFragment;
import com.milelia.magicair.ui.fragments.wizards.createlocation.ResetBsFirstFragment;
import com.milelia.magicair.utils.LogUtils;

import java.util.Arrays;

public abstract class AbsWizardActivity extends MagicAirActivity implements DialogCallbackProvider.SimpleListener {
    /**
     * One tag serves two purposes: showExitDialog uses it to find a dialog already on screen, and
     * provideDialogCallbackListener uses it to route that dialog's callback.
     */
    public static final String EXIT_DIALOG_TAG = "NewBsWizardActivity.exit_dialog";
    public static final String TAG = "NewBsWizardActivity";

    /**
     * Zero-based position of the shown step in getWizardSteps(). It is marked for saved-state
     * injection, and onCreate sets it only on a first run.
     */
    @InjectSavedState
    private int currentStepIndex;

    /**
     * Read when the options menu is built. It is not saved state, so subclasses set it again in
     * each onCreate.
     */
    private boolean hasExitButton;
    /**
     * When false, exit requests finish at once, with no dialog and no call to onExitConfirmed.
     */
    private boolean hasExitConfirmation;
    /**
     * enable animation when replacing fragment. default is TRUE
     */
    @InjectSavedState
    private boolean animationEnabled = true;

    /**
     * Null until the menu is inflated with an exit button; until then setVisibilityOfExitBtn does
     * nothing.
     */
    private MenuItem exitMenuItem;

    /**
     * Counts back-stack entries that are not active wizard steps. Each entry is matched by name
     * against every step, and WizardStepNew steps in skipped mode don't count as matches. The
     * matches are then subtracted from the total; for example, 3 entries of which 2 name active
     * steps give 1.
     */
    private int countNonWizardEntries() {

        int result = 0;

        int backStackCount = getSupportFragmentManager().getBackStackEntryCount();

        for (int index = 0; index < backStackCount; index++) {
            FragmentManager.BackStackEntry backStackEntry = getSupportFragmentManager().getBackStackEntryAt(index);

            for (WizardStep wizardStep : getWizardSteps()) {

                if (wizardStep instanceof WizardStepNew) {

                    if (wizardStep.getName().equals(backStackEntry.getName()) && !((WizardStepNew) wizardStep).isSkippedMode()) {
                        result++;
                    }

                } else {
                    if (wizardStep.getName().equals(backStackEntry.getName())) {
                        result++;
                    }
                }

            }

        }

        return backStackCount - result;
    }

    /**
     * Uses the same name matching as countNonWizardEntries but returns the match count. With
     * subtractLastStep the count becomes the zero-based index of the top step, so 3 matching
     * entries give 2.
     */
    private int countWizardEntries(boolean subtractLastStep) {

        int wizardEntries = 0;

        int backStackCount = getSupportFragmentManager().getBackStackEntryCount();

        for (int index = 0; index < backStackCount; index++) {
            FragmentManager.BackStackEntry backStackEntry = getSupportFragmentManager().getBackStackEntryAt(index);

            for (WizardStep wizardStep : getWizardSteps()) {

                if (wizardStep instanceof WizardStepNew) {
                    if (wizardStep.getName().equals(backStackEntry.getName()) && !((WizardStepNew) wizardStep).isSkippedMode()) {
                        wizardEntries++;
                    }
                } else {
                    if (wizardStep.getName().equals(backStackEntry.getName())) {
                        wizardEntries++;
                    }
                }
            }
        }

        return subtractLastStep ? wizardEntries - 1 : wizardEntries;
    }

    private int indexOfWizardStep(WizardStep wizardStep) {
        return Arrays.asList(getWizardSteps()).indexOf(wizardStep);
    }

    /**
     * Adds rather than replaces because the container is empty on a first run. It pushes the step
     * under its name so later name-based pops and counts can see it.
     */
    protected void createInitialFragment() {
        final WizardStep initialWizardStep = getInitialWizardStep();

        getSupportFragmentManager().beginTransaction()
                .add(R.id.act_abs_wizard__content, initialWizardStep.getFragment(), initialWizardStep.getName())
                .addToBackStack(initialWizardStep.getName())
                .commitAllowingStateLoss();
    }

    /**
     * An out-of-range index, negative or too large, is reset to 0 and the first step is returned.
     */
    public WizardStep getCurrentWizardStep() {
        try {
            return getWizardSteps()[currentStepIndex];
        } catch (ArrayIndexOutOfBoundsException e) {
            currentStepIndex = 0;
            return getWizardSteps()[currentStepIndex];
        }
    }

    public int getCurrentWizardStepIndex() {
        return currentStepIndex;
    }

    public WizardStep getInitialWizardStep() {
        return getWizardSteps()[0];
    }

    public int getInitialWizardStepIndex() {
        return Arrays.asList(getWizardSteps()).indexOf(getInitialWizardStep());
    }

    /**
     * popBackStackImmediate runs synchronously, so the recount right after it sees the stack
     * without the popped step. For example, [step0, step1, step2] popped to two matching entries
     * gives index 1.
     */
    public void goBack() {
        int backStackCount = getSupportFragmentManager().getBackStackEntryCount();

        if (backStackCount > 1) {
            getSupportFragmentManager().popBackStackImmediate();
            currentStepIndex = countWizardEntries(true);
            updateTitle();
            updateBackButton();
        } else {
            // let's assume that user wants to close wizard if he presses back button on first fragment
            resetWizardToDefaultState();
            finish();
        }
    }

    public void goNext() {
        WizardStep[] allSteps = getWizardSteps();

        // The >= test also covers an index already past the end, so the wizard finishes instead of
        // reading beyond the array.
        if (currentStepIndex >= allSteps.length - 1) {
            //current fragment is last, so when user presses Next button, we close the wizard
            resetWizardToDefaultState();
            finish();
        } else {
            WizardStep nextWizardStep = allSteps[currentStepIndex + 1];

            replaceFragment(nextWizardStep.getFragment(), nextWizardStep.getName());

            currentStepIndex = Arrays.asList(getWizardSteps()).indexOf(nextWizardStep);

            updateTitle();
            updateBackButton();
        }
    }

    /**
     * NEW_TASK together with CLEAR_TASK discards the current task, this wizard included, and
     * starts HomeActivity as the new root with the update-location extra set.
     */
    public void goToHomeScreen() {
        final Intent intent = new Intent(this, HomeActivity.class);
        intent.putExtra("HomeActivity.key_UPDATE_LOCATION", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    /**
     * Back is handled in three tiers: the current step fragment may consume it, then the wizard
     * pops a step, and otherwise the exit path runs. With app back disabled, the press goes
     * straight to the exit path. The cast assumes the content container holds an
     * AbsWizardFragment.
     */
    @Override
    public void onBackPressed() {

        // pass action to current fragment
        if (mEnableAppBack && ((AbsWizardFragment) getSupportFragmentManager().findFragmentById(R.id.act_abs_wizard__content)).onBackButtonPressed()) {
            return;
        }

        // With the default offset of 0, a pop needs at least two entries. With an offset of 1, a
        // single entry reaches goBack, which then resets and finishes without any exit dialog.
        if (mEnableAppBack && getSupportFragmentManager().getBackStackEntryCount() > 1 - getWizardOffset()) {
            goBack();
        } else {
            // let's assume that user wants to close wizard if he presses back button on first fragment
            showExitDialogIfRequired();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_abs_wizard);

        // check if it has first-run instance
        if (savedInstanceState == null) {
            // initializing current step
            currentStepIndex = getInitialWizardStepIndex();
            // Runs only on a first run: after recreation the fragment manager restores the stack
            // and the injected index is kept, so adding here again would put a second initial step
            // in the container.
            createInitialFragment();
        }

        // Runs on every creation so the title and back state match the current or restored index.
        updateTitle();
        updateBackButton();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // The flag must be set before the menu is built; later changes take effect only if the
        // menu is rebuilt.
        if (hasExitButton) {
            getMenuInflater().inflate(R.menu.menu_wizard, menu);
            exitMenuItem = menu.findItem(R.id.action_exit);
        }

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_exit) {
            showExitDialogIfRequired();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Hook for a confirmed exit. Returning true tells the dialog callback that the subclass has
     * handled leaving, so finish() is skipped.
     */
    protected boolean onExitConfirmed() {
        return false;
    }

    @Override
    @Nullable
    public SimpleDialogListener provideDialogCallbackListener(String tag) {

        // Only the exit dialog gets a listener; any other tag gets null.
        if (TextUtils.equals(tag, EXIT_DIALOG_TAG)) {

            return new SimpleDialogListener() {
                @Override
                public void positive() {
                    // "Yes" button. close the wizard
                    resetWizardToDefaultState();

                    // Skip flags are reset before the hook runs, whatever the hook returns.
                    if (!onExitConfirmed()) {
                        finish();
                    }
                }
            };

        }

        return null;
    }

    /**
     * Pushes the fragment under tag so that goBack(WizardStep) can pop to it by name and the
     * counting methods can match it.
     */
    public void replaceFragment(Fragment fragment, String tag) {

        final FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

        if (animationEnabled) {
            ft.setCustomAnimations(
                    R.anim.slide_in_right, R.anim.slide_out_left,
                    R.anim.slide_in_left, R.anim.slide_out_right);
        } else {
            // Disabling animation only affects forward enter and exit; pop animations still slide.
            ft.setCustomAnimations(0, 0,
                    R.anim.slide_in_left, R.anim.slide_out_right);
        }

        ft.replace(R.id.act_abs_wizard__content, fragment, tag);

        ft.addToBackStack(tag);
        // commitAllowingStateLoss commits even after state has been saved. The cost is that the
        // change can be lost if the activity is then recreated.
        ft.commitAllowingStateLoss();
    }

    /**
     * Sets skip mode on every step whose fragment is a ResetBsFirstFragment or an
     * InstructionWifiFragment. Such steps must be CreateLocationWizardNew instances, since they
     * are cast to it.
     */
    public void resetWizardToDefaultState(){
        for (WizardStep wizardStep : getWizardSteps()) {
            if (wizardStep.getFragment() instanceof ResetBsFirstFragment) {
                ((CreateLocationWizardNew) wizardStep).setSkipStep(true);
            } else if (wizardStep.getFragment() instanceof InstructionWifiFragment) {
                ((CreateLocationWizardNew) wizardStep).setSkipStep(true);
            }
        }
    }

    public void setAnimationEnabled(boolean animationEnabled) {
        this.animationEnabled = animationEnabled;
    }

    public void setCurrentWizardStepIndex(int currentStepIndex) {
        this.currentStepIndex = currentStepIndex;
    }

    public void setHasExitButton(boolean hasExitButton) {
        this.hasExitButton = hasExitButton;
    }

    public void setHasExitConfirmation(boolean hasExitConfirmation) {
        this.hasExitConfirmation = hasExitConfirmation;
    }

    public void setVisibilityOfExitBtn(boolean isVisible){
        if (exitMenuItem != null) {
            exitMenuItem.setVisible(isVisible);
        }
    }

    public InfoDialogFragment showExitDialog() {
        return showExitDialog(getWizardType());
    }

    public InfoDialogFragment showExitDialogByType(WizardType wizardType) {
        return showExitDialog(wizardType);
    }

    /**
     * With confirmation on, the dialog decides. Without it, the wizard resets and finishes right
     * away and onExitConfirmed is not called.
     */
    public void showExitDialogIfRequired() {
        if (hasExitConfirmation) {
            showExitDialog(getWizardType());
        } else {
            resetWizardToDefaultState();
            finish();
        }
    }

    /**
     * When every back-stack entry is an active wizard step, the current step's own flag decides.
     * Any other entry, including one for a skipped-mode step, turns back on.
     */
    protected void updateBackButton() {
        int stepCount = countNonWizardEntries();
        if (stepCount == 0) {
            setEnableAppBack(getCurrentWizardStep().isBackButtonEnabled());
        } else {
            setEnableAppBack(true);
        }
    }

    protected void updateTitle() {
        // Shows a one-based counter: index 0 in a 5-step wizard passes 1 and 5 to the template.
        setTitle(getString(R.string.wizard_title, currentStepIndex + 1, getWizardSteps().length));
    }

    public abstract WizardStep[] getWizardSteps();

    public abstract WizardType getWizardType();

    /**
     * Lowers the back-stack threshold in onBackPressed, so an override lets back reach goBack with
     * fewer entries.
     */
    protected int getWizardOffset() {
        return 0;
    }

    /**
     * Picks the title, message and both button labels by type. The default branch, reached by the
     * remaining types, leaves the title null and uses no/yes labels.
     */
    public InfoDialogFragment showExitDialog(WizardType wizardType) {
        String message = null;
        String title = null;
        String positiveBtn;
        String negativeBtn;

        switch (wizardType) {
            case AIR_COND_SETTING:
                title = getString(R.string.repeat_setting_air_cond_title);
                message = getString(R.string.repeat_setting_air_cond);
                positiveBtn = getString(R.string.cancel);
                negativeBtn = getString(R.string.action_set_up);
                break;
            case AIR_COND:
                title = getString(R.string.sure_exit_wizard_title);
                message = getString(R.string.sure_exit_wizard_air_cond);
                positiveBtn = getString(R.string.cancel);
                negativeBtn = getString(R.string.action_stop);
                break;
            case ATTACH_DEVICE:
            case ATTACH_BLE:
                title = getString(R.string.sure_exit_wizard_add_device_title);
                message = getString(R.string.sure_exit_wizard_add_device);
                positiveBtn = getString(R.string.cancel);
                negativeBtn = getString(R.string.action_stop);
                break;
            case CREATE_LOCATION:
            case ADD_LOCATION:
            case REPLACE_BS:
            case SETTING_BS:
                title = getString(R.string.sure_exit_wizard_title);
                message = getString(R.string.sure_exit_wizard_bs);
                positiveBtn = getString(R.string.cancel);
                negativeBtn = getString(R.string.action_stop);
                break;
            default:
                positiveBtn = getString(R.string.no);
                negativeBtn = getString(R.string.yes);
                message = getString(R.string.sure_exit_wizard);
                break;
        }

        // An exit dialog already shown under the tag is returned as it is. Repeated requests
        // therefore don't stack dialogs, and they keep the first dialog's texts even when asked
        // for another type.
        InfoDialogFragment infoDialogFragment = (InfoDialogFragment) getSupportFragmentManager().findFragmentByTag(EXIT_DIALOG_TAG);
        if (infoDialogFragment == null) {
            infoDialogFragment = InfoDialogFragment.newInstance(
                    title,
                    message,
                    negativeBtn,
                    positiveBtn
            );
            infoDialogFragment.setUsingListener(this, true);
            infoDialogFragment.showAllowingStateLoss(getSupportFragmentManager(), EXIT_DIALOG_TAG);
        }

        return infoDialogFragment;
    }

    /**
     * Chooses the exit dialog texts in showExitDialog; several values share one branch there.
     */
    public enum WizardType {
        AIR_COND,
        AIR_COND_SETTING,
        ACCOUNT,
        ATTACH_BLE,
        CREATE_LOCATION,
        ADD_LOCATION,
        REPLACE_BS,
        SETTING_BS,
        CHANGE_WI_FI,
        ATTACH_DEVICE,
        CONNECT_BS_HELPER,
        TUTORIAL
    }

    /**
     * Returns to a given step by popping down to its named entry and keeping that entry, since
     * flag 0 is non-inclusive. If the step is not on the stack, it pops to the step just before it
     * and lets goNext push the target again. For a target at index 3, the stack is popped to step
     * 2, the index is set to 2, and goNext shows step 3.
     */
    public void goBack(WizardStep fragmentClassToReturn) {
        int backStackCount = getSupportFragmentManager().getBackStackEntryCount();

        if (backStackCount > 1) {

            boolean isPopped = getSupportFragmentManager().popBackStackImmediate(fragmentClassToReturn.getName(), 0);

            LogUtils.log("result of popBackStackImmediate TARGET = " + fragmentClassToReturn.getName() + ", RESULT = " + isPopped);

            if (!isPopped) {
                // Relies on the target being in the step array and not first: index 0 gives -1
                // here, and the array lookup then throws.
                int previousStepIndex = indexOfWizardStep(fragmentClassToReturn) - 1;

                WizardStep simpleWizardStep = getWizardSteps()[previousStepIndex];

                getSupportFragmentManager().popBackStackImmediate(simpleWizardStep.getName(), 0);

                currentStepIndex = previousStepIndex;

                goNext();

            } else {

                currentStepIndex = indexOfWizardStep(fragmentClassToReturn);

                updateTitle();
                updateBackButton();

            }

        } else {
            // let's assume that user wants to close wizard if he presses back button on first fragment
            resetWizardToDefaultState();
            finish();
        }
    }

}
