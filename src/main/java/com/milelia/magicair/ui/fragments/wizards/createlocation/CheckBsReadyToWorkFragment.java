/*
 * Runs a fixed, ordered sequence of base-station checks for the location wizard by handing the
 * parent check fragment a set of steps. Each step pairs an order number, a summary string and an
 * error code with a factory that builds the step's TryTask from a NetworkFacade and the caller's
 * params. A retry restarts the whole sequence.
 */
package com.milelia.magicair.ui.fragments.wizards.createlocation;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.milelia.magicair.R;
import com.milelia.magicair.network.NetworkFacade;
import com.milelia.magicair.ui.common.TryTaskHelper;
import com.milelia.magicair.utils.common.TryTask;

import java.util.EnumSet;

public class CheckBsReadyToWorkFragment extends BaseCheckBsReadyToWorkFragment<CheckBsReadyToWorkFragment.BsReadyStep> {

    @Override
    public EnumSet<BsReadyStep> getSteps() {
        // EnumSet.allOf iterates in declaration order (SEND_MAC, REGISTR_ON_SERVER,
        // WAIT_BS_FINISH_UPDATE), which matches the order values 1, 2, 3; any new constant becomes
        // a step automatically.
        return EnumSet.allOf(BsReadyStep.class);
    }

    @Override
    public void openRetryScreen() {
        // A retry restarts from the first step, not from the step that failed.
        retryFromBegin();
    }

    @Override
    public void openFailureScreen() {

    }

    @Override
    public void fillStage(int debugStage, @Nullable String text) {

    }

    public enum BsReadyStep implements CheckBsStep {
        /**
         * All three constants currently pass error code 2, so errorCode() alone cannot tell which
         * step failed.
         */
        SEND_MAC(1, R.string.bs_check_step_send_mac, 2) {
            @Override
            public TryTask getTask(NetworkFacade networkFacade, Object... params) {
                // Forwards the whole params array unchanged.
                return TryTaskHelper.setBsMacAddress(networkFacade, params);
            }
        },
        REGISTR_ON_SERVER(2, R.string.bs_check_step_registr_on_server, 2) {
            @Override
            public TryTask getTask(NetworkFacade networkFacade, Object... params) {
                // Reads params[1] as a Boolean, so callers must pass at least two params; fewer
                // throw ArrayIndexOutOfBoundsException, and a non-Boolean at index 1 throws
                // ClassCastException.
                return TryTaskHelper.registerLocationOnServer(networkFacade, (Boolean) params[1]);
            }
        },
        WAIT_BS_FINISH_UPDATE(3,R.string.bs_check_step_updating, 2) {
            @Override
            public TryTask getTask(NetworkFacade networkFacade, Object... params) {
                // Ignores params entirely.
                return TryTaskHelper.checkWhatCurrentBsNotUpdating(networkFacade);
            }
        };

        private int order;
        @StringRes
        private final int summaryRes;
        private int errorCode;

        BsReadyStep(int order, @StringRes int summaryRes, int errorCode) {
            this.errorCode = errorCode;
            this.order = order;
            this.summaryRes = summaryRes;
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
            return summaryRes;
        }
    }
}
