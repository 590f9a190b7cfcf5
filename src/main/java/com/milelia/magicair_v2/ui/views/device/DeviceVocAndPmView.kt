/*
 * Shows PM and VOC readings in a bound layout. For each reading it sets the container's
 * visibility, a numeric text, a circular progress value and an indicator colour, all derived
 * through AirQualityConverter and AirQualityValues. The object registers itself on the given
 * lifecycle when constructed and clears the binding in onDestroy. Because setVoc, setPm and
 * setInvisibilityByDeviceType dereference the binding with !!, they must be called only before
 * destruction.
 */
package com.milelia.magicair_v2.ui.views.device

import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.milelia.magicair.data.device.DeviceType
import com.milelia.magicair.databinding.DeviceVocAndPmViewBinding
import com.milelia.magicair_v2.data.constants.air_quality.AirQuality
import com.milelia.magicair_v2.data.constants.air_quality.AirQualityValues
import com.milelia.magicair_v2.data.converters.AirQualityConverter
import com.milelia.utils.resources.ResourcesUtils
import kotlin.math.roundToInt

/**
 * View для отображения PM и VOC
 */
class DeviceVocAndPmView(
    binding: DeviceVocAndPmViewBinding?,
    lifecycle: Lifecycle
) : DefaultLifecycleObserver {

    /**
     * Установить обработчик нажатия на FAQ
     */
    fun setFaqClickListener(listener: View.OnClickListener?) {
        // The safe calls make this a no-op once onDestroy has cleared the binding.
        binding?.faqIcon?.setOnClickListener(listener)
    }

    /**
     * Binding
     */
    private var binding: DeviceVocAndPmViewBinding? = binding

    init {
        // Registering here is what lets onDestroy run and release the binding without the caller
        // having to do it.
        lifecycle.addObserver(this)
    }

    /**
     * Установить видимость VOC в зависимости от [type]
     */
    fun setInvisibilityByDeviceType(type: DeviceType?) {
        // Any other type, including null, returns without changing the current visibility.
        when(type) {
            DeviceType.IQ_400 -> binding!!.vocView.visibility = View.VISIBLE
            // INVISIBLE keeps the VOC block's layout space, whereas a null value in setVoc
            // collapses it to GONE.
            DeviceType.IQ_200 -> binding!!.vocView.visibility = View.INVISIBLE
            else -> return
        }
    }

    /**
     * Установить для VOC значение [vocValue]
     */
    fun setVoc(vocValue: Float?) {
        binding?.vocView?.isVisible = vocValue != null

        if (vocValue == null) return

        // The !! assumes the converter returns a quality for every non-null reading; a null result
        // throws.
        val vocQuality = AirQualityConverter.convertVocValueToAirQuality(vocValue)!!
        applyAirQualityColor(binding!!.vocProgress , vocQuality)

        // The value is rounded to the nearest integer, for example 2.6 becomes 3.
        val ppm = vocValue.roundToInt()

        binding?.vocValueText?.text = ppm.toString()

        val procents = AirQualityConverter.convertVocValueToPercents(vocValue)

        binding!!.vocProgress.progress = procents
    }

    /**
     * Установить для PM значение [pmValue]
     */
    fun setPm(pmValue: Float?) {
        binding?.pmView?.isVisible = pmValue != null

        if (pmValue == null) return

        //Если датчик еще не разогрелся
        //То значение floatValue поменяется на 0
        var floatValue: Float = pmValue
        // A reading flagged as initializing is displayed as 0 and drives the progress as 0.
        if(AirQualityConverter.isSensorInitializing(pmValue)) {
            floatValue = 0f
        }

        // The colour is computed from the raw pmValue, not from the zeroed floatValue.
        val pmQuality = AirQualityConverter.convertPmValueToAirQuality(pmValue)!!
        applyAirQualityColor(binding!!.pmProgress, pmQuality)

        // toInt truncates rather than rounds, so 12.9 shows as "12", unlike the rounding used for
        // VOC.
        binding?.pmValueText?.text = floatValue.toInt().toString()

        val procents = AirQualityConverter.convertPmValueToPercents(floatValue)
        binding!!.pmProgress.progress = procents
    }

    /**
     * Применить соответствующий [quality] цвет для [indicator]
     */
    private fun applyAirQualityColor(indicator: CircularProgressIndicator, quality: AirQuality) {
        // The lookup is by constant name, so AirQualityValues needs a constant named like each
        // AirQuality; otherwise valueOf throws IllegalArgumentException.
        val qualityValues = AirQualityValues.valueOf(quality.name)
        indicator.setIndicatorColor(ResourcesUtils.getColor(qualityValues.indicatorColorRes))
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // After this, calls that use binding!! would throw.
        binding = null
        super.onDestroy(owner)
    }

}
