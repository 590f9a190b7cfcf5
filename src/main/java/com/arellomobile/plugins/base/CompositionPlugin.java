/*
 * A Plugin that other plugins can be attached to and detached from.
 */
package com.arellomobile.plugins.base;

public interface CompositionPlugin extends Plugin {
    void attach(Plugin plugin);

    void detach(Plugin plugin);
}
