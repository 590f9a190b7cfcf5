/*
 * Runs the screen for adding or editing a preset in a zone. Callers launch it through
 * startActivity, passing the zone, an optional preset and a last-preset flag as intent extras, and
 * provideAddPresetPresenter builds the Moxy presenter from those extras. The presenter then drives
 * the screen through the AddPresetView callbacks: showPreset fills the adapter and rebuilds the
 * menu, start and finish callbacks toggle the progress bar, and success callbacks close the
 * screen. Delete goes through a confirmation dialog, while save goes straight to the presenter.
 * Choosing a device opens IqDeviceActivity for a result, and the returned device is handed back to
 * the presenter.
 */
package com.milelia.magicair.ui.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.milelia.magicair.R
import com.milelia.magicair.anlibLibrary.inject.injectors.InjectView
import com.milelia.magicair.data.device.DeviceShortInfo
import com.milelia.magicair.data.zone.Zone
import com.milelia.magicair.loaders.exception.MagicAirApiException
import com.milelia.magicair.migratemvp.presentation.data.Preset
import com.milelia.magicair.migratemvp.presentation.presenter.AddPresetPresenter
import com.milelia.magicair.migratemvp.presentation.view.AddPresetView
import com.milelia.magicair.migratemvp.presentation.view.FaqDialogView
import com.milelia.magicair.ui.adapters.FaqClickHelper
import com.milelia.magicair.ui.adapters.OnFaqClickListener
import com.milelia.magicair.ui.adapters.preset.AddPresetAdapter
import com.milelia.magicair.ui.adapters.preset.AddPresetWrapper
import com.milelia.magicair.ui.adapters.preset.IqPresetDeviceSelectHolder
import com.milelia.magicair.ui.dialogs.ShowMessageManager
import com.milelia.magicair.ui.dialogs.SimpleDialogListener
import com.milelia.magicair.ui.fragments.FaqDialogFragment
import com.milelia.magicair_v2.ui.activities.IqDeviceActivity

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class AddPresetActivity : MagicAirActivity(), AddPresetView, OnFaqClickListener, IqPresetDeviceSelectHolder.DeviceSelectHolderListener {

    /**
     * Set by the generated presenters binder, which casts the presenter returned by
     * provideAddPresetPresenter and stores it here.
     */
    @InjectPresenter
    lateinit var addPresetPresenter: AddPresetPresenter

    /**
     * Set by readIntentExtras and applied in onCreate. It is the add-preset label by default and
     * an empty string whenever a preset extra is present.
     */
    private var title: String? = null
    private var deleteMenuItem: MenuItem? = null
    private var saveMenuItem: MenuItem? = null
    /**
     * Null until the presenter calls showPreset, so showDeleteConfirmation, which dereferences it
     * with !!, requires showPreset to have run first.
     */
    private var preset: Preset? = null
    /**
     * Selects the last-preset wording instead of the regular wording in the delete confirmation.
     */
    private var isLastPreset = false
    @InjectView(R.id.activity_add_preset_recyclerView)
    var recyclerView: RecyclerView? = null
    @InjectView(R.id.activity_add_preset_addProgressBar)
    var addProgressBar: ProgressBar? = null
    private var adapter: AddPresetAdapter? = null

    private fun readIntentExtras(){
        title = getString(R.string.label_addPresetActivity)

        // With no extras the method returns here, so the default title stays and isLastPreset
        // keeps false.
        intent?.extras?:return
        // an existing preset is being edited: no title
        intent.getSerializableExtra(KEY_PRESET)?.let {
            title = ""
        }
        isLastPreset = intent.getBooleanExtra(KEY_IS_LAST_PRESET, false)
    }

    private fun showDeleteConfirmation() {
        // Both strings are format templates filled with the preset's API name. If apiPreset is
        // null, null is passed as that argument.
        val titleMessage = String.format(getString(if(isLastPreset) R.string.sure_delete_last_preset_title else R.string.sure_delete_preset_title), preset!!.apiPreset?.name)
        val subTitleMessage = String.format(getString(if(isLastPreset) R.string.sure_delete_last_preset else R.string.sure_delete_preset), preset!!.apiPreset?.name)

        val positiveAction = getString(R.string.action_delete)
        val negativeAction = getString(R.string.action_cancel)

        // Only the positive action is overridden, and it asks the presenter to delete the current
        // preset.
        ShowMessageManager.showDialogWithTwoActions(titleMessage, subTitleMessage, positiveAction, negativeAction, supportFragmentManager, "MagicAirActivity.error_dialog", object : SimpleDialogListener() { override fun positive() {addPresetPresenter.deletePreset()} })
    }

    override fun finishRemovePreset() {
        addProgressBar!!.visibility = View.GONE
    }

    override fun finishSavePreset() {
        addProgressBar!!.visibility = View.GONE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only an OK result for the device request is read, and the chosen device is taken
        // from the "DEVICE" extra.
        if(resultCode == Activity.RESULT_OK && requestCode == IqDeviceActivity.DEVICE_REQUEST_CODE ){
            // This cast throws if the result has no DEVICE extra or holds another type.
            val deviceShortInfo = data!!.getSerializableExtra("DEVICE") as DeviceShortInfo
            addPresetPresenter.onDeviceChanged(deviceShortInfo)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after super has finished the activity. successSavePreset and successRemovePreset
        // also come through here, so the presenter hears userCloseScreen on those paths too.
        addPresetPresenter.userCloseScreen()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before onCreate dereferences recyclerView with !!.
        setContentView(R.layout.activity_add_preset)
        readIntentExtras()
        setTitle(title)

        recyclerView!!.layoutManager = LinearLayoutManager(this)
        adapter = AddPresetAdapter(this, mvpDelegate, this, this)
        recyclerView!!.adapter = adapter
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_delete_save_actions, menu)
        deleteMenuItem = menu.findItem(R.id.menu_item_delete)
        saveMenuItem = menu.findItem(R.id.menu_item_save)
        // The delete item is shown only for a preset that has an id. Before showPreset, preset is
        // null and the item keeps its visibility from the menu resource. showPreset invalidates
        // the menu so that this method runs again.
        preset?.let {
            deleteMenuItem?.isVisible = it.id != null
        }
        return true
    }

    override fun onDeviceSelectClicked(device: AddPresetWrapper) {
        // Requires the wrapper to carry a device. Its current preset is passed along to
        // IqDeviceActivity.
        IqDeviceActivity.startForResult(this, device.deviceShortInfo!!, device.currentPreset)
    }

    /**
     * Delete consumes the click. Save calls the presenter and then falls through, so super's
     * result is returned for it.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_item_delete -> {
                showDeleteConfirmation()
                return true
            }
            R.id.menu_item_save -> {
                addPresetPresenter.savePreset()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun openFaqDialog(type: FaqDialogView.Type) {
        val faqDialog = FaqDialogFragment.newInstance(type)
        val transaction = supportFragmentManager.beginTransaction()
        faqDialog.show(transaction, FaqDialogFragment.TAG)
    }

    @ProvidePresenter
    fun provideAddPresetPresenter(): AddPresetPresenter {
        // The preset extra is optional, and the safe cast yields null when adding a new preset.
        // The zone cast is not safe: it throws if no zone was passed.
        val preset = intent.getSerializableExtra(KEY_PRESET) as? Preset
        val zone = intent.getSerializableExtra(KEY_ZONE) as Zone
        return AddPresetPresenter(preset, zone)
    }

    override fun showPreset(preset: Preset) {
        adapter!!.setPreset(preset)
        this.preset = preset
        supportInvalidateOptionsMenu()
    }

    override fun showRemovePresetError(throwable: Throwable) {
        ShowMessageManager.showSnackBar(findViewById(android.R.id.content), throwable.localizedMessage, 0)
    }

    override fun showSavePresetError(throwable: Throwable) {
        // API errors go to the base activity's error display. Any other failure shows a generic
        // server-trouble snackbar.
        if (throwable is MagicAirApiException) {
            showErrorMessage(throwable)
        } else {
            ShowMessageManager.showSnackBar(findViewById(android.R.id.content), getString(R.string.server_trouble), 0)
        }
    }

    override fun startRemovePreset() {
        addProgressBar!!.visibility = View.VISIBLE
    }

    override fun startSavePreset() {
        addProgressBar!!.visibility = View.VISIBLE
    }

    /**
     * Closes the screen through onBackPressed rather than finish, so the presenter is also told
     * the user closed the screen.
     */
    override fun successRemovePreset() {
        onBackPressed()
    }

    override fun successSavePreset() {
        onBackPressed()
    }

    override fun openFaqDialog(type: FaqDialogView.Type, info: DeviceShortInfo) {
        FaqClickHelper.notifyFaqClick(this, type, info)
    }

    companion object {
        /**
         * Extra keys, written by startActivity and read by readIntentExtras and
         * provideAddPresetPresenter.
         */
        const val KEY_PRESET = "AddPresetActivityKEY_PRESET"
        const val KEY_ZONE = "AddPresetActivityKEY_ZONE"
        const val KEY_IS_LAST_PRESET = "AddPresetActivityKEY_IS_LAST_PRESET"

        @JvmStatic
        fun startActivity(context: Context, zone: Zone?, preset: Preset?, isLastPreset: Boolean) {
            val starter = Intent(context, AddPresetActivity::class.java)
                    .putExtra(KEY_PRESET, preset)
                    .putExtra(KEY_ZONE, zone)
                    .putExtra(KEY_IS_LAST_PRESET, isLastPreset)
            context.startActivity(starter)
        }
    }
}
