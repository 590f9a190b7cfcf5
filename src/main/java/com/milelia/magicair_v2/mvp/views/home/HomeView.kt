/*
 * Home screen view contract that adds no methods beyond BaseView.
 */
package com.milelia.magicair_v2.mvp.views.home

import com.milelia.magicair_v2.mvp.views.base.BaseView

interface HomeView: BaseView
