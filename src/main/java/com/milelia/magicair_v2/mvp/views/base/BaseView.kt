/*
 * Common base for the app's Moxy views, adding nothing to MvpView.
 */
package com.milelia.magicair_v2.mvp.views.base

import moxy.MvpView

interface BaseView: MvpView {
}
