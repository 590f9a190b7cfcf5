/*
 * Shows a full-screen dialog explaining the air quality of one device, driven by a Moxy presenter
 * built from the DeviceShortInfo in the arguments. The presenter pushes data through the view
 * methods: an overall level for the title and subtitle, and PM and VOC readings that each fill a
 * parameter row or hide it. Each AirQuality value is turned into an AirQualityParamsValues
 * constant by name to get its color and texts. Pressing accept is reported to the presenter, and
 * the dialog dismisses itself only in showFaqDismissed. Open it through show with a Bundle holding
 * the device under Extras.DEVICE.
 */
package com.milelia.magicair_v2.ui.fragments.faq

import android.os.Bundle
import android.view.View

import androidx.fragment.app.FragmentManager

import com.milelia.extensions.viewBinding
import com.milelia.magicair.R
import com.milelia.magicair.data.device.DeviceShortInfo
import com.milelia.magicair.databinding.FragmentAirQualityFaqBinding
import com.milelia.magicair.di.DependencyManager
import com.milelia.magicair_v2.data.constants.air_quality.AirQuality
import com.milelia.magicair_v2.di.AirQualityPresenterFactory
import com.milelia.magicair_v2.mvp.presenters.faq.AirQualityFaqPresenter
import com.milelia.magicair_v2.mvp.views.faq.AirQualityFaqView
import com.milelia.magicair_v2.ui.data.constants.AirQualityParamsValues
import com.milelia.magicair_v2.ui.data.constants.screen.Extras
import com.milelia.magicair_v2.ui.fragments.base.BaseFullScreenDialogFragment

import javax.inject.Inject

import moxy.ktx.moxyPresenter

class AirQualityFaqDialogFragment : BaseFullScreenDialogFragment(), AirQualityFaqView {

    override fun getLayoutRes(): Int = R.layout.fragment_air_quality_faq

    private val binding by viewBinding(FragmentAirQualityFaqBinding::bind)

    private val presenter: AirQualityFaqPresenter by moxyPresenter {
        // requireArguments throws if no Bundle was set, and the cast fails if DEVICE is missing or
        // holds something other than a DeviceShortInfo.
        val device = requireArguments().getSerializable(Extras.DEVICE).let { it as DeviceShortInfo }

        provider.create(device)
    }

    /**
     * Assigned in initParamViews; any access before onViewCreated runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var pmView: AirQualityParameterView
    private lateinit var vocView: AirQualityParameterView

    @Inject
    lateinit var provider: AirQualityPresenterFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so that provider is set before any superclass
        // creation step runs.
        DependencyManager.getAppComponent().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initParamViews()
        initAcceptButton()
    }

    private fun initParamViews() {
        pmView = AirQualityParameterView(binding.airQualityPmLayout.root).apply { initPmParamView() }
        vocView = AirQualityParameterView(binding.airQualityVocLayout.root).apply { initVocParamView() }
    }

    private fun initAcceptButton() {
        binding.airQualityAcceptButton.setOnClickListener {
            presenter.onAcceptButtonClicked()
        }
    }

    override fun showAirQualityDescription(isVocSupported: Boolean) {
        val description = if (isVocSupported) R.string.iqAirQualityScreen_vocDescription
            else R.string.iqAirQualityScreen_pmDescription
        binding.airQualityDescriptionText.setText(description)
    }

    override fun showAirQualityInfo(airQualityOverall: AirQuality?) {
        // A null overall level leaves the title and subtitle as they were.
        if (airQualityOverall == null) return
        // valueOf matches by name, so an AirQuality named MEDIUM maps to MEDIUM; a name with no
        // matching constant throws IllegalArgumentException.
        val airQuality = AirQualityParamsValues.valueOf(airQualityOverall.name)
        binding.apply {
            airQualityTitleText.setText(airQuality.titleText)
            airQualitySubtitleText.setText(airQuality.subtitleText)
        }
    }

    override fun showFaqDismissed() {
        dismiss()
    }

    override fun showPmParam(pmValue: Float?, airQualityByPm: AirQuality?) {
        // The row is shown only when both the reading and its level are known, and either being
        // null hides it; for example 12.5 with a GOOD level shows 12.5 tinted with GOOD's
        // iconColor and the good PM text.
        if (pmValue != null && airQualityByPm != null) {
            val airQuality = AirQualityParamsValues.valueOf(airQualityByPm.name)
            pmView.run {
                setViewVisibility(true)
                setParamValue(pmValue)
                setParamIconColor(airQuality.iconColor)
                setParamDescription(airQuality.pmText)
            }
        } else {
            pmView.setViewVisibility(false)
        }
    }

    override fun showVocParam(vocValue: Float?, airQualityByVoc: AirQuality?, isVocSupported: Boolean) {
        // VOC needs a third condition: without device support the row is hidden even when a value
        // and a level arrive.
        if (isVocSupported && vocValue != null && airQualityByVoc != null) {
            val airQuality = AirQualityParamsValues.valueOf(airQualityByVoc.name)
            vocView.run {
                setViewVisibility(true)
                setParamValue(vocValue)
                setParamIconColor(airQuality.iconColor)
                setParamDescription(airQuality.vocText)
            }
        } else {
            vocView.setViewVisibility(false)
        }
    }

    companion object {

        /**
         * The class's simple name is the fragment tag, and the Bundle must contain Extras.DEVICE
         * for the presenter to be built.
         */
        fun show(fragmentManager: FragmentManager, bundle: Bundle) {
            val fragment = AirQualityFaqDialogFragment()
            fragment.arguments = bundle
            fragment.show(fragmentManager, AirQualityFaqDialogFragment::class.java.simpleName)
        }
    }
}
