/*
 * Wraps an included air-quality layout and binds it once from the given root view. A caller first
 * picks initPmParamView or initVocParamView to fill the fixed name, unit and scale labels, which
 * is the only way the private setters are used. After that, the caller feeds readings through
 * setParamValue and adjusts the description, icon tint and visibility as needed.
 */
package com.milelia.magicair_v2.ui.fragments.faq

import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import com.milelia.magicair.R
import com.milelia.magicair.databinding.IncludeAirQualityParamBinding
import com.milelia.magicair_v2.data.converters.AirQualityConverter
import kotlin.math.roundToInt

class AirQualityParameterView(val rootView: View) {
    /**
     * Bound once at construction, and every setter writes through this binding, so rootView must
     * already contain the included layout's views.
     */
    private var binding = IncludeAirQualityParamBinding.bind(rootView)

    private fun setParamName(@StringRes nameId: Int) {
        binding.airQualityParamName.setText(nameId)
    }
    private fun setValuePostfix(@StringRes postfixId: Int) {
        binding.airQualityValuePostfix.setText(postfixId)
    }
    private fun setScaleBadValue(@StringRes badValueId: Int) {
        binding.airQualityScaleBadValue.setText(badValueId)
    }
    private fun setScaleGoodValue(@StringRes goodValueId: Int) {
        binding.airQualityScaleGoodValue.setText(goodValueId)
    }
    private fun setScaleMediumValue(@StringRes mediumValueId: Int) {
        binding.airQualityScaleMediumValue.setText(mediumValueId)
    }

    fun setParamDescription(@StringRes descriptionId: Int) {
        binding.airQualityParamDescriptionText.setText(descriptionId)
    }
    fun setParamIconColor(@ColorRes colorId: Int) {
        // The color resource id is resolved to a color int through the view's context first,
        // because setColorFilter takes a color value, not a resource id.
        rootView.context.resources.getColor(colorId).let { color ->
            binding.airQualityIcon.setColorFilter(color)
        }
    }
    fun setParamValue(value: Float) {
        // Shows a dash while the converter reports the sensor as initializing. Otherwise the value
        // is rounded half up, so 12.5 gives "13" and 12.4 gives "12". A NaN that the converter
        // does not flag would make roundToInt throw.
        binding.airQualityValueText.text = if (AirQualityConverter.isSensorInitializing(value))
            "-"
        else value.roundToInt().toString()
    }
    fun setViewVisibility(isVisible: Boolean) {
        rootView.isVisible = isVisible
    }

    fun initPmParamView() {
        setParamName(R.string.iqAirQualityScreen_pmTitle)
        setValuePostfix(R.string.iqAirQualityScreen_pmUom)

        setScaleGoodValue(R.string.air_quality_pm_param_good_value)
        setScaleMediumValue(R.string.air_quality_pm_param_medium_value)
        setScaleBadValue(R.string.iqAirQualityScreen_pmUom)
    }

    fun initVocParamView() {
        setParamName(R.string.iqAirQualityScreen_vocTitle)
        setValuePostfix(R.string.iqAirQualityScreen_vocUom)

        setScaleGoodValue(R.string.air_quality_voc_param_good_value)
        setScaleMediumValue(R.string.air_quality_voc_param_medium_value)
        setScaleBadValue(R.string.iqAirQualityScreen_vocUom)
    }
}
