/*
 * Generic Moxy presenter base that adds nothing to MvpPresenter itself.
 */
package com.milelia.magicair_v2.mvp.presenters

import moxy.MvpPresenter
import moxy.MvpView

abstract class BasePresenter<T : MvpView> : MvpPresenter<T>()
