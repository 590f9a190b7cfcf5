/*
 * Holds no commands, since BaseView declares no methods to record.
 */
package com.milelia.magicair_v2.mvp.views.base

import moxy.viewstate.MvpViewState

open class `BaseView$$State`: MvpViewState<BaseView>(), BaseView {
}
