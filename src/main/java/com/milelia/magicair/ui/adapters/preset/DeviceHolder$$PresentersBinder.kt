/*
 * Connects DeviceHolder to moxy. getPresenterFields returns one field binder. Moxy calls that
 * binder's providePresenter, which delegates to the holder, and then its bind, which stores the
 * result. The holder's field is set only after bind has run.
 */
package com.milelia.magicair.ui.adapters.preset

import com.milelia.magicair.migratemvp.presentation.presenter.DevicePresetPresenter

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Moxy binder for DeviceHolder's single presenter field, devicePresetPresenter.
 */
class `DeviceHolder$$PresentersBinder` : PresenterBinder<DeviceHolder>() {
    override fun getPresenterFields(): MutableList<PresenterField<in DeviceHolder>> {
        // A new list with capacity one is built on each call and holds the only field binder.
        val presenters: MutableList<PresenterField<in DeviceHolder>> = ArrayList(1)
        presenters.add(DevicePresetPresenterBinder())
        return presenters
    }

    inner class DevicePresetPresenterBinder :
        PresenterField<DeviceHolder>("devicePresetPresenter", null, DevicePresetPresenter::class.java) {
        override fun bind(target: DeviceHolder, presenter: MvpPresenter<*>) {
            // Injects the created presenter into the holder's field.
            target.devicePresetPresenter = presenter as DevicePresetPresenter
        }

        /**
         * Creation goes through the holder's provider method, so the presenter gets the holder's
         * current deviceShortInfo.
         */
        override fun providePresenter(delegateTarget: DeviceHolder): MvpPresenter<*> {
            return delegateTarget.provideDevicePresetPresenter()
        }
    }
}
