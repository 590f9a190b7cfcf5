/*
 * Binds one selectable device row in the add-preset list. fillView() stores the row's device, then
 * refreshes the icon, name, lock badge and mode badge from its device data, and routes taps to the
 * listener with the whole wrapper. Colours follow the device's enabled flag: primary when enabled,
 * the disabled colour otherwise.
 */
package com.milelia.magicair.ui.adapters.preset

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.milelia.magicair.R
import com.milelia.magicair.data.device.DeviceShortInfo
import com.milelia.magicair.databinding.ItemIqPresetDeviceSelectBinding
import com.milelia.magicair.ui.adapters.BaseRecyclerAdapter
import com.milelia.utils.resources.ResourcesUtils

class IqPresetDeviceSelectHolder(parent: ViewGroup?,
                                 parentAdapter: BaseRecyclerAdapter<*, *>?,
                                 private val listener: DeviceSelectHolderListener
) : BaseRecyclerAdapter.ViewHolder<AddPresetWrapper>(R.layout.item_iq_preset_device_select, parent, parentAdapter) {

    private val binding = ItemIqPresetDeviceSelectBinding.bind(itemView)

    private lateinit var device: DeviceShortInfo

    override fun fillView(model: AddPresetWrapper, position: Int) {
        // The device, its deviceData and its type must be non-null. The update methods below read
        // this stored field and throw otherwise.
        this.device = model.deviceShortInfo!!

        updateDeviceIcon()
        updateName()
        updateLockIcon()
        updateModeIcon()

        // The listener is reset on each bind, so a recycled view reports the model it currently
        // shows.
        binding.root.setOnClickListener {
            notifyDeviceSelected(model, it)
        }
    }

    private fun notifyDeviceSelected(model: AddPresetWrapper, view: View) {
        listener.onDeviceSelectClicked(model)
    }

    private fun applyStrokeColor(view: View, isEnable: Boolean) {
        val context = itemView.context
        // The view's background must be a GradientDrawable or this cast throws. Its stroke is set
        // to 1.5 dp.
        val background = view.background as GradientDrawable
        background.setStroke(
            ResourcesUtils.getPxByDp(1.5),
            ContextCompat.getColor(context, if (isEnable) R.color.primary else R.color.disabled_state_color)
        )
    }

    private fun updateDeviceIcon() {
        val data = device.deviceData!!
        val type = device.type!!
        // Disabled devices show the type's gray icon.
        val icon = if (data.isEnable) type.smallIconRes else type.smallGrayIconRes
        binding.imgIcon.setImageResource(icon)
    }

    private fun updateLockIcon() {
        val data = device.deviceData!!
        val isEnable = data.isEnable
        val lockColor = ContextCompat.getColor(context, if (isEnable) R.color.primary else R.color.disabled_state_color)

        binding.lockImg.setColorFilter(lockColor)
        applyStrokeColor(binding.lockImgContainer, isEnable)
        // The lock badge is shown only when isChildLock is true, but its colour is set either way.
        binding.lockImgContainer.visibility = if (device.deviceData?.isChildLock == true) View.VISIBLE else View.GONE
    }

    private fun updateName() {
        binding.nameText.text = device.name
    }

    private fun updateModeIcon() {
        val data = device.deviceData!!
        val context = itemView.context
        val isEnable = data.isEnable
        val isAutoMode = data.isAutoMode
        val isNightMode = data.isNightMode


        val visible = isAutoMode || isNightMode

        // Auto mode wins when both flags are set. With only night mode the night icon shows, and
        // with neither flag the badge is hidden.
        val modeImgRes = if (isAutoMode) R.drawable.ic_auto_mode_iq else R.drawable.ic_night_mode
        binding.modeImg.setImageResource(modeImgRes)
        binding.modeImg.visibility = if (visible) View.VISIBLE else View.GONE

        val modeColor = ContextCompat.getColor(context, if (isEnable) R.color.primary else R.color.disabled_state_color)
        binding.modeImg.setColorFilter(modeColor)
        applyStrokeColor(binding.modeImg, isEnable)
    }

    override fun bindView(mRootView: View?) { }

    interface DeviceSelectHolderListener {
        fun onDeviceSelectClicked(device: AddPresetWrapper)
    }
}
