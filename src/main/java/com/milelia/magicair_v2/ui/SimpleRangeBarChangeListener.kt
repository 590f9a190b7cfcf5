/*
 * Adapter over RangeBar's change listener. Its three overrides only call the interface defaults,
 * so an implementer overrides just the callbacks it needs.
 */
package com.milelia.magicair_v2.ui

import com.appyvet.materialrangebar.RangeBar

interface SimpleRangeBarChangeListener : RangeBar.OnRangeBarChangeListener {

    /**
     * Forwarding to super keeps the library's default behaviour unchanged.
     */
    override fun onTouchStarted(rangeBar: RangeBar?) {
        super.onTouchStarted(rangeBar)
    }

    override fun onTouchEnded(rangeBar: RangeBar?) {
        super.onTouchEnded(rangeBar)
    }

    override fun onRangeChangeListener(
        rangeBar: RangeBar?,
        leftPinIndex: Int,
        rightPinIndex: Int,
        leftPinValue: String?,
        rightPinValue: String?
    ) {
        super.onRangeChangeListener(rangeBar, leftPinIndex, rightPinIndex, leftPinValue, rightPinValue)
    }

}
