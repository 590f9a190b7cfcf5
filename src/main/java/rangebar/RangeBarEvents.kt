/*
 * Static, Java-callable entry points for range bar events. Each one forwards its arguments
 * unchanged to a matching notify method. All three notify methods have empty bodies, so calling
 * any entry point leaves both the listener and the bar untouched.
 */
package rangebar

import com.appyvet.materialrangebar.RangeBar
import com.milelia.magicair_v2.ui.SimpleRangeBarChangeListener

object RangeBarEvents {
    @JvmStatic
    fun onRangeChanged(
        listener: SimpleRangeBarChangeListener,
        rangeBar: RangeBar,
        startIndex: Int,
        endIndex: Int,
        startValue: String,
        endValue: String
    ) {
        // Indices and their string values pass straight through without any range or order check.
        notifyRangeChanged(listener, rangeBar, startIndex, endIndex, startValue, endValue)
    }

    @JvmStatic
    fun onTouchStarted(listener: SimpleRangeBarChangeListener, rangeBar: RangeBar) {
        notifyTouchStarted(listener, rangeBar)
    }

    @JvmStatic
    fun onTouchEnded(listener: SimpleRangeBarChangeListener, rangeBar: RangeBar) {
        notifyTouchEnded(listener, rangeBar)
    }

    /**
     * Receives both the listener and the bar, but its body never uses either one.
     */
    @JvmStatic
    fun notifyRangeChanged(
        listener: SimpleRangeBarChangeListener,
        rangeBar: RangeBar,
        startIndex: Int,
        endIndex: Int,
        startValue: String,
        endValue: String
    ) {
        // default: no-op
    }

    @JvmStatic
    fun notifyTouchStarted(listener: SimpleRangeBarChangeListener, rangeBar: RangeBar) {
        // default: no-op
    }

    @JvmStatic
    fun notifyTouchEnded(listener: SimpleRangeBarChangeListener, rangeBar: RangeBar) {
        // default: no-op
    }
}
