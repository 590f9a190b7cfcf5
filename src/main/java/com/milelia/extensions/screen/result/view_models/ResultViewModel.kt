/*
 * As a ViewModel, it keeps the held Bundle across configuration changes of its owner.
 */
package com.milelia.extensions.screen.result.view_models

import android.os.Bundle
import androidx.lifecycle.ViewModel

/**
 * Holds a screen result until the screen that waits for it takes it.
 */
class ResultViewModel : ViewModel() {
    var result: Bundle? = null
}
