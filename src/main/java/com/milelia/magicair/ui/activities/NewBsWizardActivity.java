/*
 * Runs a base-station setup wizard as a stack of fragments for one of five wizard types, each
 * backed by its own step enum. The type comes from the launching intent, and getWizardSteps and
 * getInitialWizardStep switch on it. Each step fragment goes into either the normal container or a
 * full-screen one, which hides the icon and step indicator. A failure counter kept in saved state
 * turns on the reset and Wi-Fi instruction steps, which otherwise stay skipped. goNext jumps over
 * skipped steps, and the step indicator leaves out skipped steps and a per-type number of leading
 * steps. Title updates are posted with delays so they run after fragment transactions commit.
 */
package com.milelia.magicair.ui.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.rakshakhegde.stepperindicator.StepperIndicator;
import com.milelia.magicair.R;
import com.milelia.magicair.anlibLibrary.inject.injectors.InjectSavedState;
import com.milelia.magicair.app.MagicAirApp;
import com.milelia.magicair.data.TcpAddress;
import com.milelia.magicair.data.WifiNetworkInfo;
import com.milelia.magicair.data.location.CreateLocationResponse;
import com.milelia.magicair.data.location.Location;
import com.milelia.magicair.data.location.ReplaceBaseStationResponse;
import com.milelia.magicair.migratemvp.presentation.view.NewBsWizardView;
import com.milelia.magicair.migratemvp.presentation.view.SelectedWifiStorage;
import com.milelia.magicair.network.NetworkFacade;
import com.milelia.magicair.network.udp.UdpHash;
import com.milelia.magicair.ui.fragments.wizards.AbsWizardFragment;
import com.milelia.magicair.ui.fragments.wizards.WizardStep;
import com.milelia.magicair.ui.fragments.wizards.WizardStepNew;
import com.milelia.magicair.ui.fragments.wizards.changeWifiBs.ChangeBsWifiWizard;
import com.milelia.magicair.ui.fragments.wizards.createlocation.AbsCreateLocationFragmentNew;
import com.milelia.magicair.ui.fragments.wizards.createlocation.AddLocationWizard;
import com.milelia.magicair.ui.fragments.wizards.createlocation.CreateLocationConfig;
import com.milelia.magicair.ui.fragments.wizards.createlocation.CreateLocationWizardNew;
import com.milelia.magicair.ui.fragments.wizards.createlocation.InstructionWifiFragment;
import com.milelia.magicair.ui.fragments.wizards.createlocation.ResetBsFirstFragment;
import com.milelia.magicair.ui.fragments.wizards.replacebasestation.ReplaceBsWizardNew;
import com.milelia.magicair.ui.fragments.wizards.replacebasestation.SettingBsWizard;
import com.milelia.magicair.utils.AndroidUtils;
import com.milelia.magicair.utils.preferences.UdpHashUtils;

import java.util.Arrays;
import java.util.List;

import rx.Observer;
import rx.subjects.BehaviorSubject;

import timber.log.Timber;

/**
 * Serves three roles from one object: wizard host, LocationConfigurator and the view and Wi-Fi
 * selection store used by the steps.
 */
public class NewBsWizardActivity extends AbsWizardActivity implements LocationConfigurator, NewBsWizardView, SelectedWifiStorage {

    /**
     * Intent extra keys shared by the startActivity overloads and readIntentExtras; each value is
     * put and read as a Serializable.
     */
    public static final String KEY_LOCATION_RESPONSE = "NewBsWizardActivity.key_LOCATION_RESPONSE";
    public static final String KEY_REPLACE_RESPONSE = "NewBsWizardActivity.key_REPLACE_RESPONSE";
    public static final String KEY_WIZARD_TYPE = "NewBsWizardActivity.key_WIZARD_TYPE";

    /**
     * View references bound in onCreate after setContentView; any method touching them must run
     * after that.
     */
    private StepperIndicator stepperIndicator;
    private ImageView icon;
    private FrameLayout fullScreenContainer;

    @InjectSavedState
    private int failureAttemptCount;
    @InjectSavedState
    private int wifiNotFoundInListCount;
    @InjectSavedState
    private CreateLocationConfig createLocationConfig;
    /**
     * Set by readIntentExtras only when the matching extra is present, otherwise null; REPLACE_BS
     * and SETTING_BS read replaceResponse, and all three non-create types read locationResponse in
     * initCreateLocationConfig.
     */
    private ReplaceBaseStationResponse replaceResponse;
    private CreateLocationResponse locationResponse;
    /**
     * True between onStop and onStart; setWizardState only records a state while this is true.
     */
    private boolean inBackground;
    /**
     * As an RxJava BehaviorSubject it replays the latest selected network to each new subscriber,
     * so a step that subscribes late still gets the current choice.
     */
    private BehaviorSubject<WifiNetworkInfo> selectedWifiSubject = BehaviorSubject.create();
    private WizardType wizardType = WizardType.CREATE_LOCATION;
    private WizardState wizardState = WizardState.IN_PROGRESS;

    /**
     * Step 0 gets a blank title; any later step gets the wizard_title string with the current
     * index and the last index, e.g. index 3 of six steps passes 3 and 5.
     */
    private void setWizardTitle() {
        if (getCurrentWizardStepIndex() == 0) {
            setTitle(" ");
        } else {
            setTitle(
                    getString(
                            R.string.wizard_title,
                            getCurrentWizardStepIndex(),
                            (getWizardSteps().length - 1)));
        }
    }

    /**
     * With one or no back-stack entries nothing is filled; otherwise the top entry's name is used
     * as the fragment tag, which works because showWizardFragment and createInitialFragment use
     * the same string for tag and back-stack name.
     */
    private void fillCurrentFragmentTitle() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            FragmentManager.BackStackEntry entry = getSupportFragmentManager().getBackStackEntryAt(getSupportFragmentManager().getBackStackEntryCount() - 1);
            Fragment fragment = (getSupportFragmentManager().findFragmentByTag(entry.getName()));
            if (fragment instanceof AbsCreateLocationFragmentNew) {
                ((AbsCreateLocationFragmentNew) fragment).fillTitle();
            }
        }
    }

    /**
     * Only clears the skip flag, never sets it: once failureAttemptCount reaches 2 the reset step
     * is shown, at 3 the Wi-Fi instruction step too; lowering the count does not hide them again,
     * only resetWizardToDefaultState does.
     */
    private void updateSkippedSteps() {
        for (WizardStep wizardStep : getWizardSteps()) {
            if (wizardStep.getFragment() instanceof ResetBsFirstFragment && isManualResetMode()) {
                ((WizardStepNew) wizardStep).setSkipStep(false);
            } else if (wizardStep.getFragment() instanceof InstructionWifiFragment && isManualWiFiMode()) {
                ((WizardStepNew) wizardStep).setSkipStep(false);
            }
        }
        // The step count changes when a step is un-skipped, so the indicator is refreshed on the
        // next main-loop pass.
        scheduleStepIndicatorUpdate();
    }

    /**
     * Index of the next step plus count, e.g. current index 2 with count 1 returns steps[4]; an
     * index past the array end throws.
     */
    private WizardStep getStepAhead(int count) {
        return getWizardSteps()[getCurrentWizardStepIndex() + 1 + count];
    }

    /**
     * Compares the top fragment's simple class name with each step name; an empty or single-entry
     * back stack counts as a wizard step.
     */
    private boolean isFragmentInWizardSteps() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            FragmentManager.BackStackEntry entry = getSupportFragmentManager().getBackStackEntryAt(getSupportFragmentManager().getBackStackEntryCount() - 1);
            Fragment fragment = (getSupportFragmentManager().findFragmentByTag(entry.getName()));
            for (WizardStep step : getWizardSteps()) {
                if (fragment.getClass().getSimpleName().equals(step.getName())) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    /**
     * Counts steps flagged as skipped from startIndex up to but not including endIndex, stopping
     * at the array end, so a range reaching past the last step only counts what exists.
     */
    private int countSkippedStepsInRange(int startIndex, int endIndex) {
        int count = 0;
        WizardStep[] steps = getWizardSteps();
        try {
            for (int i = startIndex; i < endIndex; i++) {
                if (i < steps.length) {
                    WizardStepNew step = (WizardStepNew) steps[i];
                    if (step.isSkippedMode()) {
                        count++;
                    }
                } else {
                    break;
                }
            }
        } catch (ArrayIndexOutOfBoundsException e) {
        }
        return count;
    }

    /**
     * Total of skipped steps across the whole step array, used to size the step indicator.
     */
    private int countSkippedSteps() {
        int count = 0;
        for (WizardStep step : getWizardSteps()) {
            WizardStepNew wizardStepNew = (WizardStepNew) step;
            if (wizardStepNew.isSkippedMode()) {
                count++;
            }
        }
        return count;
    }

    /**
     * Each extra is read only when present, so a missing type keeps the CREATE_LOCATION default.
     */
    private void readIntentExtras() {
        if (getIntent().getExtras() != null) {
            if (getIntent().getSerializableExtra(KEY_WIZARD_TYPE) != null) {
                wizardType = (WizardType) getIntent().getSerializableExtra(KEY_WIZARD_TYPE);
            }
            if (getIntent().getSerializableExtra(KEY_REPLACE_RESPONSE) != null) {
                replaceResponse = (ReplaceBaseStationResponse) getIntent().getSerializableExtra(KEY_REPLACE_RESPONSE);
            }
            if (getIntent().getSerializableExtra(KEY_LOCATION_RESPONSE) != null) {
                locationResponse = (CreateLocationResponse) getIntent().getSerializableExtra(KEY_LOCATION_RESPONSE);
            }
        }
    }

    /**
     * Number of leading steps left out of the indicator: subtracted from the step index in
     * updateCircleIndicator and, plus one, from the count in updateStepIndicatorCount.
     */
    private int getStepIndicatorOffset() {
        switch (wizardType) {
            case CHANGE_WI_FI:
            case SETTING_BS:
                return 0;
            case REPLACE_BS:
            case ADD_LOCATION:
                return 1;
            case CREATE_LOCATION:
            default:
                return 2;
        }
    }

    private void initCreateLocationConfig(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            // Requires the initial step's fragment to be an AbsCreateLocationFragmentNew; this is
            // evaluated for every wizard type, including CREATE_LOCATION.
            boolean isFullScreen = ((AbsCreateLocationFragmentNew) getCurrentWizardStep().getFragment()).isFullScreenWizardFragment();
            switch (wizardType) {
                case CHANGE_WI_FI:
                case REPLACE_BS:
                case SETTING_BS:
                    createLocationConfig = new CreateLocationConfig();
                    // Needs a locationResponse extra, which only the two startActivity overloads
                    // that take a Location provide.
                    createLocationConfig.setLocation(locationResponse);
                    // Change Wi-Fi skips the create and init steps that store the UDP hash, and
                    // registration reads the location guid from it.
                    if (wizardType == WizardType.CHANGE_WI_FI) {
                        UdpHashUtils.setUdpHash(this, new UdpHash(locationResponse.getGuid(), locationResponse.getUniqueKey()));
                    }
                    if (wizardType == WizardType.REPLACE_BS || wizardType == WizardType.SETTING_BS) {
                        // Uses the TCP server address and port of the replace response, so these
                        // two types must be started through the overload that passes a
                        // ReplaceBaseStationResponse.
                        createLocationConfig.setTcpAddress(new TcpAddress(replaceResponse.getTcpServerAddress(), replaceResponse.getTcpServerPort()));
                    }
                    if (!isFullScreen) {
                        changeIcon(((AbsCreateLocationFragmentNew) getCurrentWizardStep().getFragment()).getIconResource());
                    }
                    setVisibilityFullScreenContainer(isFullScreen);
                    break;
                case CREATE_LOCATION:
                default:
                    createLocationConfig = new CreateLocationConfig();
                    break;
            }
        }
    }

    /**
     * More than one stored location, or any devices on the BLE location, counts as having other
     * locations; a single location with no BLE devices does not.
     */
    private boolean hasOtherLocations() {
        List<Location> list = MagicAirApp.getInstance().getDatabaseHelper().getLocations();
        Location locBle = MagicAirApp.getInstance().getDatabaseHelper().getBleLocation();

        return (list != null && list.size() > 1) || locBle.hasDevices();
    }

    /**
     * Wizard fragments are added on top of the current one rather than replacing it; any other
     * fragment falls back to the parent's replace.
     */
    public void addFragment(Fragment fragment, String name) {
        if (fragment instanceof AbsCreateLocationFragmentNew) {
            showWizardFragment(fragment, name, ((AbsCreateLocationFragmentNew) fragment).isFullScreenWizardFragment(), true);
        } else {
            super.replaceFragment(fragment, name);
        }
    }

    /**
     * A resourceId of -1 hides the icon; otherwise the resource is loaded as an animated GIF
     * through Glide.
     */
    @Override
    public void changeIcon(final int resourceId) {
        if (resourceId == -1) {
            icon.setVisibility(View.GONE);
        } else {
            icon.setVisibility(View.VISIBLE);
            try {
                Glide.with(this)
                        .asGif()
                        .load(resourceId)
                        .listener(new RequestListener<GifDrawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                                // If GIF decoding fails the same resource is shown as a static
                                // image; returning true tells Glide the failure is handled so it
                                // does not apply its own error result.
                                icon.setImageResource(resourceId);
                                return true;
                            }

                            @Override
                            public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                                // Returning false lets Glide put the loaded GIF into the ImageView
                                // itself.
                                return false;
                            }
                        }).into(icon);
            } catch (Exception e) {
                // Any exception while building the Glide request also falls back to the static
                // image.
                icon.setImageResource(resourceId);
            }
        }
    }

    /**
     * Adds the fragment of the initial wizard step to the matching container and updates the title.
     */
    @Override
    protected void createInitialFragment() {
        WizardStep step = getInitialWizardStep();
        // The container is chosen from the initial fragment's full-screen flag, the same choice
        // showWizardFragment makes for later steps.
        int wizardId = ((AbsCreateLocationFragmentNew) step.getFragment()).isFullScreenWizardFragment() ? R.id.container_wizard_full_screen : R.id.container_wizard;
        getSupportFragmentManager()
                .beginTransaction()
                .add(wizardId, step.getFragment(), step.getName())
                .addToBackStack(step.getName())
                .commitAllowingStateLoss();
        updateTitle();
    }

    public int getCountOfFailureAttempts() {
        return failureAttemptCount;
    }

    @Override
    public int getCountOfFailureAttemptsOfFindingWifiInList() {
        return wifiNotFoundInListCount;
    }

    /**
     * Both getters read the indicator widget, so they report the reduced, offset count and
     * position, not indices into getWizardSteps.
     */
    public int getCountSteps() {
        return stepperIndicator.getStepCount();
    }

    @Override
    public CreateLocationConfig getCreateLocationConfig() {
        return createLocationConfig;
    }

    public int getCurrentStep() {
        return stepperIndicator.getCurrentStep();
    }

    /**
     * @return the first step of the wizard for the current wizard type.
     */
    @Override
    public WizardStep getInitialWizardStep() {
        // Always the first constant of the same enum getWizardSteps returns for this type.
        switch (wizardType) {
            case CHANGE_WI_FI:
                return ChangeBsWifiWizard.values()[0];
            case REPLACE_BS:
                return ReplaceBsWizardNew.values()[0];
            case SETTING_BS:
                return SettingBsWizard.values()[0];
            case ADD_LOCATION:
                return AddLocationWizard.values()[0];
            case CREATE_LOCATION:
            default:
                return CreateLocationWizardNew.values()[0];
        }
    }

    @Override
    public BehaviorSubject getSelectedWifiSubject() {
        return selectedWifiSubject;
    }

    @Override
    public WizardState getWizardState() {
        return wizardState;
    }

    /**
     * Returns the steps of the wizard for the current wizard type. They are used for the step indicator and the wizard navigation.
     *
     * @return wizard steps
     */
    @Override
    public WizardStep[] getWizardSteps() {
        // values() returns a new array each call, but its elements are the enum constants
        // themselves, so skip flags set on them are shared by every call and every instance.
        switch (wizardType) {
            case CHANGE_WI_FI:
                return ChangeBsWifiWizard.values();
            case REPLACE_BS:
                return ReplaceBsWizardNew.values();
            case SETTING_BS:
                return SettingBsWizard.values();
            case ADD_LOCATION:
                return AddLocationWizard.values();
            case CREATE_LOCATION:
            default:
                return CreateLocationWizardNew.values();
        }
    }

    @Override
    public WizardType getWizardType() {
        return wizardType;
    }

    @Override
    public void goBack(WizardStep wizardStep) {
        // After the parent has navigated back, the container visibility and icon are set for the
        // fragment of the step being returned to.
        super.goBack(wizardStep);
        AbsWizardFragment fragment = wizardStep.getFragment();
        if (fragment instanceof AbsCreateLocationFragmentNew) {
            boolean isFullScreen = ((AbsCreateLocationFragmentNew) fragment).isFullScreenWizardFragment();
            setVisibilityFullScreenContainer(isFullScreen);
            if (!isFullScreen) {
                changeIcon(((AbsCreateLocationFragmentNew) fragment).getIconResource());
            }
        }
    }

    @Override
    public void goNext() {
        WizardStep[] steps = getWizardSteps();
        // At the last step goNext finishes the activity instead of moving.
        if (getCurrentWizardStepIndex() >= (steps.length - 1)) {
            finish();
        } else {

            // Only the current and next step are checked; e.g. at index 1 with step 2 skipped the
            // count is 1, so getStepAhead returns steps[3].
            int skippedStepsCount = countSkippedStepsInRange(getCurrentWizardStepIndex(), getCurrentWizardStepIndex() + 2);
            WizardStep wizardStep = getStepAhead(skippedStepsCount);
            replaceFragment(wizardStep.getFragment(), wizardStep.getName());
            // The index is looked up from the chosen step rather than computed, so
            // setCurrentWizardStepIndex also updates the indicator for the new position.
            setCurrentWizardStepIndex(Arrays.asList(getWizardSteps()).indexOf(wizardStep));
            updateTitle();
            updateBackButton();
        }
    }

    /**
     * Each failure may un-skip the reset or Wi-Fi instruction step, so the skip flags and
     * indicator count are refreshed right away.
     */
    public void incrementCountOfFailureAttempts() {
        failureAttemptCount++;
        updateSkippedSteps();
    }

    @Override
    public void incrementCountOfFailureAttemptsOfFindingWifiInList() {
        wifiNotFoundInListCount++;
    }

    @Override
    public boolean isFromBackground() {
        // True once any state other than IN_PROGRESS has been recorded, which setWizardState only
        // does while the activity is stopped.
        return getWizardState() != WizardState.IN_PROGRESS;
    }

    /**
     * The wizard switches to manual reset mode after failed attempts, when the base station has to be reset manually.
     *
     * @return true if the wizard is not a Wi-Fi change wizard and there were at least two failed attempts.
     */
    @Override
    public boolean isManualResetMode() {
        if (getWizardType() == WizardType.CHANGE_WI_FI) {
            return false;
        } else {
            return getCountOfFailureAttempts() >= 2;
        }

    }

    /**
     * The wizard switches to manual Wi-Fi mode when the user has to connect to the Wi-Fi network of the base station manually.
     *
     * @return true if there were at least three failed attempts.
     */
    @Override
    public boolean isManualWiFiMode() {
        return getCountOfFailureAttempts() >= 3;
    }

    /**
     * Exactly one failure: the stage before manual reset starts at two.
     */
    public boolean isPreResetMode() {
        return failureAttemptCount == 1;
    }

    @Override
    public boolean isWiFiNotFoundInListMode() {
        // Turns on at the third miss, since the count must exceed 2.
        return wifiNotFoundInListCount > 2;
    }

    @Override
    public void onBackPressed() {
        // Looks at the entry just below the top, the one that becomes visible after going back,
        // and prepares its container and icon before navigation.
        if (mEnableAppBack && getSupportFragmentManager().getBackStackEntryCount() >= 2) {
            FragmentManager.BackStackEntry entry = getSupportFragmentManager().getBackStackEntryAt(getSupportFragmentManager().getBackStackEntryCount() - 2);
            Fragment fragment = (getSupportFragmentManager().findFragmentByTag(entry.getName()));
            if (fragment instanceof AbsCreateLocationFragmentNew) {
                boolean isFullScreen = ((AbsCreateLocationFragmentNew) fragment).isFullScreenWizardFragment();
                setVisibilityFullScreenContainer(isFullScreen);
                if (!isFullScreen) {
                    changeIcon(((AbsCreateLocationFragmentNew) fragment).getIconResource());
                }
            }
        }

        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            FragmentManager.BackStackEntry entry = getSupportFragmentManager().getBackStackEntryAt(getSupportFragmentManager().getBackStackEntryCount() - 1);
            Fragment fragment = (getSupportFragmentManager().findFragmentByTag(entry.getName()));
            // Gives the top fragment the first chance to handle back; if it returns true nothing
            // else happens. The cast assumes every fragment above the first is an
            // AbsCreateLocationFragmentNew.
            if (mEnableAppBack && ((AbsCreateLocationFragmentNew) fragment).onBackButtonPressed()) {
                return;
            }
        }

        // Goes back a step only while the back stack holds more than 1 minus the wizard offset
        // entries; e.g. with an offset of 0 at least two are needed, otherwise the exit dialog
        // path is taken.
        if (mEnableAppBack && getSupportFragmentManager().getBackStackEntryCount() > (1 - getWizardOffset())) {
            goBack();
            updateTitle();
            updateCircleIndicator(getCurrentWizardStepIndex());
        } else {
            showExitDialogIfRequired();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // wizardType must be set before super.onCreate, since getWizardSteps and
        // getInitialWizardStep switch on it.
        readIntentExtras();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wizard_create_location);
        stepperIndicator = findViewById(R.id.indicator);
        icon = findViewById(R.id.img_create_location_icon);
        FrameLayout container = findViewById(R.id.container_wizard);
        fullScreenContainer = findViewById(R.id.container_wizard_full_screen);
        // Must come after the views are bound, because it may call changeIcon and
        // setVisibilityFullScreenContainer.
        initCreateLocationConfig(savedInstanceState);
        // The step objects come from values() of the step enums and live as long as the process,
        // so skip flags changed in an earlier run would carry over. This marks the reset and Wi-Fi
        // instruction steps as skipped again, then reapplies the failure count kept in saved state.
        int restoredFailureAttemptCount = failureAttemptCount;
        resetWizardToDefaultState();
        failureAttemptCount = restoredFailureAttemptCount;
        updateSkippedSteps();
        setHasExitButton(true);
        setHasExitConfirmation(true);
        // Posted rather than run directly, so the indicator count and width are set on a later
        // main-loop pass.
        scheduleStepIndicatorUpdate();
        updateTitle();
    }

    @Override
    protected boolean onExitConfirmed() {
        // Without other locations the app data is cleared and the user is sent to sign in;
        // otherwise back to the home screen.
        if (!hasOtherLocations()) {
            resetAppAndSignIn();
        } else {
            goToHomeScreen();
        }
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Switches the network layer to REST mode on every resume, so a mode changed by a step
        // while the activity was paused does not stay in effect.
        MagicAirApp.getInstance().getNetworkFacade().setMode(NetworkFacade.Mode.Rest);
    }

    @Override
    protected void onStart() {
        super.onStart();
        Timber.tag("WIZARD_STATE").d("onStart");
        inBackground = false;
    }

    @Override
    protected void onStop() {
        super.onStop();
        Timber.tag("WIZARD_STATE").d("onStop");
        inBackground = true;
    }

    @Override
    public void replaceFragment(Fragment fragment, String name) {
        if (fragment instanceof AbsCreateLocationFragmentNew) {
            showWizardFragment(fragment, name, ((AbsCreateLocationFragmentNew) fragment).isFullScreenWizardFragment(), false);
        } else {
            super.replaceFragment(fragment, name);
        }
    }

    @Override
    public void resetWizardToDefaultState() {
        // Clears the failure count and marks the reset and Wi-Fi instruction steps as skipped
        // again on the shared enum constants.
        failureAttemptCount = 0;
        try {
            for (WizardStep wizardStep : getWizardSteps()) {
                if (wizardStep.getFragment() instanceof ResetBsFirstFragment) {
                    ((WizardStepNew) wizardStep).setSkipStep(true);
                } else if (wizardStep.getFragment() instanceof InstructionWifiFragment) {
                    ((WizardStepNew) wizardStep).setSkipStep(true);
                }
            }
        } catch (NoClassDefFoundError e) {
            e.printStackTrace();
        }
    }

    @Override
    public void selectedWiFiChanged(WifiNetworkInfo info) {
        selectedWifiSubject.onNext(info);
    }

    @Override
    public void setCurrentWizardStepIndex(int currentWizardStepIndex) {
        super.setCurrentWizardStepIndex(currentWizardStepIndex);
        // The indicator position leaves out skipped steps up to and including the current one,
        // e.g. index 4 with one skipped step before it passes 3, which updateCircleIndicator then
        // reduces by the offset.
        updateCircleIndicator(getCurrentWizardStepIndex() - countSkippedStepsInRange(0, getCurrentWizardStepIndex() + 1));
    }

    /**
     * Jumps straight to a count of 2, turning on manual reset mode (except for Wi-Fi change) and
     * showing the reset step without going through the single-failure stage.
     */
    public void setResetBsMode() {
        failureAttemptCount = 2;
        updateSkippedSteps();
    }

    @Override
    public void setVisibilityFullScreenContainer(boolean isFullScreen) {
        // Full screen shows the full-screen container and hides the icon and indicator as
        // INVISIBLE, so they keep their space in the layout.
        fullScreenContainer.setVisibility(isFullScreen ? View.VISIBLE : View.GONE);
        icon.setVisibility(isFullScreen ? View.INVISIBLE : View.VISIBLE);
        stepperIndicator.setVisibility(isFullScreen ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void setWizardState(WizardState state) {
        // States reported while the activity is in the foreground are dropped; only those arriving
        // after onStop are stored.
        if (inBackground) {
            Timber.tag("WIZARD_STATE").d("setWizardState : %s", state);
            this.wizardState = state;
        }
    }

    @Override
    public void skipFailureAttemptsOfFindingWifiInListCounter() {
        wifiNotFoundInListCount = 0;
    }

    @Override
    public void subscribeToSelectedWifiChanges(Observer<WifiNetworkInfo> observer) {
        selectedWifiSubject.subscribe(observer);
    }

    /**
     * Updates the step indicator on the top of the wizard window.
     */
    @Override
    public void updateCircleIndicator(int currentWizardStepIndex) {
        // Subtracts the per-type offset and clamps at 0, e.g. for CREATE_LOCATION indices 0 to 2
        // all map to indicator step 0.
        int indicatorStepNumber = currentWizardStepIndex - getStepIndicatorOffset();
        if (indicatorStepNumber < 0) {
            indicatorStepNumber = 0;
        }

        // Skips the setter when the position is unchanged.
        if (stepperIndicator.getCurrentStep() == indicatorStepNumber) {
            return;
        }

        stepperIndicator.setCurrentStep(indicatorStepNumber);
    }

    /**
     * Updates title of the wizard activity and fragments.
     */
    @Override
    protected void updateTitle() {
        WizardStep step;
        try {
            step = getWizardSteps()[getCurrentWizardStepIndex()];
        } catch (ArrayIndexOutOfBoundsException e) {
            // An index outside the current step array falls back to step 0;
            // setCurrentWizardStepIndex also moves the indicator there.
            setCurrentWizardStepIndex(0);
            step = getWizardSteps()[getCurrentWizardStepIndex()];
        }

        final WizardStep currentStep = step;
        // Delayed 200 ms so the fragment transaction has committed before the title code reads the
        // back stack.
        new Handler(Looper.getMainLooper()).postDelayed(() -> updateTitleForStep(currentStep), 200);
    }

    private void showWizardFragment(Fragment fragment, @Nullable String tag, boolean isFullScreen, boolean isAdd) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Slide animations apply only to normal-container steps; full-screen steps appear without
        // them.
        if (!isFullScreen) {
            transaction.setCustomAnimations(R.anim.slide_in_right, 0, R.anim.slide_in_left, 0);
        }

        int wizardId = isFullScreen ? R.id.container_wizard_full_screen : R.id.container_wizard;
        if (isAdd) {
            transaction
                    .add(wizardId, fragment, tag)
                    .addToBackStack(tag)
                    .commitAllowingStateLoss();
        } else {
            transaction
                    .replace(wizardId, fragment, tag)
                    .addToBackStack(tag)
                    .commitAllowingStateLoss();
        }

        // Container visibility and icon are applied 100 ms later, after the asynchronous commit,
        // and assume the fragment is an AbsCreateLocationFragmentNew when not full screen.
        new Handler(Looper.getMainLooper()).postDelayed(() -> applyFullScreenState(isFullScreen, fragment), 100);
    }

    private void applyFullScreenState(boolean isFullScreen, Fragment fragment) {
        setVisibilityFullScreenContainer(isFullScreen);
        if (!isFullScreen) {
            changeIcon(((AbsCreateLocationFragmentNew) fragment).getIconResource());
        }
    }

    private void updateStepIndicatorCount() {
        // Steps shown equal all steps minus skipped ones minus offset plus one, e.g. 8 steps with
        // 2 skipped and offset 2 gives 8 - 2 - 3 = 3.
        stepperIndicator.setStepCount(getWizardSteps().length - countSkippedSteps() - (getStepIndicatorOffset() + 1));
        updateIndicatorWidth();
    }

    private void updateTitleForStep(WizardStep step) {
        // A step with a fixed title resource uses it, a title of -1 falls back to the numbered
        // wizard title, and a fragment not named in the steps fills its own title.
        if (isFragmentInWizardSteps()) {
            if (step.getTitle() != -1) {
                setTitle(step.getTitle());
            } else {
                setWizardTitle();
            }
        } else {
            fillCurrentFragmentTitle();
        }
    }

    private void resetAppAndSignIn() {
        // Before clearing app data the news notification user property is set to "0" in Firebase
        // Analytics.
        FirebaseAnalytics.getInstance(getContext()).setUserProperty("notification_news_accept", "0");
        MagicAirApp.getInstance().clearApplicationData();
        SignInActivity.start(this, "", false);
    }

    private void scheduleStepIndicatorUpdate() {
        new Handler(Looper.getMainLooper()).post(this::updateStepIndicatorCount);
    }

    /**
     * Makes the indicator step count times the configured step width, converted from dp to pixels;
     * e.g. 3 steps give three step widths.
     */
    private void updateIndicatorWidth() {
        int stepCount = stepperIndicator.getStepCount();
        int stepWidth = getResources().getInteger(R.integer.step_indicator_step_width);

        int widthInPx = (int) (stepCount * AndroidUtils.dpToPx(getContext(), stepWidth));
        ViewGroup.LayoutParams lp = stepperIndicator.getLayoutParams();
        lp.width = widthInPx;
    }

    /**
     * The only overload that passes a replace response, so REPLACE_BS and SETTING_BS must start
     * through it; the location response wraps both the location and the replace response.
     */
    public static void startActivity(Context context, Location location, ReplaceBaseStationResponse replaceResponse, WizardType wizardType) {
        Intent intent = new Intent(context, NewBsWizardActivity.class);
        intent.putExtra(KEY_LOCATION_RESPONSE, new CreateLocationResponse(location, replaceResponse));
        intent.putExtra(KEY_REPLACE_RESPONSE, replaceResponse);
        intent.putExtra(KEY_WIZARD_TYPE, wizardType);
        context.startActivity(intent);
    }

    /**
     * Passes a location without a replace response, enough for CHANGE_WI_FI.
     */
    public static void startActivity(Context context, Location location, WizardType wizardType) {
        Intent intent = new Intent(context, NewBsWizardActivity.class);
        intent.putExtra(KEY_LOCATION_RESPONSE, new CreateLocationResponse(location));
        intent.putExtra(KEY_WIZARD_TYPE, wizardType);
        context.startActivity(intent);
    }

    /**
     * Passes only the type, so any type whose config setup reads the location or replace response
     * cannot use this or startForResult.
     */
    public static void startActivity(Context context, WizardType wizardType) {
        Intent intent = new Intent(context, NewBsWizardActivity.class);
        intent.putExtra(KEY_WIZARD_TYPE, wizardType);
        context.startActivity(intent);
    }

    public static void startForResult(Activity activity, WizardType wizardType, int requestCode) {
        Intent intent = new Intent(activity, NewBsWizardActivity.class);
        intent.putExtra(KEY_WIZARD_TYPE, wizardType);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * States are reported through setWizardState; any value other than IN_PROGRESS makes
     * isFromBackground return true.
     */
    public enum WizardState {
        STEP_BS_PHONE_COMPLETED,
        STEP_BS_SERVER_COMPLETED,
        ERROR_BS_PHONE,
        ERROR_BS_SERVER,
        IN_PROGRESS
    }
}
