/*
 * Provides the step list for the base-station readiness check used when changing a location's
 * Wi-Fi. The BsStep enum has one step, CONNECT_SERVER, whose task registers the location on the
 * server. Retrying returns the wizard to the PressInitializationButton screen, while fillStage and
 * openFailureScreen do nothing.
 */
package com.milelia.magicair.ui.fragments;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.milelia.magicair.R;
import com.milelia.magicair.network.NetworkFacade;
import com.milelia.magicair.ui.activities.settings.ChangeWiFiLocationWizard;
import com.milelia.magicair.ui.common.TryTaskHelper;
import com.milelia.magicair.ui.fragments.wizards.createlocation.BaseCheckBsReadyToWorkFragment;
import com.milelia.magicair.utils.common.TryTask;

import java.util.EnumSet;

public class CheckBsLocationWifiFragment extends BaseCheckBsReadyToWorkFragment<CheckBsLocationWifiFragment.BsStep> {

    @Override
    public EnumSet<BsStep> getSteps() {
        // Returns every BsStep constant, which is currently just CONNECT_SERVER.
        return EnumSet.allOf(BsStep.class);
    }

    @Override
    public void fillStage(int stageIndex, @Nullable String extra) {

    }

    @Override
    public void openFailureScreen() {
    }

    @Override
    public void openRetryScreen() {
        goBack(ChangeWiFiLocationWizard.PressInitializationButton);
    }

    /**
     * Each constant carries its order, a summary string and an error code, and supplies its own
     * TryTask.
     */
    public enum BsStep implements CheckBsStep {
        /**
         * Takes order 2 and error code 1, and builds its task through TryTaskHelper with the flag
         * set to false.
         */
        CONNECT_SERVER(2, R.string.bs_check_step_connect_server, 1) {
            @Override
            public TryTask getTask(NetworkFacade networkFacade, Object... args) {
                return TryTaskHelper.registerLocationOnServer(networkFacade,false);
            }
        };


        /**
         * Neither field is final, but both are set only in the constructor.
         */
        private int errorCode, order;

        @StringRes
        private final int stepSummaryRes;

        BsStep(int order, @StringRes int stepSummaryRes, int errorCode) {
            this.errorCode = errorCode;
            this.order = order;
            this.stepSummaryRes = stepSummaryRes;
        }

        @Override
        public int errorCode() {
            return errorCode;
        }

        @Override
        public int getOrder() {
            return order;
        }

        @Override
        public int getStepSummaryRes() {
            return stepSummaryRes;
        }
    }

}
