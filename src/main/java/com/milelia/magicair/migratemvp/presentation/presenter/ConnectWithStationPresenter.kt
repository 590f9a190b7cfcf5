/*
 * Drives the phone through joining the base station's Wi‑Fi and sending it setup data, as a state
 * machine whose current step lives in a StateFlow. startConnect stores the activity, Wi‑Fi manager
 * and config, then subscribes. The collector runs one action per step: request permissions, scan
 * for an SSID starting with MagicAir_, join it, then send data. Each action either sets the next
 * step or calls advanceStep to raise the repeat count and rerun the same step after a delay. When
 * a repeat step's canRepeat returns false, resources are freed and the failure screen is shown.
 */
package com.milelia.magicair.migratemvp.presentation.presenter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import android.net.wifi.WifiNetworkSpecifier
import android.os.Build

import androidx.annotation.RequiresApi

import com.milelia.magicair.R
import com.milelia.magicair.migratemvp.presentation.view.ConnectWithStationView
import com.milelia.magicair.migratemvp.presentation.view.NewBsWizardView
import com.milelia.magicair.ui.activities.AbsWizardActivity.WizardType
import com.milelia.magicair.ui.activities.NewBsWizardActivity
import com.milelia.magicair.ui.activities.NewBsWizardActivity.WizardState
import com.milelia.magicair.ui.fragments.wizards.createlocation.AbsCreateLocationFragmentNew
import com.milelia.magicair.ui.fragments.wizards.createlocation.CreateLocationConfig

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect

import moxy.InjectViewState
import moxy.presenterScope

import timber.log.Timber

@InjectViewState
class ConnectWithStationPresenter : RxPresenter<ConnectWithStationView>() {
    private var locationConfig: CreateLocationConfig? = null
    private var wifiManager: WifiManager? = null
    var activity: Activity? = null
    private var isReplaceBs = false
    private var isChangeWifi = false
    var absCreateLocationFragment: AbsCreateLocationFragmentNew? = null
    /**
     * Non-null only while the state collector runs; subscribeToState uses it to avoid a second
     * collector, and detachView clears it.
     */
    private var subscribeJob: Job? = null
    private var connectJob: Job? = null
    private var sendJob: Job? = null
    /**
     * Kept so the Android 10+ network request can be unregistered later; only connectApi29 sets
     * it.
     */
    private var networkCallback: ConnectivityManager.NetworkCallback? = null
    private val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * Steps are compared by value, so setting a step equal to the current one emits nothing;
     * advanceStep relies on this by changing repeatCount.
     */
    private val stateFlow = MutableStateFlow(initialState())

    /**
     * Registered only for scan-results broadcasts in startWifiNetworkScanning; each delivery
     * unregisters it, so one scan leads to one result check.
     */
    private val wifiReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            handleWifiScanResult()
        }
    }

    companion object {
        const val TAG = "CONNECT_TO_BS"
    }

    private fun initialState() = ConnectWithStationState(CheckPermissionsStep)

    internal fun connectToWiFi(ssid: String) {
        logDebug("***** connectToWiFi $ssid *****")

        // On Android 10 and later the code does not try to enable Wi‑Fi and fails at once; earlier
        // versions turn it on and continue.
        if (!wifiManager!!.isWifiEnabled) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                return showFailureScreen()

            logDebug("***** setWifiEnabled *****")
            wifiManager!!.isWifiEnabled = true
        }

        val onAvailable: () -> Unit = { setStep(SendDataStep()) }

        // Drops the failed request and, 2 s later, raises ConnectWifiStep's repeat count (0
        // becomes 1), so the collector calls connectToWiFi again with the same SSID.
        val onUnavailable: () -> Unit = {
            unregisterNetworkCallback()

            connectJob = presenterScope.launch {
                delay(2000)
                advanceStep()
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            connectApi29(ssid, onAvailable, onUnavailable)
        } else {
            connectLegacy(ssid, onAvailable, onUnavailable)
        }
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    private fun connectApi29(ssid: String, onAvailable: () -> Unit, onUnavailable: () -> Unit) {
        val specifier = WifiNetworkSpecifier.Builder().setSsid(ssid).build()
        val request = NetworkRequest.Builder()
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .setNetworkSpecifier(specifier)
            .build()
        // requestNetwork keeps the request alive until the callback is unregistered, which is why
        // the callback is stored in networkCallback.
        val callback = createNetworkCallback(onAvailable, onUnavailable)

        networkCallback = callback

        connectivityManager.requestNetwork(request, callback)
    }

    private fun connectLegacy(ssid: String, onAvailable: () -> Unit, onUnavailable: () -> Unit) {
        val wc = WifiConfiguration()

        // WifiConfiguration takes the SSID in quotes; the network is added as open, with no key
        // management.
        wc.SSID = String.format("\"%s\"", ssid)
        wc.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE)

        val netId = wifiManager!!.addNetwork(wc)

        // addNetwork returns -1 when it fails, so an already configured entry with this SSID is
        // enabled instead.
        if (netId == -1) {
            enableExistingNetwork(ssid)
        } else {
            wifiManager!!.disconnect()
            wifiManager!!.enableNetwork(netId, true)
            wifiManager!!.reconnect()
        }

        // No network callback before Q, so the connection is checked after a short delay
        presenterScope.launch {
            delay(2000)

            if (isConnectedToMagicAir())
                onAvailable()
            else
                onUnavailable()
        }
    }

    @SuppressLint("MissingPermission")
    private fun enableExistingNetwork(ssid: String) {
        for (conf in wifiManager!!.configuredNetworks)
            // configuredNetworks holds quoted SSIDs, so the raw name is quoted before comparing.
            if (conf.SSID == "\"$ssid\"")
                wifiManager!!.enableNetwork(conf.networkId, true)

        wifiManager!!.reconnect()
    }

    /**
     * connectionInfo reports the SSID in quotes, unlike scan results, hence the leading quote in
     * the prefix.
     */
    private fun isConnectedToMagicAir() = wifiManager!!.connectionInfo.ssid.startsWith("\"MagicAir_")

    private fun createNetworkCallback(
        onAvailable: () -> Unit,
        onUnavailable: () -> Unit
    ) = ConnectivityCallback(onAvailable, onUnavailable)

    internal suspend fun sendData() {
        // Falls back to false when the activity is null or not a NewBsWizardActivity.
        val isManualResetMode = (activity as? NewBsWizardActivity)?.isManualResetMode() ?: false

        // Requires startConnect to have set locationConfig; forwards the sender's debug text and
        // stage labels to the view.
        ConnectWithStationDataSender(
            context, networkFacade, locationConfig!!,
            object : ConnectWithStationDataSender.ConnectWithStationDataSenderListener {
                override fun onDebugInfoChanged(string: String) {
                    viewState.fillDebugInfo(string)
                }

                override fun onStageChanged(textRes: Int) {
                    viewState.fillStage(textRes)
                }

            },
        ).send(isReplaceBs, isChangeWifi, isManualResetMode)
    }

    private fun logDebug(message: String) {
        viewState.fillDebugInfo(message)
        Timber.tag(TAG).d(message)
    }

    private fun setStep(step: ConnectWithStationStep) {
        stateFlow.value = stateFlow.value.copy(currentStep = step)
    }

    /**
     * Rebuilds the current step with repeatCount + 1 so the StateFlow sees a new value and the
     * collector reruns that step. CheckPermissionsStep comes back unchanged and so triggers
     * nothing. Example: ScanWifiStep with repeatCount 2 becomes 3, and the collector checks
     * canRepeat before scanning again.
     */
    internal fun advanceStep() {
        setStep(
            when (val currentStep = stateFlow.value.currentStep) {
                CheckPermissionsStep -> currentStep
                is ScanWifiStep -> currentStep.copy(repeatCount = currentStep.repeatCount + 1)
                is ConnectWifiStep -> currentStep.copy(repeatCount = currentStep.repeatCount + 1)
                is SendDataStep -> currentStep.copy(repeatCount = currentStep.repeatCount + 1)
            }
        )
    }

    internal fun showFailureScreen() {
        // Runs on the main dispatcher and requires absCreateLocationFragment to have been set by
        // startConnect.
        presenterScope.launch {
            withContext(Dispatchers.Main) {
                viewState.openFailureScreen()
                absCreateLocationFragment!!.setWizardState(WizardState.ERROR_BS_PHONE)
            }
        }
    }

    /**
     * Cancels pending local API tasks and drops the scan receiver and the network callback.
     * Exceptions are swallowed, so this can be called repeatedly from failure paths and before
     * each scan.
     */
    internal fun freeResources() {
        try {
            networkFacade.localApi.cancelAllTasks()
            unregisterWifiReceiver()
            unregisterNetworkCallback()
        } catch (ignored: Exception) {
        }
    }

    private fun unregisterNetworkCallback() {
        // Only Android 10+ registers a callback; clearing the reference makes a second call do
        // nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            networkCallback?.let { connectivityManager.unregisterNetworkCallback(it) }
            networkCallback = null
        }
    }

    private fun unregisterWifiReceiver() {
        try {
            // unregisterReceiver throws when the receiver is not registered, which is common here
            // because freeResources calls this before every scan.
            activity!!.unregisterReceiver(wifiReceiver)
        } catch (ignored: Exception) {
        }
    }

    fun onPermissionDenied() = viewState.showPermissionExplanationDialog()

    fun onPermissionGranted() {
        logDebug("***** onPermissionGranted *****")
        setStep(ScanWifiStep())
    }

    fun startConnect(
        locationConfig: CreateLocationConfig?,
        wifiManager: WifiManager?,
        activity: Activity?,
        wizardType: WizardType,
        absCreateLocationFragment: AbsCreateLocationFragmentNew?
    ) {
        // Must run before the other methods, since every later step dereferences wifiManager,
        // activity and absCreateLocationFragment with !!.
        this.locationConfig = locationConfig
        this.wifiManager = wifiManager
        this.activity = activity
        this.absCreateLocationFragment = absCreateLocationFragment

        isReplaceBs = wizardType == WizardType.REPLACE_BS
        isChangeWifi = wizardType == WizardType.CHANGE_WI_FI

        // The activity must implement NewBsWizardView, because the cast is unchecked. In manual
        // Wi‑Fi mode, scanning and joining are skipped.
        if ((activity as NewBsWizardView).isManualWiFiMode()) {
            setStep(SendDataStep())
        } else {
            setStep(CheckPermissionsStep)
        }

        subscribeToState()
    }

    internal fun startCommunicationWithBaseStation() {
        logDebug("***** startCommunicationWithBaseStation*****")
        // Ignores repeat triggers, such as a reattached view re-emitting SendDataStep, while a
        // send is still running.
        if (sendJob?.isActive == true) return
        // When the phone is not on a MagicAir_ network, for example in manual Wi‑Fi mode, the flow
        // drops back to scanning.
        if (!isConnectedToMagicAir()) {
            unregisterNetworkCallback()
            setStep(ScanWifiStep())
            return
        }

        // Any exception from the send ends the flow: cleanup, then the failure screen, and in
        // pre-reset mode the activity counts the failed attempt.
        val handler = object :
            AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                freeResources()
                showFailureScreen()

                if ((activity as? NewBsWizardActivity)?.isPreResetMode() == true)
                    (activity as NewBsWizardActivity).incrementCountOfFailureAttempts()
            }
        }

        sendJob = presenterScope.launch(handler) {
            withContext(Dispatchers.IO) {
                sendData()
            }

            // Reached only after sendData has returned without throwing.
            absCreateLocationFragment!!.setWizardState(WizardState.STEP_BS_PHONE_COMPLETED)
            unregisterNetworkCallback()

            viewState.nextScreen()
        }
    }

    private fun handleWifiScanResult() {
        logDebug("***** handleWifiScanResult *****")
        unregisterWifiReceiver()

        // Takes the first scan result whose SSID starts with MagicAir_. If none is found, it
        // rescans after 5 s through advanceStep.
        val ssid = wifiManager!!.scanResults.firstOrNull { it.SSID.startsWith("MagicAir_") }?.SSID

        if (ssid != null) {
            setStep(ConnectWifiStep(ssid))
        } else {
            connectJob = presenterScope.launch {
                delay(5000)
                advanceStep()
            }
        }
    }

    internal fun startWifiNetworkScanning() {
        logDebug("***** startWifiNetworkScanning *****")
        // Clears any earlier receiver, callback and pending tasks, so registering again never
        // stacks receivers.
        freeResources()

        viewState.fillStage(R.string.wizard_new_stage_device_to_bs)

        val intentFilter = IntentFilter()
        intentFilter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)

        activity!!.registerReceiver(wifiReceiver, intentFilter)
        // Results arrive through wifiReceiver, which calls handleWifiScanResult.
        wifiManager!!.startScan()
    }

    override fun attachView(view: ConnectWithStationView?) {
        super.attachView(view)

        // activity stays null until startConnect runs, so there is no flow to resume before that.
        if (activity == null) return

        subscribeToState()
    }

    private fun subscribeToState() {
        // StateFlow delivers the current step on subscribe, so resubscribing after a reattach
        // reruns that step's action.
        if (subscribeJob != null) return

        subscribeJob = presenterScope.launch {
            stateFlow.collect { state ->
                val currentStep = state.currentStep
                // A repeat step whose canRepeat returns false ends on the failure screen instead
                // of retrying.
                if (currentStep is ConnectWithStationRepeatStep && !currentStep.canRepeat()) {
                    freeResources()
                    showFailureScreen()
                } else {
                    when (currentStep) {
                        CheckPermissionsStep -> viewState.requestPermission()
                        is ScanWifiStep -> startWifiNetworkScanning()
                        is ConnectWifiStep -> connectToWiFi(currentStep.ssid!!)
                        is SendDataStep -> startCommunicationWithBaseStation()
                    }
                }
            }
        }
    }

    override fun detachView(view: ConnectWithStationView?) {
        super.detachView(view)

        // Stops step handling while no view is attached; attachView subscribes again.
        subscribeJob?.cancel()
        subscribeJob = null
    }
}
