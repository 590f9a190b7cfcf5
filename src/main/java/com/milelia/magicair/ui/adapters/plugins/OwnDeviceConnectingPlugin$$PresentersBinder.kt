/*
 * Tells the Moxy framework how to supply an OwnDeviceConnectingPlugin with its presenter.
 * getPresenterFields returns a single field binder. That binder's providePresenter creates a fresh
 * OwnDeviceConnectingPresenter, and its bind writes the presenter Moxy hands over into the
 * plugin's ownDeviceConnectingPresenter property.
 */
package com.milelia.magicair.ui.adapters.plugins

import com.milelia.magicair.migratemvp.presentation.presenter.OwnDeviceConnectingPresenter

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `OwnDeviceConnectingPlugin$$PresentersBinder` :
    PresenterBinder<OwnDeviceConnectingPlugin>() {
    /**
     * Describes the one injected field by its property name and presenter class, so Moxy knows
     * what to create and where to store it.
     */
    inner class OwnDeviceConnectingPresenterBinder :
        PresenterField<OwnDeviceConnectingPlugin>(
            "ownDeviceConnectingPresenter",
            null,
            OwnDeviceConnectingPresenter::class.java
        ) {
        override fun bind(
            target: OwnDeviceConnectingPlugin,
            presenter: MvpPresenter<*>
        ) {
            // The cast assumes Moxy hands back a presenter of the class declared for this field,
            // such as one made by providePresenter.
            target.ownDeviceConnectingPresenter =
                presenter as OwnDeviceConnectingPresenter
        }

        override fun providePresenter(delegateTag: OwnDeviceConnectingPlugin): MvpPresenter<*> {
            return OwnDeviceConnectingPresenter()
        }
    }

    override fun getPresenterFields(): List<PresenterField<in OwnDeviceConnectingPlugin>> {
        val result = ArrayList<PresenterField<in OwnDeviceConnectingPlugin>>(
            1
        )
        result.add(OwnDeviceConnectingPresenterBinder())
        return result
    }
}
