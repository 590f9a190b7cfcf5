/*
 * Signs a user in. It requests tokens with the request's credentials, saves them and the fetched
 * account to the local database, and checks whether the account already has any locations. The
 * three answers go into one AuthenticateLoaderResult, which becomes the loader's answer. Server
 * failures map to localized title and message pairs chosen by the server's error string, with a
 * generic sign-in failure for anything else.
 */
package com.milelia.magicair.loaders;

import android.content.Context;

import androidx.annotation.NonNull;

import com.milelia.magicair.R;
import com.milelia.magicair.app.MagicAirApp;
import com.milelia.magicair.data.account.AccountInfo;
import com.milelia.magicair.data.auth.AuthInfo;
import com.milelia.magicair.data.auth.AuthenticateRequest;
import com.milelia.magicair.data.location.Location;
import com.milelia.magicair.loaders.exception.MagicAirApiException;
import com.milelia.magicair.network.ApiException;

import java.util.List;

public class AuthenticateLoader extends ForceNetworkLoader {
    /**
     * Holder for the sign-in outcome, filled through its setters by loadingFromNetwork.
     */
    public static class AuthenticateLoaderResult {
        private AuthInfo authInfo;
        private AccountInfo accountInfo;
        /**
         * Stays false unless authInfo was non-null and the locations list came back non-empty.
         */
        private boolean userHasLocations;

        public AuthInfo getAuthInfo() {
            return authInfo;
        }

        public AccountInfo getAccountInfo() {
            return accountInfo;
        }

        public boolean isUserHasLocations() {
            return userHasLocations;
        }

        public void setAuthInfo(AuthInfo authInfo) {
            this.authInfo = authInfo;
        }

        public void setAccountInfo(AccountInfo accountInfo) {
            this.accountInfo = accountInfo;
        }

        public void setUserHasLocations(boolean userHasLocations) {
            this.userHasLocations = userHasLocations;
        }
    }

    private AuthenticateRequest request;

    public AuthenticateLoader(Context context, @NonNull AuthenticateRequest request) {
        super(context);
        this.request = request;
    }

    @Override
    public MagicAirApiException handleErrorResponse(@NonNull ApiException e) {
        // The server's error string must match exactly; any unlisted value falls through to the
        // generic message below.
        switch (e.getError()) {
            case "invalid_credentials":
                return new MagicAirApiException(
                        MagicAirApp.getInstance().getLocalizedContext().getString(R.string.invalid_email_or_password_title),
                        MagicAirApp.getInstance().getLocalizedContext().getString(R.string.invalid_email_or_password),
                        ApiException.Kind.SERVER);
            case "email_confirmation":
                return new MagicAirApiException(
                        MagicAirApp.getInstance().getLocalizedContext().getString(R.string.need_confirm_email_title),
                        MagicAirApp.getInstance().getLocalizedContext().getString(R.string.need_confirm_email),
                        ApiException.Kind.SERVER);
            case "user_lockedout":
                return new MagicAirApiException(
                        MagicAirApp.getInstance().getLocalizedContext().getString(R.string.account_blocked_title),
                        MagicAirApp.getInstance().getLocalizedContext().getString(R.string.account_blocked),
                        ApiException.Kind.SERVER);
        }

        // Unmatched errors are marked as SERVER kind before being wrapped with the generic sign-in
        // failure text.
        e.setKind(ApiException.Kind.SERVER);
        return new MagicAirApiException(getContext().getString(R.string.auth_fail), e);
    }

    @Override
    public LoaderResult loadingFromNetwork() {
        AuthenticateLoader.AuthenticateLoaderResult result = new AuthenticateLoader.AuthenticateLoaderResult();

        // Grant type, user name, password and client credentials are passed straight from the
        // request.
        AuthInfo authInfo = getNetworkFacade().getMagicAirBaseApi().getAuthApi().authenticate(request.getsGrandType(),
                request.getUserName(),
                request.getPassword(),
                request.getClientId(),
                request.getClientSecret());

        // Tokens are saved before the account request, so they are already in the database when
        // getAccountInfo runs.
        MagicAirApp.getInstance().getDatabaseHelper().setAuthData(authInfo);

        AccountInfo accountInfo = getNetworkFacade().getMagicAirBaseApi().getAccountApi().getAccountInfo();
        MagicAirApp.getInstance().getDatabaseHelper().setAccount(accountInfo);

        result.setAccountInfo(accountInfo);

        // The locations check is skipped when no AuthInfo came back, which leaves userHasLocations
        // false.
        if (authInfo != null) {
            List<Location> locations = getNetworkFacade().getMagicAirBaseApi().getLocationApi().getLocations();
            // A null list and an empty list both count as having no locations.
            result.setUserHasLocations(locations != null && !locations.isEmpty());
        }

        result.setAuthInfo(authInfo);

        return new LoaderResult(result);
    }
}
