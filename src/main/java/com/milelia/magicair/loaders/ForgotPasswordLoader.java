/*
 * Requests a password reset for the request, sending a new timestamp and security token with it,
 * and answers with the OK marker. Server errors map to localized text: unconfirmed email, unknown
 * email for status 404, or a general network-trouble message.
 */
package com.milelia.magicair.loaders;

import android.content.Context;

import androidx.annotation.NonNull;

import com.milelia.magicair.R;
import com.milelia.magicair.app.MagicAirApp;
import com.milelia.magicair.data.account.ForgotPasswordRequest;
import com.milelia.magicair.loaders.exception.MagicAirApiException;
import com.milelia.magicair.network.ApiException;
import com.milelia.magicair.utils.SecurityTokenUtils;

public class ForgotPasswordLoader extends ForceNetworkLoader {
    public ForgotPasswordLoader(Context context, @NonNull ForgotPasswordRequest request) {
        super(context);
        this.request = request;
    }

    private ForgotPasswordRequest request;

    @Override
    public LoaderResult loadingFromNetwork() {
        // The timestamp and token are generated on every call, just before the request is sent.
        getNetworkFacade().getMagicAirBaseApi().getAccountApi().forgotPassword(
                request,
                SecurityTokenUtils.timestamp(),
                SecurityTokenUtils.generateSecurityToken(),
                "true"
        );
        return LoaderResult.OK;
    }

    @Override
    public MagicAirApiException handleErrorResponse(ApiException error) {
        // Marks the error as SERVER before any branch, so the exception kept in the final branch
        // carries that kind.
        error.setKind(ApiException.Kind.SERVER);
        // The error-string check comes first, so an unconfirmed-email error wins even with status
        // 404. A null error string is fine here because the literal is the receiver.
        if ("email_not_confirmed".equals(error.getError())) {
            return new MagicAirApiException(
                    MagicAirApp.getInstance().getLocalizedContext().getString(R.string.need_confirm_email_title),
                    MagicAirApp.getInstance().getLocalizedContext().getString(R.string.need_confirm_email),
                    ApiException.Kind.SERVER);
        } else if(404 == error.getCodeResponse()){
            error.setKind(ApiException.Kind.SERVER);
            return new MagicAirApiException(
                    MagicAirApp.getInstance().getLocalizedContext().getString(R.string.user_email_not_found_title),
                    MagicAirApp.getInstance().getLocalizedContext().getString(R.string.user_email_not_found),
                    ApiException.Kind.SERVER);
        }
        else {
            // Only this branch keeps the original exception attached.
            return new MagicAirApiException(MagicAirApp
                    .getInstance()
                    .getLocalizedContext()
                    .getString(R.string.undefined_network_trouble), error);
        }
    }
}
