package com.milelia.magicair_v2.mvp.presenters.faq

import com.milelia.magicair.data.device.DeviceShortInfo
import com.milelia.magicair_v2.data.entities.wrappers.DeviceShortInfoWrapper
import com.milelia.magicair_v2.mvp.models.url.UrlModel
import com.milelia.magicair_v2.mvp.presenters.base.BasePresenter
import com.milelia.magicair_v2.mvp.views.faq.BioSafetyFaqView
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

class BioSafetyFaqPresenter @AssistedInject constructor(
    private val urlModel: UrlModel,
    @Assisted private val device: DeviceShortInfo
) : BasePresenter<BioSafetyFaqView>() {

    // region Другие методы
    // Получаем ссылку на покупку фильтра
    private fun getPurchaseUrl() {
        // device.type must be non-null, or this throws before any request. Only onSuccess is
        // overridden, and the link goes straight to the view.
        urlModel.getPurchaseFilterUrl(device.type!!, object : UrlModel.GetUrlCallback {
            override fun onSuccess(url: String) = viewState.showFilterPurchase(url)
        })
    }

    // Определяем, нужно ли заменить фильтр
    private fun checkFilterTime() {
        // The filter state is decided once, on first attach, from the injected device and is not
        // rechecked later.
        if (DeviceShortInfoWrapper(device).needToReplaceFilterIq()) {
            viewState.showNegativeState()
        } else {
            viewState.showPositiveState()
        }
    }
    // endregion

    // region ui callbacks
    // Кнопка подтверждения
    fun onAcceptButtonClicked() = viewState.showFaqDismissed()

    // Кнопка отмены
    fun onCancelButtonClicked() = viewState.showFaqDismissed()

    // Кнопка замены фильтра
    fun onReplaceFilterButtonClicked() = viewState.showFilterReplacement(device)

    // Кнопка покупки фильтра
    fun onPurchaseButtonClicked() = getPurchaseUrl()
    // endregion

    // region Стандартные методы
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // Проверяем, нужно ли показывать плейсхолдер победы (фильтра в порядке) или неудачи(и нужно его сменить)
        checkFilterTime()
    }
    // endregion
}
