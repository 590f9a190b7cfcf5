/*
 * Loads the signed-in account from the local database and the server, in the order set by the
 * FirstLogic passed to NetworkWithCacheLoader. Network answers are written back to the database
 * through saveInDataBase.
 */
package com.milelia.magicair.loaders;

import android.content.Context;

import com.milelia.magicair.R;
import com.milelia.magicair.app.MagicAirApp;
import com.milelia.magicair.data.account.AccountInfo;
import com.milelia.magicair.loaders.exception.DataBaseException;
import com.milelia.magicair.loaders.exception.MagicAirApiException;
import com.milelia.magicair.network.ApiException;

public class GetAccountInfoLoader extends NetworkWithCacheLoader {
    public GetAccountInfoLoader(Context context) {
        super(context, NetworkWithCacheLoader.FirstLogic.FIRST_NETWORK);
    }

    public GetAccountInfoLoader(Context context, boolean firstCache) {
        // true selects FIRST_CACHE; false gives the same FIRST_NETWORK order as the one-argument
        // constructor.
        super(context, firstCache ? NetworkWithCacheLoader.FirstLogic.FIRST_CACHE : NetworkWithCacheLoader.FirstLogic.FIRST_NETWORK);
    }

    @Override protected LoaderResult loadingFromDataBase() throws DataBaseException {
        return new LoaderResult(MagicAirApp.getInstance().getDatabaseHelper().getAccount());
    }

    @Override protected LoaderResult loadingFromNetwork() {
        return new LoaderResult(getNetworkFacade().getMagicAirBaseApi().getAccountApi().getAccountInfo());
    }

    @Override protected void saveInDataBase(LoaderResult loadFromNetworkResult) {
            // Reads the typed answer as the AccountInfo that loadingFromNetwork put there.
            AccountInfo account = loadFromNetworkResult.getTypedAnswer();
            MagicAirApp.getInstance().getDatabaseHelper().setAccount(account);
    }

    /**
     * Every server error shows the same server-trouble text with the original exception attached.
     */
    @Override protected MagicAirApiException handleErrorResponse(ApiException e) {
        return new MagicAirApiException(
                MagicAirApp.getInstance().getLocalizedContext().getString(R.string.server_trouble),
                e);
    }
}
