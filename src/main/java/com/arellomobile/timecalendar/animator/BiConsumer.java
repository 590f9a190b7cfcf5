/*
 * Callback that takes two values and returns nothing.
 */
package com.arellomobile.timecalendar.animator;

public interface BiConsumer<T, U> {
    void accept(T left, U right);
}
