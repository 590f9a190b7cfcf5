/*
 * Runs a set of base-station readiness checks during location setup, one step after another. Each
 * step is published as progress before its task runs. Each step is an enum constant implementing
 * CheckBsStep, which supplies the task and the error code for that step. That code goes into the
 * ApiException handed to TryTask.run with the task. handleErrorResponse then maps an error's
 * response code to a localized message.
 */
package com.milelia.magicair.loaders;

import android.content.Context;

import com.milelia.magicair.R;
import com.milelia.magicair.app.MagicAirApp;
import com.milelia.magicair.loaders.exception.MagicAirApiException;
import com.milelia.magicair.network.ApiException;
import com.milelia.magicair.ui.fragments.wizards.createlocation.BaseCheckBsReadyToWorkFragment;
import com.milelia.magicair.ui.fragments.wizards.createlocation.CreateLocationConfig;
import com.milelia.magicair.utils.common.TryTask;

import java.util.EnumSet;

public class CheckBsReadyToWorkLoader<T extends Enum<T> & BaseCheckBsReadyToWorkFragment.CheckBsStep>
        extends ForceNetworkLoader {
    /**
     * Codes compared with the error's response code. The values 0 to 2 are app-defined, while 403,
     * 404 and 500 share the values of the matching HTTP statuses.
     */
    public static class ErrorStatus {
        public static final int BS_CANT_REGISTRATE_ON_SERVER = 2;
        public static final int BS_CANT_CONNECT_TO_INTERNET = 1;
        public static final int INCORRECT_WIFI_PASSWORD = 0;
        public static final int CANT_FIND_AVAILABLE_BASE_STATION = 404;
        public static final int INSUFFICIENT_PRIVILEGES = 403;
        public static final int SERVER_ERROR = 500;
    }

    private CreateLocationConfig config;
    private EnumSet<T> steps;

    public CheckBsReadyToWorkLoader(
            Context context,
            CreateLocationConfig config,
            EnumSet<T> steps) {
        super(context);

        this.config = config;
        this.steps = steps;
    }

    @Override
    public LoaderResult loadingFromNetwork() {
        // An EnumSet iterates in the enum's declaration order, so steps run in the order their
        // constants are declared, not the order they were added.
        for (T step : steps) {
            // Progress is published before the task starts, so listeners know which step is
            // running when it succeeds or fails.
            publishProgress(new LoaderResult(step));
            // Builds a new ApiException with an empty message, SERVER kind and the step's own
            // error code for every step, whether or not the step fails.
            TryTask.run(
                    step.getTask(getNetworkFacade(), config),
                    new ApiException("", ApiException.Kind.SERVER, step.errorCode())
            );
        }
        // Reached only when no step threw; an empty set returns OK at once.
        return LoaderResult.OK;
    }

    @Override
    public MagicAirApiException handleErrorResponse(ApiException error) {
        // The kind is set to SERVER before wrapping, so every message below carries a SERVER-kind
        // error.
        error.setKind(ApiException.Kind.SERVER);

        // Example: an error whose response code is 1 gets the cannot-connect-to-internet text, and
        // code 404 gets the no-available-station text.
        switch (error.getCodeResponse()) {
            case ErrorStatus.CANT_FIND_AVAILABLE_BASE_STATION: {
                return new MagicAirApiException(
                        MagicAirApp.getInstance().getLocalizedContext().getString(R.string.cant_find_available_base_station),
                        error
                );
            }
            case ErrorStatus.BS_CANT_CONNECT_TO_INTERNET: {
                return new MagicAirApiException(
                        MagicAirApp.getInstance().getLocalizedContext().getString(R.string.bs_cant_connect_to_internet),
                        error
                );
            }
            case ErrorStatus.BS_CANT_REGISTRATE_ON_SERVER: {
                return new MagicAirApiException(
                        MagicAirApp.getInstance().getLocalizedContext().getString(R.string.bs_cant_registrate_on_server),
                        error
                );
            }
            case ErrorStatus.INCORRECT_WIFI_PASSWORD: {
                return new MagicAirApiException(
                        MagicAirApp.getInstance().getLocalizedContext().getString(R.string.incorrect_wifi_password),
                        error
                );
            }
            case ErrorStatus.INSUFFICIENT_PRIVILEGES: {
                return new MagicAirApiException(
                        MagicAirApp.getInstance().getLocalizedContext().getString(R.string.insufficient_privileges),
                        error
                );
            }
            case ErrorStatus.SERVER_ERROR: {
                return new MagicAirApiException(
                        MagicAirApp.getInstance().getLocalizedContext().getString(R.string.server_trouble),
                        error
                );
            }
            // Any unlisted code, such as 7 or 401, gets the undefined network trouble text.
            default: {
                return new MagicAirApiException(
                        MagicAirApp.getInstance().getLocalizedContext().getString(R.string.undefined_network_trouble),
                        error
                );
            }
        }
    }
}
