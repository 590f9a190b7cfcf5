/*
 * Turns a preset into a typed row list for a RecyclerView and creates the matching holder for each
 * row. setPreset() flattens the preset into one header, one row per sensor, a zone row when
 * sensors exist, and one row per device, then sorts the rows by type order. getItemViewType()
 * exposes each row's type ordinal, and onCreateViewHolder() maps it back to a holder class.
 */
package com.milelia.magicair.ui.adapters.preset

import android.content.Context
import android.view.ViewGroup
import com.milelia.magicair.data.device.DeviceType
import com.milelia.magicair.migratemvp.presentation.data.Preset
import com.milelia.magicair.ui.adapters.BaseRecyclerAdapter
import com.milelia.magicair.ui.adapters.OnFaqClickListener
import moxy.MvpDelegate

class AddPresetAdapter(
    context: Context?,
    val parentDelegate: MvpDelegate<*>,
    private val onFaqClickListener: OnFaqClickListener,
    private val deviceSelectListener: IqPresetDeviceSelectHolder.DeviceSelectHolderListener
) : BaseRecyclerAdapter<BaseRecyclerAdapter.ViewHolder<AddPresetWrapper>, AddPresetWrapper>(context) {

    /**
     * The ordinal is the view type and is decoded with Type.values() below, so both sides rely on
     * the enum's declaration order. A null item throws here.
     */
    override fun getItemViewType(position: Int): Int = getItem(position)!!.type.ordinal

    fun setPreset(preset: Preset) {
        val presets = arrayListOf(
            AddPresetWrapper(AddPresetWrapper.Type.HEADER, preset)
        )
        preset.sensors.forEach {
            presets.add(AddPresetWrapper(AddPresetWrapper.Type.SENSOR, preset, it))
        }
        if (preset.sensors.isNotEmpty()) {
            presets.add(AddPresetWrapper(AddPresetWrapper.Type.ZONE, preset))
        }
        preset.deviceShortInfos.forEach {
            val type: AddPresetWrapper.Type
            // Only IQ_200 and IQ_400 devices get the selectable row handled by
            // IqPresetDeviceSelectHolder. Every other device type gets a plain device row.
            when (it.type) {
                DeviceType.IQ_200, DeviceType.IQ_400 -> {
                    type = AddPresetWrapper.Type.DEVICE_INFO_SELECT
                }
                else -> {
                    type = AddPresetWrapper.Type.DEVICE_INFO
                }
            }
            presets.add(
                AddPresetWrapper(
                    type,
                    preset,
                    it
                )
            )
        }
        // The sort is stable, so rows of equal order keep their insertion order. For example,
        // sensors A and B with devices X (IQ_400) and Y (another type) end up as header, A, B,
        // zone, Y, X.
        presets.sort()
        collection = presets
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerAdapter.ViewHolder<AddPresetWrapper> {
        return when (AddPresetWrapper.Type.values()[viewType]) {
            AddPresetWrapper.Type.HEADER -> {
                HeaderViewHolder(parent, this, parentDelegate)
            }
            AddPresetWrapper.Type.DEVICE_INFO -> {
                DeviceHolder(parent, this, parentDelegate, onFaqClickListener)
            }
            AddPresetWrapper.Type.ZONE -> {
                ZoneHolder(parent, this, parentDelegate, onFaqClickListener)
            }
            AddPresetWrapper.Type.SENSOR -> {
                SensorHolder(parent, this, parentDelegate)
            }
            AddPresetWrapper.Type.DEVICE_INFO_SELECT -> {
                IqPresetDeviceSelectHolder(parent, this, deviceSelectListener)
            }
            else -> {
                throw Exception("Unknown viewholder")
            }
        }
    }
}
