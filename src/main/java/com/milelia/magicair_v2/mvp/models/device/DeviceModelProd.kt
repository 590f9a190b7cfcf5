/*
 * Polls the server every five seconds for all locations and reports this device, found by current
 * location, zone id and guid, to a callback on the main thread. Settings changes go through
 * DeviceUpdateQueuer. The shared paused flag holds back poll results while an update is queued or
 * in flight, and each update result recomputes it. Call unsubscribeFromDeviceFullInfo to stop
 * polling.
 */
package com.milelia.magicair_v2.mvp.models.device

import android.content.Context
import com.milelia.magicair.data.device.DeviceData
import com.milelia.magicair.data.device.DeviceShortInfo
import com.milelia.magicair.data.location.Location
import com.milelia.magicair.data.zone.Zone
import com.milelia.magicair.utils.preferences.LocationUtils
import com.milelia.magicair_v2.data.network.NetworkFacade2
import com.milelia.magicair_v2.disposeSafe
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named

class DeviceModelProd @Inject constructor(
    private var networkFacade: NetworkFacade2,
    private val updateQueuer: DeviceUpdateQueuer,
    private val device: DeviceShortInfo,
    @Named("ZONE_ID") private val zoneId: String,
    @ApplicationContext private val context: Context
) : DeviceModel {

    private val guid = device.guid!!
    private var subscription: Disposable? = null
    private var paused: Boolean = false

    /**
     * The first poll runs at once; in RxJava 2 a null from map ends the stream with an error, so a
     * missing device reaches onError and polling stops.
     */
    private fun createSubscription(callback: DeviceModel.GetDeviceFullInfoCallback) =
        Observable.interval(0, 5, TimeUnit.SECONDS)
            .flatMap {
                // While paused a tick maps to Observable.never(), which emits nothing, so the
                // callback sees no server state during an update.
                return@flatMap if (!paused) return@flatMap networkFacade.getLocations().toObservable()
                else Observable.never()
            }.map { locations -> findCurrentDevice(locations) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { device -> callback.onSuccess(device!!) },
                { error -> callback.onError(error) }
            )

    /**
     * Returns null if the current location, zone or device is missing; otherwise it sets isOnline
     * from the zone, after copying the location's connection status onto the zone.
     */
    private fun findCurrentDevice(locations: List<Location>): DeviceShortInfo? {
        val currentLocation = LocationUtils.getCurrentLocation(context)?.guid
        val location: Location? = locations.find { it.guid == currentLocation }
        val zone: Zone? = location?.findZoneById(zoneId)
        zone?.connectionStatusOfLocation = location?.connectionStatus
        val device: DeviceShortInfo = zone?.getDevice(guid) ?: return null

        device.isOnline = zone.let { it.isDeviceOnline(device) }
        return device
    }

    override fun getDeviceFullInfoSubscription(callback: DeviceModel.GetDeviceFullInfoCallback) {
        subscription = createSubscription(callback)
    }

    override fun unsubscribeFromDeviceFullInfo() {
        subscription.disposeSafe()
    }

    /**
     * Pausing comes before queuing, and each result sets paused to whether more updates remain, so
     * polling resumes only once the queue is empty; the mapper throws for non-IQ types.
     */
    override fun setDeviceSettings(deviceFullInfo: DeviceData, callback: DeviceModel.SetDeviceSettingsCallback) {
        paused = true
        val deviceUpdateData = toUpdateData(deviceFullInfo)
        val listener = object : DeviceUpdateQueuer.DeviceUpdateListener {
            override fun onError(string: String) {
                paused = updateQueuer.hasMoreInQueue()
                callback.onError(string)
            }
            override fun onSuccess() {
                paused = updateQueuer.hasMoreInQueue()
                callback.onSuccess()
            }
        }
        updateQueuer.add(deviceUpdateData, listener)
    }

    private fun toUpdateData(data: DeviceData) =
        DeviceDataMapper.mapToDeviceUpdateData(device, data)

    override fun isCommandQueueEmpty() = !updateQueuer.hasMoreInQueue()
}
