/*
 * Open presenter base that limits Moxy views to BaseView subtypes and adds nothing else.
 */
package com.milelia.magicair_v2.mvp.presenters.base

import com.milelia.magicair_v2.mvp.views.base.BaseView
import moxy.MvpPresenter

open class BasePresenter<View : BaseView> : MvpPresenter<View>()
