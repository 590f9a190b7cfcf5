/*
 * Submits a password change and answers with the OK marker; each server-side failure becomes a
 * localized title and message pair.
 */
package com.milelia.magicair.loaders;

import android.content.Context;

import androidx.annotation.NonNull;

import com.milelia.magicair.R;
import com.milelia.magicair.app.MagicAirApp;
import com.milelia.magicair.data.account.ChangePasswordRequest;
import com.milelia.magicair.loaders.exception.MagicAirApiException;
import com.milelia.magicair.network.ApiException;

public class ChangePasswordLoader extends ForceNetworkLoader {
    public ChangePasswordLoader(Context context, @NonNull ChangePasswordRequest request) {
        super(context);
        this.request = request;
    }

    private ChangePasswordRequest request;

    @Override
    public LoaderResult loadingFromNetwork() {
        getNetworkFacade().getMagicAirBaseApi().getAccountApi().changePassword(request);
        // Nothing from the server response is kept; the caller only learns that the change went
        // through.
        return new LoaderResult(LoaderResult.OK);
    }

    @Override
    public MagicAirApiException handleErrorResponse(ApiException error) {
        // ForceNetworkLoader calls this only for server-kind errors other than 405. A status of
        // 400 is read as an incorrect password, and any other code gets the generic update-failed
        // text.
        if (error.getCodeResponse() == 400) {
            return new MagicAirApiException(
                    MagicAirApp.getInstance().getLocalizedContext().getString(R.string.incorrect_password_title),
                    MagicAirApp.getInstance().getLocalizedContext().getString(R.string.incorrect_password),
                    ApiException.Kind.SERVER);
        } else {
            return new MagicAirApiException(
                    MagicAirApp.getInstance().getLocalizedContext().getString(R.string.update_fail_title),
                    MagicAirApp.getInstance().getLocalizedContext().getString(R.string.update_fail),
                    ApiException.Kind.SERVER);
        }
    }
}
