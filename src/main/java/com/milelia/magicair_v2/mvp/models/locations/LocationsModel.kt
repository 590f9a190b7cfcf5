/*
 * Declares loading a list of Location values, delivered through a BaseCallback.
 */
package com.milelia.magicair_v2.mvp.models.locations

import com.milelia.magicair.data.location.Location
import com.milelia.magicair_v2.mvp.models.base.BaseCallback

interface LocationsModel {

    fun getLocations(callback: GetLocationsCallback)

    interface GetLocationsCallback : BaseCallback<List<Location>>
}
