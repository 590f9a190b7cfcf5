/*
 * Assisted factory: Hilt fills the presenter's injected dependencies, and the caller supplies the
 * device at creation time.
 */
package com.milelia.magicair_v2.di

import com.milelia.magicair.data.device.DeviceShortInfo
import com.milelia.magicair_v2.mvp.presenters.faq.BioSafetyFaqPresenter
import dagger.assisted.AssistedFactory

@AssistedFactory
interface BioSafetyFaqPresenterFactory {
    fun create(device: DeviceShortInfo): BioSafetyFaqPresenter
}
