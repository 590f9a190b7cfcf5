package com.milelia.magicair.ui.activities

import com.milelia.magicair.migratemvp.presentation.presenter.AddPresetPresenter

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/* Binds the AddPresetPresenter field of AddPresetActivity.
* Implementation generated automatic at the build process,
* do not modify.
* @see PresenterBinder
* @see AddPresetPresenter
* @see AddPresetActivity
* @see AddPresetActivity.provideAddPresetPresenter
*/

class `AddPresetActivity$$PresentersBinder` : PresenterBinder<AddPresetActivity>() {

    override fun getPresenterFields(): MutableList<PresenterField<in AddPresetActivity>> {
        val presenterBinders = mutableListOf<PresenterField<in AddPresetActivity>>()
        presenterBinders.add(AddPresetPresenterBinder())
        return presenterBinders
    }

    /**
     * The field name matches the activity property, and no tag is set.
     */
    inner class AddPresetPresenterBinder : PresenterField<AddPresetActivity>("addPresetPresenter", null, AddPresetPresenter::class.java){

        override fun bind(delegated: AddPresetActivity, presenter: MvpPresenter<*>) {
            // The presenter comes from providePresenter below, so it is an AddPresetPresenter.
            delegated.addPresetPresenter = presenter as AddPresetPresenter
        }

        override fun providePresenter(delegated: AddPresetActivity): MvpPresenter<*> {
            return delegated.provideAddPresetPresenter()
        }
    }
}
