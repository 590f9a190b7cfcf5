package com.milelia.magicair.anlibLibrary.inject.injectors;

/**
 * Inject / deinject feature
 * 
 *
 * @param <T>
 *            entity
 */
public interface IInjector<T> {

    /**
     * call restoring / save to
     */
    void deinject();

    /**
     * call population
     */
    void inject();

}
