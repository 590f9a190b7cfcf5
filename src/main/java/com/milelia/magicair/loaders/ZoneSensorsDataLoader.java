/*
 * Loads sensor datasets for every zone of a location, either for a named period or for an explicit
 * date range. The constructor chosen decides which, and the other mode's fields are set to null.
 * Missing locations or zones are signalled with ApiException codes 204 and 205. The error hook
 * then maps these codes to localized texts. Results come back in a map sorted by zone order.
 */
package com.milelia.magicair.loaders;

import android.content.Context;

import com.milelia.magicair.R;
import com.milelia.magicair.app.MagicAirApp;
import com.milelia.magicair.data.ZoneStatsPeriod;
import com.milelia.magicair.data.location.Location;
import com.milelia.magicair.data.zone.Zone;
import com.milelia.magicair.loaders.exception.MagicAirApiException;
import com.milelia.magicair.network.ApiException;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class ZoneSensorsDataLoader extends ForceNetworkLoader {
  private Date startDate;
  private Date endDate;
  private ZoneStatsPeriod period;
  private Location location;

  /**
   * Period mode: both dates are null, and a non-null period makes loadingFromNetwork take the
   * period branch.
   */
  public ZoneSensorsDataLoader(Context context, Location location, ZoneStatsPeriod period) {
    super(context);
    this.location = location;
    this.period = period;
    this.startDate = null;
    this.endDate = null;
  }

  /**
   * Date-range mode: period is null, which sends loadingFromNetwork to the startDate/endDate
   * request.
   */
  public ZoneSensorsDataLoader(Context context, Location location, Date startDate, Date endDate) {
    super(context);
    this.location = location;
    this.startDate = startDate;
    this.endDate = endDate;
    this.period = null;
  }

  @Override public MagicAirApiException handleErrorResponse(ApiException e) {
    // Codes 204 and 205 here match those thrown by loadingFromNetwork for a null location and an
    // empty zone list.
    e.setKind(ApiException.Kind.SERVER);
    switch (e.getCodeResponse()) {
      case 204:
        return new MagicAirApiException(
            MagicAirApp.getInstance().getLocalizedContext().getString(R.string.user_have_not_locations), e);
      case 205:
        return new MagicAirApiException(MagicAirApp.getInstance().getLocalizedContext().getString(R.string.user_have_not_zones), e);
      default:
        // Any other code wraps the exception without a localized text of its own.
        return new MagicAirApiException(e);
    }
  }

  @Override public LoaderResult loadingFromNetwork() {
    if (location == null) {
      throw new ApiException("no locations", ApiException.Kind.SERVER, 204);
    }
    // Copies the zone list so the request works on its own list rather than the location's.
    List<Zone> zones = new ArrayList<>(location.getZones());
    if (zones.isEmpty()) {
      throw new ApiException("no zones", ApiException.Kind.SERVER, 205);
    }
    // The map is keyed by order alone, so two zones with equal getOrder compare as equal. The
    // later one's data then replaces the earlier entry under the first key.
    Map<Zone, Object> combinedDatasets = new TreeMap<>((zone1, zone2) -> compareByOrder(zone1, zone2));
    if (period != null) {
      Map<Zone, ?> zoneDatasets = getNetworkFacade().getRestTaskApi()
          .getSensorsData(location.getGuid(), zones, period);
      combinedDatasets.putAll(zoneDatasets);
    } else {
      Map<Zone, ?> zoneDatasets = getNetworkFacade().getRestTaskApi()
          .getSensorsData(location.getGuid(), zones, startDate, endDate);
      combinedDatasets.putAll(zoneDatasets);
    }

    return new LoaderResult(combinedDatasets);
  }

  /**
   * Subtraction gives negative, zero or positive: orders 1 and 3 give -2, so the zone with order 1
   * sorts first.
   */
  private static int compareByOrder(Zone z1, Zone z2) {
    return z1.getOrder() - z2.getOrder();
  }
}
