/*
 * A plugin contract for showing a loading indicator and hiding it.
 */
package com.arellomobile.plugins;

import com.arellomobile.plugins.base.Plugin;

public interface ProgressPlugin extends Plugin {
    void showProgress();

    void hideProgress();
}
