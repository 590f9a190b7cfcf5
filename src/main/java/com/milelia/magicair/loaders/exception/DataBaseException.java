/*
 * Unchecked exception that carries a DataState tag and, when given, the data that was still
 * available, alongside the usual message and cause.
 */
package com.milelia.magicair.loaders.exception;

public class DataBaseException extends RuntimeException {
    /**
     * Defaults to CRUSH, so the message and cause constructors report CRUSH unless setDataState is
     * called afterwards.
     */
    private DataState dataState = DataState.CRUSH;
    /**
     * Stays null unless the two-argument DataState constructor supplies it.
     */
    private Object expiredData;

    public DataState getDataState() {
        return dataState;
    }

    public Object getExpiredData() {
        return expiredData;
    }

    public void setDataState(DataState dataState) {
        this.dataState = dataState;
    }

    public DataBaseException(DataState dataState) {
        this.dataState = dataState;
    }

    public DataBaseException(DataState dataState, Object expiredData) {
        this.dataState = dataState;
        this.expiredData = expiredData;
    }

    public DataBaseException(String s) {
        super(s);
    }

    public DataBaseException(String s, Throwable throwable) {
        super(s, throwable);
    }

    public DataBaseException(Throwable throwable) {
        super(throwable);
    }

    public enum DataState {
        EXPIRE, EMPTY, CRUSH
    }
}
