/*
 * Sends an edited zone to the server under the zone's own GUID and answers with the shared OK
 * marker.
 */
package com.milelia.magicair.loaders;

import android.content.Context;

import com.milelia.magicair.R;
import com.milelia.magicair.app.MagicAirApp;
import com.milelia.magicair.data.zone.Zone;
import com.milelia.magicair.loaders.exception.MagicAirApiException;
import com.milelia.magicair.network.ApiException;

public class ChangeZoneLoader extends ForceNetworkLoader {
    private Zone zone;

    public ChangeZoneLoader(Context context, Zone zone) {
        super(context);
        this.zone = zone;
    }

    @Override
    public LoaderResult loadingFromNetwork() {
        // Zone must be non-null: its GUID picks the target and the whole object is sent with it.
        getNetworkFacade().getRestTaskApi().changeZone(zone.getGuid(), zone);
        return LoaderResult.OK;
    }

    @Override
    public MagicAirApiException handleErrorResponse(ApiException error) {
        // Every server error, whatever its code, shows the same update-failed title and message.
        return new MagicAirApiException(
                MagicAirApp.getInstance().getLocalizedContext().getString(R.string.update_fail_title),
                MagicAirApp.getInstance().getLocalizedContext().getString(R.string.update_fail),
                ApiException.Kind.SERVER);
    }
}
