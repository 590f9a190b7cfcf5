/*
 * Wizard step that registers the base station on the server through CheckBsPresenter. onCreate
 * hands the presenter the location config, an ordered step set, the replace flag and this fragment
 * as view. It uses two steps in change-Wi-Fi mode and three otherwise. onViewCreated locks back,
 * starts the animation and schedules a Wi-Fi off/on/reconnect sequence on the main thread. The
 * presenter reports back through the view methods: stage text, advancing, or the failure screen.
 * On return from background, onStart reads the wizard state to advance or reset it.
 */
package com.milelia.magicair.ui.fragments.wizards.createlocation;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.bumptech.glide.Glide;
import com.milelia.magicair.R;
import com.milelia.magicair.anlibLibrary.inject.injectors.InjectView;
import com.milelia.magicair.migratemvp.presentation.presenter.CheckBsPresenter;
import com.milelia.magicair.migratemvp.presentation.view.CheckBsMvpView;
import com.milelia.magicair.network.NetworkFacade;
import com.milelia.magicair.ui.activities.NewBsWizardActivity;
import com.milelia.magicair.ui.common.TryTaskHelper;
import com.milelia.magicair.utils.common.TryTask;

import java.util.EnumSet;

import moxy.presenter.InjectPresenter;

public class RegistrationBsOnServerFragment extends AbsCreateLocationFragmentNew implements CheckBsMvpView {

    /**
     * Filled only by showStage, with the stage text the presenter sends through fillStage.
     */
    @InjectView(R.id.text_debug_info)
    TextView debugInfoText;

    @InjectView(R.id.img_indication)
    ImageView indicationImage;

    /**
     * Bound by the generated binder, which creates a CheckBsPresenter. onCreate calls init on it
     * right after super.onCreate, so it must be bound by then.
     */
    @InjectPresenter
    CheckBsPresenter mPresenter;

    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Set in onCreate and read by the delayed Wi-Fi runnables. It is null if getWifiManager found
     * no activity.
     */
    private WifiManager wifiManager;

    @Override
    public boolean isFullScreenWizardFragment() {
        return false;
    }

    @Override
    protected int getContainerViewId() {
        return R.layout.frag_registration_bs;
    }

    @Override
    public int getIconResource() {
        return R.raw.registration_bs_indication;
    }

    /**
     * Step updates from the presenter are ignored; this screen shows progress only through
     * fillStage.
     */
    @Override
    public void setCurrentStep(BaseCheckBsReadyToWorkFragment.CheckBsStep step) {
        // no implementation
    }

    /**
     * Timer updates are ignored as well.
     */
    @Override
    public void setTime(int totalTime, int remainingTime) {
        // no implementation
    }

    /**
     * Steps used outside change-Wi-Fi mode. Order values are 1 to 3 and all three share error code
     * 2. Each step builds its TryTask from TryTaskHelper with the network facade.
     */
    public enum BsReadyStep implements BaseCheckBsReadyToWorkFragment.CheckBsStep {
        SEND_MAC(1, R.string.wizard_new_stage_registration_bs_on_server, 2) {
            @Override
            public TryTask getTask(NetworkFacade networkFacade, Object... params) {
                // Passes the whole params array through unchanged.
                return TryTaskHelper.setBsMacAddress(networkFacade, params);
            }
        },
        REGISTR_ON_SERVER(2, R.string.wizard_new_stage_registration_bs_on_server, 2) {
            @Override
            public TryTask getTask(NetworkFacade networkFacade, Object... params) {
                // The caller must pass at least two params with a Boolean at index 1. Fewer params
                // throw ArrayIndexOutOfBoundsException, and a null or non-Boolean value fails on
                // the cast.
                return TryTaskHelper.registerLocationOnServer(networkFacade, (boolean) params[1]);
            }
        },
        WAIT_BS_FINISH_SETTING(3, R.string.wizard_new_stage_wait_response_from_server, 2) {
            @Override
            public TryTask getTask(NetworkFacade networkFacade, Object... params) {
                return TryTaskHelper.checkWhatCurrentBsIsReadyForWork(networkFacade);
            }
        };

        /**
         * Order and error code are set only in the constructor.
         */
        private int orderValue;
        private int errorCodeValue;
        @StringRes
        private final int stepSummaryRes;

        BsReadyStep(int order, @StringRes int stepSummaryRes, int errorCode) {
            this.errorCodeValue = errorCode;
            this.orderValue = order;
            this.stepSummaryRes = stepSummaryRes;
        }

        @Override
        public int errorCode() {
            return errorCodeValue;
        }

        @Override
        public int getOrder() {
            return orderValue;
        }

        @Override
        public int getStepSummaryRes() {
            return stepSummaryRes;
        }
    }

    /**
     * Steps used in change-Wi-Fi mode. There is no MAC step, so it starts at registration, which
     * carries error code 1 instead of 2.
     */
    public enum BsConnectWifiStep implements BaseCheckBsReadyToWorkFragment.CheckBsStep {
        CONNECT_SERVER(1, R.string.wizard_new_stage_registration_bs_on_server, 1) {
            @Override
            public TryTask getTask(NetworkFacade networkFacade, Object... params) {
                // The flag is fixed to false, where REGISTR_ON_SERVER reads it from params[1].
                return TryTaskHelper.registerLocationOnServer(networkFacade, false);
            }
        },
        WAIT_BS_FINISH_SETTING(2, R.string.wizard_new_stage_wait_response_from_server, 2) {
            @Override
            public TryTask getTask(NetworkFacade networkFacade, Object... params) {
                return TryTaskHelper.checkWhatCurrentBsIsReadyForWork(networkFacade);
            }
        };

        private int orderValue;
        private int errorCodeValue;
        @StringRes
        private final int stepSummaryRes;

        BsConnectWifiStep(int order, @StringRes int stepSummaryRes, int errorCode) {
            this.errorCodeValue = errorCode;
            this.orderValue = order;
            this.stepSummaryRes = stepSummaryRes;
        }

        @Override
        public int errorCode() {
            return errorCodeValue;
        }

        @Override
        public int getOrder() {
            return orderValue;
        }

        @Override
        public int getStepSummaryRes() {
            return stepSummaryRes;
        }
    }


    private void loadIndicationGif() {
        Glide.with(this)
                .asGif()
                .load(R.raw.bs_to_server_indication)
                .into(indicationImage);
    }

    /**
     * All delays count from this call, not from each other. Wi-Fi goes off at 1 s, on at 2 s, then
     * disconnect and reconnect at 4 s. Each runnable reads wifiManager only when it runs, and
     * every onViewCreated schedules a fresh round.
     */
    private void scheduleWifiSteps() {
        handler.postDelayed(() -> { disableWifi(); }, 1000);
        handler.postDelayed(() -> { enableWifi(); }, 2000);
        handler.postDelayed(() -> { reconnectWifi(); }, 4000);
    }

    /**
     * EnumSet iterates in declaration order, which here matches the orderValue sequence 1, 2.
     */
    private EnumSet<BsConnectWifiStep> connectWifiSteps() {
        return EnumSet.allOf(BsConnectWifiStep.class);
    }
    /**
     * Declaration order again matches orderValue 1, 2, 3.
     */
    private EnumSet<BsReadyStep> readySteps() {
        return EnumSet.allOf(BsReadyStep.class);
    }

    private WifiManager getWifiManager() {
        // Uses the application context for the system service. Returns null when the fragment has
        // no activity.
        return getActivity() != null ? (WifiManager) getActivity().getApplicationContext().getSystemService(Context.WIFI_SERVICE) : null;
    }

    private void disableWifi() {
        wifiManager.setWifiEnabled(false);
    }

    private void enableWifi() {
        wifiManager.setWifiEnabled(true);
    }

    private void reconnectWifi() {
        // Disconnect comes before reconnect, so the device drops its current network and then
        // connects again.
        wifiManager.disconnect();
        wifiManager.reconnect();
    }

    /**
     * With an argument, the resource is used as a format string. For example, a resource "Step %s"
     * with argument "2" shows "Step 2". With null, the resource id is set directly.
     */
    private void showStage(String argument, @StringRes int stage) {
        if (argument != null) {
            debugInfoText.setText(String.format(getString(stage), argument));
        } else {
            debugInfoText.setText(stage);
        }
    }

    private void lockAppBack() {
        setEnableAppBack(false);
    }

    @Override
    public void fillStage(@StringRes int stageRes, @Nullable String argument) {
        // Posting to the main looper lets the presenter call this from any thread. The text
        // changes on a later main-thread pass, not before this method returns.
        new Handler(Looper.getMainLooper()).post(() -> showStage(argument, stageRes));
    }

    @Override
    public void nextScreen() {
        goNext();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The step set depends on isChangeWifiBs: BsConnectWifiStep in change-Wi-Fi mode,
        // BsReadyStep otherwise. The replace flag and this fragment as callback view are passed
        // along.
        mPresenter.init(getLocationConfig(), isChangeWifiBs() ? connectWifiSteps() : readySteps(), isReplaceBs(), this);
        // Fetched here, while attached, so it is ready before the runnables scheduled in
        // onViewCreated run.
        wifiManager = getWifiManager();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Only on return from background. A completed server step sets the state back to
        // IN_PROGRESS and then advances. A server error sets IN_PROGRESS and stays on this screen.
        // Any other state does nothing.
        if (isFromBackground()) {
            switch (getWizardState()) {
                case STEP_BS_SERVER_COMPLETED:
                    setWizardState(NewBsWizardActivity.WizardState.IN_PROGRESS);
                    nextScreen();
                    break;
                case ERROR_BS_SERVER:
                    setWizardState(NewBsWizardActivity.WizardState.IN_PROGRESS);
                    break;
                default:break;
            }
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Back is locked for the whole registration screen.
        lockAppBack();
        loadIndicationGif();
        scheduleWifiSteps();
    }

    @Override
    public void openFailureScreen() {
        // Replaces this fragment with the failure screen in BS_TO_SERVER mode, under a fixed tag.
        replaceFragment(FailureConnectionBsFragment.newInstance(FailureConnectionBsFragment.Mode.BS_TO_SERVER),
                "FailureConnectionBsFrag");
    }

    @Override
    public void openRetryScreen() {
        // no implementation
    }

    @Override
    public void showErrorView() {
        // The error view and the failure screen are the same path here.
        openFailureScreen();
    }

    @Override
    public void setWizardState(NewBsWizardActivity.WizardState state) {
        super.setWizardState(state);
    }
}
