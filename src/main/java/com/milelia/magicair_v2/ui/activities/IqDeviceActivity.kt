/*
 * Opens one device's detail screen and chooses its fragment from the launch intent: a non-null
 * preset extra selects the preset fragment, and otherwise the control fragment is shown. The
 * companion builds the intent, either as a plain start or as a start for a result under
 * DEVICE_REQUEST_CODE.
 */
package com.milelia.magicair_v2.ui.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.milelia.magicair.R
import com.milelia.magicair.data.device.DeviceShortInfo
import com.milelia.magicair.migratemvp.presentation.data.Preset
import com.milelia.magicair_v2.ui.fragments.iq_device.IqDeviceControlFragment
import com.milelia.magicair_v2.ui.fragments.iq_device.IqDevicePresetFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * Активити для перехода на детальный вид устройства
 */
@AndroidEntryPoint
class IqDeviceActivity : Hilt_IqDeviceActivity(R.layout.iq_device_activity) {

    companion object{

        /**
         * Код запроса для открытия устройства
         */
        const val DEVICE_REQUEST_CODE = 255

        /**
         * Для обычного просмотра
         */
        fun startFor(startContext: Context, target: DeviceShortInfo, forSchedule: Preset? = null, zoneId: String){
            startContext.startActivity(Intent(startContext, IqDeviceActivity::class.java).apply {
                putExtra("DEVICE", target)
                // A null preset is stored as a null value, so onCreate later picks the control
                // fragment.
                putExtra("IS_FOR_SCHEDULE", forSchedule)
                putExtra("ZONE_ID", zoneId)
            })
        }

        /**
         * Для открытия с ожиданием результата
         */
        fun startForResult(startContext: Activity, target: DeviceShortInfo, forSchedule: Preset? = null){
            // Unlike startFor, no zone id is put on this intent.
            startContext.startActivityForResult(Intent(startContext, IqDeviceActivity::class.java).apply {
                putExtra("DEVICE", target)
                putExtra("IS_FOR_SCHEDULE", forSchedule)
            }, DEVICE_REQUEST_CODE)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // After recreation the fragment manager restores the fragment itself; adding again would
        // stack a second one under the same tag.
        if (savedInstanceState != null) return
        if(intent.extras?.getSerializable("IS_FOR_SCHEDULE") != null){
            // Fragments are added by class with no arguments bundle.
            supportFragmentManager.beginTransaction()
                .add(R.id.fragment_container_view, IqDevicePresetFragment::class.java, null, "iq")
                .commit()
        }else {
            supportFragmentManager.beginTransaction()
                .add(R.id.fragment_container_view, IqDeviceControlFragment::class.java, null, "iq")
                .commit()
        }
    }

}
