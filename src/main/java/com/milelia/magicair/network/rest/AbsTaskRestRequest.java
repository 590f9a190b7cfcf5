/*
 * Base for requests that start a server task. Subclasses implement performRequest to issue the
 * call and return the resulting Task. The result and exception slots are filled only through the
 * protected setters.
 */
package com.milelia.magicair.network.rest;

import com.milelia.magicair.data.task.Task;

public abstract class AbsTaskRestRequest<Result> {

    private Result result;
    private RestException exception;

    /**
     * RestNetworker calls this once on its caller's thread and then polls the returned task.
     */
    public abstract Task performRequest();

    public RestException getException() {
        return exception;
    }

    public Result getResult() {
        return result;
    }

    protected void setData(Result result) {
        this.result = result;
    }

    protected void setException(RestException exception) {
        this.exception = exception;
    }
}
