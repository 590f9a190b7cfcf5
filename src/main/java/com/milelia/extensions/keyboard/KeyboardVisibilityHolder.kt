/*
 * Detects the soft keyboard by watching layout passes of the first child of the activity's content
 * view. On each pass it compares the root view height with the visible window frame. setListener
 * registers one layout listener and removes that same instance when the lifecycle owner reaches
 * ON_DESTROY. The listener reports only changes between shown and hidden, not every layout pass.
 */
package com.milelia.extensions.keyboard

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

class KeyboardVisibilityHolder {

    fun setListener(activity: Activity, lifecycleOwner: LifecycleOwner, listener: KeyboardVisibilityListener) {
        val globalLayoutListener = createGlobalLayoutListener(activity, listener)
        addGlobalLayoutListener(activity, globalLayoutListener)
        lifecycleOwner.lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                removeGlobalLayoutListener(activity, globalLayoutListener)
            }
        })
    }

    private fun createGlobalLayoutListener(activity: Activity, listener: KeyboardVisibilityListener): ViewTreeObserver.OnGlobalLayoutListener {
        return object : ViewTreeObserver.OnGlobalLayoutListener {
            /**
             * Starts false, so layouts with the keyboard hidden fire nothing, and the first layout
             * with it shown fires onKeyboardShow.
             */
            private var wasKeyboardShown = false

            override fun onGlobalLayout() {
                val nowKeyboardShown = isKeyboardShown(activity)
                // Layout passes repeat often; only a change from the last reported state reaches
                // the listener, so show and hide calls alternate.
                if (nowKeyboardShown == wasKeyboardShown) return

                if (nowKeyboardShown) {
                    listener.onKeyboardShow()
                } else {
                    listener.onKeyboardHide()
                }

                wasKeyboardShown = nowKeyboardShown
            }
        }
    }

    private fun addGlobalLayoutListener(activity: Activity, listener: ViewTreeObserver.OnGlobalLayoutListener) {
        getContentChildView(activity)?.apply {
            viewTreeObserver?.addOnGlobalLayoutListener(listener)
        }
    }

    private fun removeGlobalLayoutListener(activity: Activity, listener: ViewTreeObserver.OnGlobalLayoutListener) {
        getContentChildView(activity)?.apply {
            viewTreeObserver?.removeOnGlobalLayoutListener(listener)
        }
    }

    private fun isKeyboardShown(activity: Activity): Boolean {
        // Raw pixels, not dp, so the physical size this threshold covers depends on screen
        // density.
        val keyboardDetectedOffsetPx = 150
        // If the content view or its first child is absent, the keyboard counts as hidden.
        val contentCnildView = getContentChildView(activity) ?: return false
        val contentGroup = getContentGroup(activity) ?: return false

        val visibleReactangle = Rect()
        contentCnildView.getWindowVisibleDisplayFrame(visibleReactangle)
        val locationOnScreen = IntArray(2)
        contentGroup.getLocationOnScreen(locationOnScreen)
        val activityRoot = contentCnildView.rootView

        // Example: root height 2000, visible frame 1100 and content top 80 give 820, which is
        // above 150, so the keyboard is shown; with a visible frame of 1920 the offset is 0, so it
        // is hidden.
        val offset = activityRoot.height - visibleReactangle.height() - locationOnScreen[1]
        return offset > keyboardDetectedOffsetPx
    }

    private fun getContentChildView(activity: Activity): View? {
        val contentGroup = getContentGroup(activity)
        return contentGroup?.getChildAt(0)
    }

    private fun getContentGroup(activity: Activity): ViewGroup? {
        val mainId = android.R.id.content
        return activity.findViewById(mainId)
    }

}
