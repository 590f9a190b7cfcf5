/*
 * Makes a dialog fragment fill the screen: the full-screen style is set in onCreate, before the
 * dialog is built, and the window animation is set once the view exists.
 */
package com.milelia.magicair_v2.ui.fragments.base

import android.os.Bundle
import android.view.View

import com.milelia.magicair.R

abstract class BaseFullScreenDialogFragment : BaseDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.window?.attributes?.windowAnimations = R.style.DialogAnimation
    }
}
