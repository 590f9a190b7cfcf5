/*
 * Shows an air conditioner's saved modes as a three-column grid and forwards taps to a Moxy
 * presenter. The presenter calls back through the view interface to fill the list, toggle
 * progress, report errors or open the mode-creation wizard. onBind hides the plugin when the
 * device has no ownDevice. Otherwise it passes the device to the presenter and remembers the
 * device's current preset id. setModes later uses that remembered id to mark the current mode, so
 * the highlight follows the most recent bind that carried device data.
 */
package com.milelia.magicair.ui.adapters.plugins

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.milelia.magicair.R
import com.milelia.magicair.data.device.DeviceShortInfo
import com.milelia.magicair.loaders.exception.MagicAirApiException
import com.milelia.magicair.migratemvp.model.interactor.data.AirCondModes
import com.milelia.magicair.migratemvp.presentation.presenter.HomeAirCondModeListPresenter
import com.milelia.magicair.migratemvp.presentation.view.HomeAirCondModeListView
import com.milelia.magicair.ui.activities.AddAirConditioningActivity
import com.milelia.magicair.ui.adapters.AirCondModesAdapter
import com.milelia.magicair.ui.adapters.decorators.SpacingItemDecoration
import com.milelia.magicair.ui.dialogs.ShowMessageManager
import moxy.MvpDelegate
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class AirCondModeListPlugin(rootView: View?, parentDelegate: MvpDelegate<*>?) :
    MvpDeviceSettingPlugin(rootView, parentDelegate, null), HomeAirCondModeListView {

    private val containerView: View = findViewById(R.id.layout_air_cond_mode_list_plugin_container_view)

    private val recyclerView: RecyclerView = findViewById(R.id.layout_air_cond_mode_list_plugin_recycler_view)
    private var modesAdapter: AirCondModesAdapter? = null

    /**
     * Moxy fills this through the parent delegate, not the constructor. The adapter callbacks and
     * onBind dereference it with !!, so they assume injection has happened before they run.
     */
    @InjectPresenter
    @JvmField
    var airCondModeListPresenter: HomeAirCondModeListPresenter? = null

    /**
     * Preset id from the last bound device data. It keeps its previous value when a bind has no
     * device data or the device is hidden.
     */
    private var currentModeId: String? = null

    init {
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        modesAdapter = AirCondModesAdapter(context, object : AirCondModesAdapter.Listener {
            override fun onPressed(id: String) {
                airCondModeListPresenter!!.userSelectMode(id)
            }

            override fun onCreate() {
                airCondModeListPresenter!!.userPressCreateMode()
            }
        })

        // Three mode tiles per row.
        val layoutManager = GridLayoutManager(context, 3)
        recyclerView.layoutManager = layoutManager
        recyclerView.addItemDecoration(
            SpacingItemDecoration(context.resources.getDimensionPixelSize(R.dimen.tiny_screen_margin)))
        recyclerView.adapter = modesAdapter
    }

    override fun getContainerView(): View {
        return containerView
    }

    override fun hideModeSettingProgress() {
        modesAdapter!!.setProgress(false)
    }

    override fun openModeCreationWizard(deviceGuid: String) {
        AddAirConditioningActivity.startForPresetAdding(context, deviceGuid)
    }

    @ProvidePresenter
    fun providePresenter(): HomeAirCondModeListPresenter {
        return HomeAirCondModeListPresenter(deviceGuid)
    }

    override fun setModes(modes: AirCondModes) {
        // The remembered id is applied only if AirCondModes accepts it. currentId is then read
        // back, so the adapter highlights whatever id the modes object ends up with.
        modes.setCurrentIdIfCan(currentModeId)
        modesAdapter!!.setItems(modes.items, modes.maxCount)
        modesAdapter!!.setCurrentId(modes.currentId)
    }

    override fun showModeSettingError(e: MagicAirApiException) {
        ShowMessageManager.showSnackBar(getContainerView(), e.localizedMessage, 0)
    }

    override fun showModeSettingProgress() {
        modesAdapter!!.setProgress(true)
    }

    override fun onBind(device: DeviceShortInfo) {
        super.onBind(device)
        // Only devices with an ownDevice show the list. For the others, the presenter is not
        // updated and currentModeId stays unchanged.
        val show = device.ownDevice != null
        setVisible(show)

        if (!show)
            return

        airCondModeListPresenter!!.updateDevice(device)

        val data = device.deviceData
        if (data != null)
            currentModeId = data.currentPresetId
    }

    companion object
}
