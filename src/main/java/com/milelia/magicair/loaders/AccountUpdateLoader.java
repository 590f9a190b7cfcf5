/*
 * Sends an edited account to the server, then stores the same object in the local database and
 * returns it as the loader's answer.
 */
package com.milelia.magicair.loaders;

import android.content.Context;

import androidx.annotation.NonNull;

import com.milelia.magicair.app.MagicAirApp;
import com.milelia.magicair.data.account.AccountInfo;

public class AccountUpdateLoader extends ForceNetworkLoader{
    public AccountUpdateLoader(Context context, @NonNull AccountInfo account) {
        super(context);
        this.account = account;
    }

    private AccountInfo account;

    @Override
    public LoaderResult loadingFromNetwork() {
        // If this call throws, the database write below never runs.
        getNetworkFacade().getMagicAirBaseApi().getAccountApi().updateAccountInfo(account);
        MagicAirApp.getInstance().getDatabaseHelper().setAccount(account);
        return new LoaderResult(account);
    }
}
