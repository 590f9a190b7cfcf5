/*
 * Hands out unique view ids: from API 17 it uses the platform generator, otherwise a lock-free
 * counter in the range 1 to 0x00FFFFFF.
 */
package com.milelia.magicair.utils;

import android.os.Build;
import android.view.View;

import java.util.concurrent.atomic.AtomicInteger;

public class ViewUtils {

    private static final AtomicInteger lastViewId = new AtomicInteger(1);

    public static int generateViewId() {
        if (Build.VERSION.SDK_INT >= 17) return View.generateViewId();

        // Retries when another thread changed the counter between get and compareAndSet; the value
        // read before incrementing is the one returned.
        for (;;) {
            final int result = lastViewId.get();
            int newValue = result + 1;
            if (newValue > 0x00FFFFFF) newValue = 1; // Roll over to 1, not 0.
            if (lastViewId.compareAndSet(result, newValue)) {
                return result;
            }
        }
    }
}
