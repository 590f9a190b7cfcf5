/*
 * Lets a type expose an identifier of type T through getId.
 */
package com.milelia.magicair.migratemvp.model.network.data;

public interface Ids<T> {
    T getId();
}
