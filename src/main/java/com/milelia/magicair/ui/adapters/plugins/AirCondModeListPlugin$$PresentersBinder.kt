/*
 * Binds AirCondModeListPlugin's airCondModeListPresenter for Moxy. The single field descriptor
 * assigns the presenter and asks the plugin itself to create one, so the plugin chooses how it is
 * built.
 */
package com.milelia.magicair.ui.adapters.plugins

import com.milelia.magicair.migratemvp.presentation.presenter.HomeAirCondModeListPresenter

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `AirCondModeListPlugin$$PresentersBinder` : PresenterBinder<AirCondModeListPlugin>() {
    inner class AirCondModeListPresenterBinder :
        PresenterField<AirCondModeListPlugin>("airCondModeListPresenter", null, HomeAirCondModeListPresenter::class.java) {
        override fun bind(target: AirCondModeListPlugin, presenter: MvpPresenter<*>) {
            target.airCondModeListPresenter = presenter as HomeAirCondModeListPresenter
        }

        override fun providePresenter(delegated: AirCondModeListPlugin): MvpPresenter<*> {
            // Creation is deferred to the plugin's own providePresenter.
            return delegated.providePresenter()
        }
    }

    override fun getPresenterFields(): List<PresenterField<in AirCondModeListPlugin>> {
        // A new descriptor is built on each call.
        return listOf(AirCondModeListPresenterBinder())
    }
}
