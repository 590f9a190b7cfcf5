/*
 * Drives a connected base station, over the local API of NetworkFacade, through a setup or
 * replacement sequence, reporting progress to a listener on the main thread. send is the only
 * public entry: it reads the firmware version, optionally resets and initialises the station,
 * pushes Wi-Fi settings, optionally restores zones and devices from stored replacement data, and
 * finally switches the station to Wi-Fi client mode. The station MAC written into
 * CreateLocationConfig during discovery is read back later when zones and devices are moved. Steps
 * run strictly in order, with short delays between local calls, and any thrown exception aborts
 * the rest of the sequence.
 */
package com.milelia.magicair.migratemvp.presentation.presenter

import android.content.Context
import com.milelia.magicair.R
import com.milelia.magicair.data.device.DeviceShortInfo
import com.milelia.magicair.data.location.DeviceReplacementData
import com.milelia.magicair.data.location.Location
import com.milelia.magicair.data.location.ReplaceDataResponse
import com.milelia.magicair.data.zone.Zone
import com.milelia.magicair.network.NetworkFacade
import com.milelia.magicair.network.udp.request.SetWifiSettingsUdpRequest
import com.milelia.magicair.ui.fragments.wizards.createlocation.CreateLocationConfig
import com.milelia.magicair.ui.fragments.wizards.replacebasestation.ReconnectDeviceItem
import com.milelia.magicair.utils.preferences.LocationUtils
import com.milelia.magicair.utils.preferences.ReplaceBsUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import timber.log.Timber

class ConnectWithStationDataSender(
  private val context: Context,
  private val networkFacade: NetworkFacade,
  private val locationConfig: CreateLocationConfig,
  private val listener: ConnectWithStationDataSenderListener
) {

  companion object {

    private const val TAG = "CONNECT_TO_BS"
    /**
     * The longer pause precedes each major local command, and the shorter one separates per-device
     * recovery calls in replaceDevices.
     */
    private const val TIMEOUT_DELAY_MILLISECONDS: Long = 200
    private const val TIMEOUT_DELAY_MILLISECONDS_SHORT: Long = 100
  }

  /**
   * Both callbacks are always invoked on Dispatchers.Main, so implementations may touch UI
   * directly.
   */
  interface ConnectWithStationDataSenderListener {

    fun onStageChanged(textRes: Int)

    fun onDebugInfoChanged(string: String)

  }

  private suspend fun changeState(stageTextRes: Int) {
    withContext(Dispatchers.Main) { listener.onStageChanged(stageTextRes) }
  }

  /**
   * Requires a current location and throws otherwise. The stored reconnected-device list is
   * cleared first, so it ends empty unless replaceDevices records something. With a firmware
   * version above zero the stored replace data must be non-null; otherwise only zones are
   * recreated.
   */
  private suspend fun replaceBs(fwVersion: Int) {
    val currentLocation = LocationUtils.getCurrentLocation(context)
    if (currentLocation == null) {
      throw RuntimeException("Current location is null. For replacing BS you need a current location.")
    }
    ReplaceBsUtils.setReconnectedDevices(context, mutableListOf())
    val replaceData = ReplaceBsUtils.getReplaceData(context)
    if (isFirmwareVersionValid(fwVersion)) {
      setReplacementSettings(replaceData!!)
      replaceDevices(currentLocation, replaceData)
    } else {
      createZones(currentLocation)
    }
  }

  /**
   * Walks every zone of the location: non-virtual zones are created on the station, base-station
   * devices are moved to the new station's MAC, and other devices are recovered only when replace
   * data holds an entry with the same MAC. Devices without a match are skipped silently. The list
   * is saved only when at least one device was recovered.
   */
  private suspend fun replaceDevices(
    currentLocation: Location,
    replaceData: ReplaceDataResponse
  ) {
    val reconnectedDevices: MutableList<ReconnectDeviceItem> = mutableListOf()
    for (zone: Zone in currentLocation.zones) {
      if (!zone.isVirtual) {
        networkFacade.localApi.createZone(zone)
      }
      val devices = zone.devices ?: continue
      for (device in devices) {
        if (device.isBaseStation()) {
          networkFacade.localApi.moveDeviceToZone(
              zone.hardwareId,
              locationConfig.stationMacAddress
          )
          continue
        }
        val data: DeviceReplacementData? = findReplacementData(replaceData, device)
        if (data == null) continue
        Timber.tag("STATION_DATA_SENDER").d(data.toString())
        Timber.tag("STATION_DATA_SENDER").d(device.toString())
        networkFacade.localApi.recoveryDevice(data, device, zone.hardwareId)
        reconnectedDevices.add(ReconnectDeviceItem(device, zone.name))
        delay(TIMEOUT_DELAY_MILLISECONDS_SHORT)
      }
    }
    if (reconnectedDevices.isNotEmpty()) {
      ReplaceBsUtils.setReconnectedDevices(context, reconnectedDevices)
    }
  }

  /**
   * Unlike replaceDevices, virtual zones are skipped entirely, including their devices, and only
   * base-station devices are moved; other devices are not touched.
   */
  private fun createZones(currentLocation: Location) {
    for (zone in currentLocation.zones) {
      if (zone.isVirtual) {
        continue
      }
      networkFacade.localApi.createZone(zone)
      val devices = zone.devices ?: continue
      for (device in devices) {
        if (!device.isBaseStation()) {
          continue
        }
        networkFacade.localApi.moveDeviceToZone(zone.hardwareId, locationConfig.stationMacAddress)
      }
    }
  }

  /**
   * The password is passed separately, taken from the same selected Wi-Fi object.
   */
  private suspend fun createSetWifiSettingsRequest(): SetWifiSettingsUdpRequest {
    debugInfo("***** createSetWiFiSettingRequest *****")
    val setWiFiSettingsRequest = SetWifiSettingsUdpRequest(
        locationConfig.selectedWifi, locationConfig.selectedWifi.password
    )
    Timber.tag("STATION_DATA_SENDER").d(locationConfig.selectedWifi.toString())
    debugInfo("***** createSetWiFiSettingRequest OK *****")
    return setWiFiSettingsRequest
  }

  private fun setReplacementSettings(replaceData: ReplaceDataResponse) {
    Timber.tag("STATION_DATA_SENDER").d(replaceData.toString())
    networkFacade.localApi
      .setReplacementBsSettings(resolveMacAddress(replaceData), replaceData.globalKey)
  }

  /**
   * A zero override means no override: with ovverideMacAddress 0 the stored macAddress is
   * returned, while any nonzero override, e.g. 5, is returned as is.
   */
  private fun resolveMacAddress(replaceData: ReplaceDataResponse): Long {
    val overriddenMac: Long = replaceData.ovverideMacAddress
    return if (overriddenMac == 0L) {
      replaceData.macAddress
    } else {
      overriddenMac
    }
  }

  /**
   * Returns the first entry whose MAC equals the device's MAC, or null when none does or the list
   * is empty.
   */
  private fun findReplacementData(
    replaceData: ReplaceDataResponse,
    bsItem: DeviceShortInfo
  ): DeviceReplacementData? {
    var item: DeviceReplacementData? = null
    for (currentReplacementData: DeviceReplacementData in replaceData.devicesInfo) {
      if (bsItem.macAddress == currentReplacementData.macAddress) {
        item = currentReplacementData
        break
      }
    }
    return item
  }

  /**
   * The station MAC must be read and stored in locationConfig here, because later zone moves
   * target that address. Initialisation uses the location's guid and uniqueKey, then the TCP
   * server address is sent.
   */
  private suspend fun findBaseStation(
    fwVersion: Int,
    isManualResetMode: Boolean
  ) {
    resetOrPrepareBaseStation(isManualResetMode, fwVersion)
    debugInfo("***** findBaseStation *****")
    val macAddress = networkFacade.localApi.baseStationMacAddress
    locationConfig.stationMacAddress = macAddress
    debugInfo(String.format("***** findBaseStation OK, MAC = %s *****", macAddress))
    debugInfo("***** initBaseStation *****")
    changeState(R.string.wizard_new_stage_init_bs)
    Timber.tag(TAG)
      .d(
          "Init settings = " + locationConfig.locationResponse.guid + " / " +
              locationConfig.locationResponse.uniqueKey
      )
    delay(TIMEOUT_DELAY_MILLISECONDS)
    networkFacade.localApi.initBaseStation(
        locationConfig.locationResponse.guid,
        locationConfig.locationResponse.uniqueKey
    )
    debugInfo("***** initBaseStation OK *****")
    debugInfo("***** setServerSettings *****")
    changeState(R.string.wizard_new_stage_network_settigns)
    Timber.tag(TAG).d("TCP Address = %s", locationConfig.tcpAddress.toString())
    delay(TIMEOUT_DELAY_MILLISECONDS)
    networkFacade.localApi.setServerSettings(locationConfig.tcpAddress)
    debugInfo("***** setServerSettings OK *****")
  }

  /**
   * In manual reset mode nothing is done. Otherwise a firmware version of zero or less throws,
   * which stops send before any Wi-Fi or replacement step; a positive version leads to a station
   * reset.
   */
  private suspend fun resetOrPrepareBaseStation(
    manualResetMode: Boolean,
    fwVersion: Int
  ) {
    if (manualResetMode) return

    if (!isNewFirmware(fwVersion)) {
      val message = "***** It's old firmware, open failure screen *****"
      debugInfo(message)
      throw Exception(message)
    }

    changeState(R.string.wizard_new_stage_prepare_bs)
    debugInfo("***** resetBaseStation *****")
    networkFacade.localApi.resetBaseStation()
    debugInfo("***** resetBaseStation OK *****")
  }

  /**
   * Shown to the listener on the main thread, then logged under the same tag.
   */
  private suspend fun debugInfo(text: String) {
    withContext(Dispatchers.Main) { listener.onDebugInfoChanged(text) }
    Timber.tag(TAG).d(text)
  }

  /**
   * Exceptions from any step propagate to the caller. When isChangeWifi is true, discovery and
   * initialisation are skipped, so stationMacAddress keeps whatever value locationConfig already
   * holds. Replacement runs after Wi-Fi settings are sent and before the toggle to client mode.
   */
  suspend fun send(
    isReplaceBs: Boolean,
    isChangeWifi: Boolean,
    isManualResetMode: Boolean
  ) {
    debugInfo("***** getFirmwareVersion *****")
    val fwVersion = networkFacade.localApi.firmwareVersion
    debugInfo(String.format("***** getFirmwareVersion OK = %s *****", fwVersion))
    if (!isChangeWifi) findBaseStation(fwVersion, isManualResetMode = isManualResetMode)
    debugInfo("***** setWiFiSettings *****")
    delay(TIMEOUT_DELAY_MILLISECONDS)
    networkFacade.localApi.setWifiSettings(createSetWifiSettingsRequest())
    debugInfo("***** setWiFiSettings OK *****")
    if (isReplaceBs) {
      replaceBs(fwVersion)
    }
    debugInfo("***** ToggleBS to wi-fi client *****")
    delay(TIMEOUT_DELAY_MILLISECONDS)
    networkFacade.localApi.toggleToWifiClient()
    debugInfo("***** ToggleBS to wi-fi client OK *****")
  }

  /**
   * Same test as isNewFirmware: any version above zero passes, so 0 or a negative value fails.
   */
  private fun isFirmwareVersionValid(fwVersion: Int): Boolean {
    return fwVersion > 0
  }

  private fun isNewFirmware(firmwareVersion: Int): Boolean {
    return firmwareVersion > 0
  }
}
