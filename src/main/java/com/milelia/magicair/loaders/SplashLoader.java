/*
 * Decides the app's start-up state: whether a user is logged in, their account info, and whether
 * they have any locations. There are two paths, one reading only the local database and one
 * refreshing the account and locations from the server. The constructor passes
 * FirstLogic.FIRST_NETWORK to the base class. Both paths return a SplashLoadResult. saveInDataBase
 * does nothing, so the only data the network path writes locally is the account at setAccount.
 */
package com.milelia.magicair.loaders;

import android.content.Context;

import com.milelia.magicair.R;
import com.milelia.magicair.app.MagicAirApp;
import com.milelia.magicair.data.account.AccountInfo;
import com.milelia.magicair.data.auth.AuthInfo;
import com.milelia.magicair.data.location.Location;
import com.milelia.magicair.loaders.exception.DataBaseException;
import com.milelia.magicair.loaders.exception.MagicAirApiException;
import com.milelia.magicair.network.ApiException;

import java.util.List;

public class SplashLoader extends NetworkWithCacheLoader {

  public SplashLoader(Context context) {
    super(context, FirstLogic.FIRST_NETWORK);
  }

  @Override protected MagicAirApiException handleErrorResponse(ApiException e) {
    return new MagicAirApiException(
        MagicAirApp.getInstance().getLocalizedContext().getString(R.string.server_trouble), e);
  }

  @Override protected LoaderResult loadingFromDataBase() throws DataBaseException {
    SplashLoadResult splashLoadResult = new SplashLoadResult();
    // A user counts as logged in whenever any auth record is stored.
    splashLoadResult.setUserLogged(MagicAirApp.getInstance().getDatabaseHelper().getAuthData() != null);
    splashLoadResult.setAccountInfo(MagicAirApp.getInstance().getDatabaseHelper().getAccount());
    List<Location> networkLocations = MagicAirApp.getInstance().getDatabaseHelper().getLocations();
    Location bleLocation = MagicAirApp.getInstance().getDatabaseHelper().getBleLocation();
    // True when more than one location is stored or the BLE location has devices. One stored
    // location with an empty BLE location gives false, while the network path would give true for
    // a single location.
    splashLoadResult.setUserHasLocations(
        ((networkLocations != null && (networkLocations.size() > 1)) || bleLocation.hasDevices()));
    return new LoaderResult(splashLoadResult);
  }

  @Override protected LoaderResult loadingFromNetwork() {
    SplashLoadResult splashLoadResult = new SplashLoadResult();
    AuthInfo authInfo = MagicAirApp.getInstance().getDatabaseHelper().getAuthData();
    splashLoadResult.setUserLogged(authInfo != null);
    // When no auth data is stored, no requests are made. The result keeps a null account and
    // userHasLocations false.
    if (authInfo != null) {
      AccountInfo accountInfo = getNetworkFacade().getMagicAirBaseApi().getAccountApi().getAccountInfo();
      // The fresh account is written to the database before the result is built, so the cache path
      // later returns it.
      MagicAirApp.getInstance().getDatabaseHelper().setAccount(accountInfo);
      splashLoadResult.setAccountInfo(accountInfo);
      List<Location> networkLocations = getNetworkFacade().getMagicAirBaseApi().getLocationApi().getLocations();
      // The BLE location always comes from the local database, even on this network path.
      Location bleLocation = MagicAirApp.getInstance().getDatabaseHelper().getBleLocation();
      // A null or empty server list counts as no network locations; any one location is enough.
      boolean hasNetworkLocations = (networkLocations != null) && !networkLocations.isEmpty();
      splashLoadResult.setUserHasLocations(hasNetworkLocations || bleLocation.hasDevices());
    }
    return new LoaderResult(splashLoadResult);
  }

  /**
   * The network path's results are not saved here; only the account is persisted, at setAccount.
   */
  @Override protected void saveInDataBase(LoaderResult data) {
    //stub method
  }

  //region SplashLoadResult

  public static class SplashLoadResult {
    /**
     * Left at false, false and null unless set, which is what a not-logged-in network result
     * carries.
     */
    private boolean userLogged;
    private boolean userHasLocations;
    private AccountInfo accountInfo;

    public AccountInfo getAccountInfo() {
      return accountInfo;
    }

    public boolean isUserHasLocations() {
      return userHasLocations;
    }

    public boolean isUserLogged() {
      return userLogged;
    }

    public void setAccountInfo(AccountInfo accountInfo) {
      this.accountInfo = accountInfo;
    }

    public void setUserHasLocations(boolean userHasLocations) {
      this.userHasLocations = userHasLocations;
    }

    public void setUserLogged(boolean userLogged) {
      this.userLogged = userLogged;
    }
  }

  //endregion
}
