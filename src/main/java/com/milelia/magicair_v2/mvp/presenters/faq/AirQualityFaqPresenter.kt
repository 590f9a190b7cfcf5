package com.milelia.magicair_v2.mvp.presenters.faq

import com.milelia.magicair.data.device.DeviceShortInfo
import com.milelia.magicair_v2.data.constants.air_quality.AirQuality
import com.milelia.magicair_v2.data.entities.wrappers.DeviceShortInfoWrapper
import com.milelia.magicair_v2.mvp.presenters.base.BasePresenter
import com.milelia.magicair_v2.mvp.views.faq.AirQualityFaqView
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

class AirQualityFaqPresenter @AssistedInject constructor(
    @Assisted private val device: DeviceShortInfo
) : BasePresenter<AirQualityFaqView>() {

    // region Другие методы
    private fun getAirQualityData() {
        // The overall, PM and VOC ratings all come from one wrapper over the injected device.
        val wrapper = DeviceShortInfoWrapper(device)
        showAirQualityParams(wrapper.getAirQuality(), wrapper.getPmAirQuality(), wrapper.getVocAirQuality())
    }

    private fun getVocData() {
        val wrapper = DeviceShortInfoWrapper(device)
        // Runs after the parameters are shown, so the description matches the same VOC support
        // flag.
        viewState.showAirQualityDescription(wrapper.isVocSupported())
    }

    // Один метод для показателей PM, VOC и качества воздуха сразу.
    private fun showAirQualityParams(
        everageTerm: AirQuality?,
        pm: AirQuality?,
        voc: AirQuality?
    ) {
        val wrapper = DeviceShortInfoWrapper(device)
        viewState.showAirQualityInfo(everageTerm)
        // With no deviceData, the PM and VOC readings reach the view as null while their ratings
        // are still passed.
        viewState.showPmParam(device.deviceData?.pmValue, pm)
        // VOC support goes along with the value so the view can decide how to show it.
        viewState.showVocParam(device.deviceData?.vocValue, voc, wrapper.isVocSupported())
    }
    // endregion

    // region ui callbacks
    fun onAcceptButtonClicked() = viewState.showFaqDismissed()
    // endregion

    // region Стандартные методы
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // Получаем данные о качестве воздуха на аппарате
        getAirQualityData()
        // Показываем описание качества воздуха с учётом поддержки VOC
        getVocData()
    }
    // endregion
}
