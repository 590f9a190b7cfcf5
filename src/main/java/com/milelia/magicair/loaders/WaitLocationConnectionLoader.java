/*
 * Waits until the base station can be reached, then returns the list of Wi-Fi networks it reports.
 * The search is run through TryTask together with an ApiException carrying the localized
 * not-connected title and message.
 */
package com.milelia.magicair.loaders;

import android.content.Context;

import com.milelia.magicair.R;
import com.milelia.magicair.app.MagicAirApp;
import com.milelia.magicair.data.WifiNetworkInfo;
import com.milelia.magicair.network.ApiException;
import com.milelia.magicair.ui.common.TryTaskHelper;
import com.milelia.magicair.utils.common.TryTask;

import java.util.List;

public class WaitLocationConnectionLoader extends ForceNetworkLoader {
  public WaitLocationConnectionLoader(Context context) {
    super(context);
  }

  @Override public LoaderResult loadingFromNetwork() {
    // The prepared exception holds the no-connection title and message with the SERVER kind, for
    // use by TryTask.run alongside the search task.
    TryTask.run(TryTaskHelper.findBaseStation(getNetworkFacade()), new ApiException(
        MagicAirApp.getInstance().getLocalizedContext().getString(R.string.not_connection_with_base_station_title),
        MagicAirApp.getInstance().getLocalizedContext().getString(R.string.not_connection_with_base_station),
        ApiException.Kind.SERVER));
    // Reached only after TryTask.run returns; the Wi-Fi list is then fetched from the station
    // through the local API.
    List<WifiNetworkInfo> wifiNetworkInfos = getNetworkFacade().getLocalApi().getWifiList();
    return new LoaderResult(wifiNetworkInfos);
  }
}
