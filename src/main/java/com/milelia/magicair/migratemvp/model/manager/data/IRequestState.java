/*
 * A read-only view of a request's outcome, giving the error, the model and an enum-typed state.
 */
package com.milelia.magicair.migratemvp.model.manager.data;

public interface IRequestState<T,  S extends Enum<S>> {

    Throwable error();

    T model();

    S state();
}
