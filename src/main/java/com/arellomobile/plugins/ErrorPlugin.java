/*
 * A plugin contract for displaying an error value and clearing it again.
 */
package com.arellomobile.plugins;

import com.arellomobile.plugins.base.Plugin;

/**
 * Shows and hides an error of type T.
 */
public interface ErrorPlugin<T> extends Plugin {
    void showError(T error);

    void hideError();
}
