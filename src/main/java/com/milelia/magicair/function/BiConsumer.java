/*
 * Two-argument callback that receives a pair of values and returns nothing.
 */
package com.milelia.magicair.function;

public interface BiConsumer<T, U> {
    void accept(T t, U u);

}
