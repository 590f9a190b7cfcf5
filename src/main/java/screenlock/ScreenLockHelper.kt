/*
 * Turns a window's touch input off and on through FLAG_NOT_TOUCHABLE; JvmStatic lets Java call
 * lock and unlock directly on ScreenLockHelper.
 */
package screenlock

import android.view.WindowManager
import com.milelia.extensions.ScreenLocker

/**
 * Blocks and unblocks the touches of a screen's window; without a window nothing happens.
 */
object ScreenLockHelper {

    @JvmStatic
    fun lock(locker: ScreenLocker) {
        // The value and the mask are the same flag, so only that bit changes. Locks aren't
        // counted, so one unlock undoes any number of locks.
        locker.getWindow()?.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
    }

    @JvmStatic
    fun unlock(locker: ScreenLocker) {
        locker.getWindow()?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }
}
