package com.milelia.magicair.function;

/** Simple analogue of the Java 1.8 Consumer interface. */
public interface Consumer<T> {
    /**
     * Receives one value and returns nothing, so any result must come through side effects.
     */
    void accept(T t);
}
