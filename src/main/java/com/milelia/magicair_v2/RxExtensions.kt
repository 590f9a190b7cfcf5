package com.milelia.magicair_v2

import io.reactivex.disposables.Disposable

/**
 * Disposes this [Disposable] if it is not null and not yet disposed
 * */
fun Disposable?.disposeSafe() {
    // A null receiver returns early, so callers may pass unassigned fields.
    if (this == null) {
        return
    }

    if (!isDisposed) {
        dispose()
    }
}
