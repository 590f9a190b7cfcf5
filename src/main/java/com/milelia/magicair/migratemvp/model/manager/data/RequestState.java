/*
 * Holds one request outcome as a model, an error and a state drawn from any enum type, read
 * through the IRequestState accessors. The static factories build the SingleState variants: only
 * data carries a model and only error carries a throwable. equals, hashCode and toString all work
 * from the same three fields.
 */
package com.milelia.magicair.migratemvp.model.manager.data;

public class RequestState<T, S extends Enum<S>> implements IRequestState<T, S> {

    public enum SingleState {
        START, DATA, COMPLETE, STOP, ERROR
    }

    public enum State {
        LOADING, CACHE, NETWORK
    }

    private T model;
    private Throwable throwable;
    private S state;

    public RequestState(T model, Throwable throwable, S state) {
        this.model = model;
        this.throwable = throwable;
        this.state = state;
    }

    public static <T> RequestState<T, SingleState> complete() {
        return new RequestState<T, SingleState>(null, null, SingleState.COMPLETE);
    }

    public static <T> RequestState<T, SingleState> data(T model) {
        return new RequestState<T, SingleState>(model, null, SingleState.DATA);
    }

    public static <T> RequestState<T, SingleState> error(Throwable throwable) {
        return new RequestState<T, SingleState>(null, throwable, SingleState.ERROR);
    }

    public static <T> RequestState<T, SingleState> start() {
        return new RequestState<T, SingleState>(null, null, SingleState.START);
    }

    public static <T> RequestState<T, SingleState> stop() {
        return new RequestState<T, SingleState>(null, null, SingleState.STOP);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so a subclass such as ModelScheduleRequestState
        // never equals a plain RequestState with the same fields.
        if (o == null || getClass() != o.getClass()) return false;

        RequestState<?, ?> that = (RequestState<?, ?>) o;

        if (model != null ? !model.equals(that.model) : that.model != null) return false;
        if (throwable != null ? !throwable.equals(that.throwable) : that.throwable != null)
            return false;
        return state != null ? state.equals(that.state) : that.state == null;
    }

    @Override
    public Throwable error() {
        return throwable;
    }

    @Override
    public int hashCode() {
        // Mixes the same three fields that equals compares, using 31 as the multiplier and 0 for
        // each null, so equal states hash alike.
        int result = model != null ? model.hashCode() : 0;
        result = 31 * result + (throwable != null ? throwable.hashCode() : 0);
        result = 31 * result + (state != null ? state.hashCode() : 0);
        return result;
    }

    @Override
    public T model() {
        return model;
    }

    @Override
    public S state() {
        return state;
    }

    @Override
    public String toString() {
        return "SimpleDateRequestState{" +
                "model=" + model +
                ", throwable=" + throwable +
                ", state=" + state +
                '}';
    }
}
