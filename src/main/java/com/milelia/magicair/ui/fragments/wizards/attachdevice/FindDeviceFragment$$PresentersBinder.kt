/*
 * Lists one presenter field for moxy. providePresenter builds AttachDevicePresenter without
 * consulting the fragment, and bind stores whichever instance moxy supplies, so the fragment
 * cannot pass data to the presenter when it is created.
 */
package com.milelia.magicair.ui.fragments.wizards.attachdevice

import com.milelia.magicair.migratemvp.presentation.presenter.AttachDevicePresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Tells moxy how to create the presenter and inject it into FindDeviceFragment's mPresenter.
 */
class `FindDeviceFragment$$PresentersBinder` : PresenterBinder<FindDeviceFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in FindDeviceFragment>> {
        // A new mutable list holding the single binder is built on every call.
        val result = mutableListOf<PresenterField<in FindDeviceFragment>>()
        result.add(MPresenterBinder())
        return result
    }

    /**
     * The tag "mPresenter" names the field this binder fills.
     */
    inner class MPresenterBinder : PresenterField<FindDeviceFragment>(
            "mPresenter",
            null,
            AttachDevicePresenter::class.java
    ) {

        override fun bind(target: FindDeviceFragment, presenter: MvpPresenter<*>) {
            // A presenter of another class makes this cast throw ClassCastException.
            target.mPresenter = presenter as AttachDevicePresenter
        }

        override fun providePresenter(delegateTarget: FindDeviceFragment): MvpPresenter<*> {
            // Creates a fresh presenter with no state; moxy passes the presenter it holds to bind.
            return AttachDevicePresenter()
        }
    }
}
