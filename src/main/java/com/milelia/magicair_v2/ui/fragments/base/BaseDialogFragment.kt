/*
 * Base for moxy dialog fragments; it inflates the subclass's layout as the fragment's view.
 */
package com.milelia.magicair_v2.ui.fragments.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import moxy.MvpAppCompatDialogFragment

/**
 * Dialog screen whose content is the layout given by getLayoutRes.
 */
abstract class BaseDialogFragment : MvpAppCompatDialogFragment() {

    @LayoutRes
    abstract fun getLayoutRes(): Int

    /**
     * attachToRoot is false because the fragment system adds the view itself; the container may be
     * null for a dialog.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(getLayoutRes(), container, false)
}
