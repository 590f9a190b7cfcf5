/*
 * Lets moxy create EnableOwnDevicePresenter and store it in the plugin's enableOwnDevicePresenter
 * field. getPresenterFields hands moxy one field binder; its providePresenter asks the plugin for
 * the instance, and its bind writes that instance back.
 */
package com.milelia.magicair.ui.adapters.plugins

import com.milelia.magicair.migratemvp.presentation.presenter.EnableOwnDevicePresenter

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `EnableOwnDevicePlugin$$PresentersBinder` : PresenterBinder<EnableOwnDevicePlugin>() {
    inner class EnableOwnDevicePresenterBinder :
        PresenterField<EnableOwnDevicePlugin>("enableOwnDevicePresenter", null, EnableOwnDevicePresenter::class.java) {
        override fun bind(target: EnableOwnDevicePlugin, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if moxy passes a presenter of any other class.
            target.enableOwnDevicePresenter = presenter as EnableOwnDevicePresenter
        }

        override fun providePresenter(delegated: EnableOwnDevicePlugin): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }

    override fun getPresenterFields(): List<PresenterField<in EnableOwnDevicePlugin>> {
        return listOf(EnableOwnDevicePresenterBinder())
    }
}
