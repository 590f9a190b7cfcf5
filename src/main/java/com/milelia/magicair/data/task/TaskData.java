/*
 * Pairs a Task with the RestException from its request, if there was one; a task counts as
 * successful when no exception is set. Equality and hashing delegate to the wrapped Task, and
 * through it to the task id.
 */
package com.milelia.magicair.data.task;

import com.milelia.magicair.network.rest.RestException;

public class TaskData {

    private Task mTask;
    private RestException mException;

    public TaskData(Task task) {
        mTask = task;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // The exact class check, together with final equals, keeps the comparison symmetric.
        if (o == null || o.getClass() != TaskData.class) return false;
        TaskData taskData = (TaskData) o;
        // A wrapper holding a null task is equal only to itself; its hash is still 0, which stays
        // consistent.
        return mTask != null && mTask.equals(taskData.getTask());
    }

    public RestException getException() {
        return mException;
    }

    /**
     * Requires a non-null wrapped task.
     */
    public String getId() {
        return mTask.getId();
    }

    public Task getTask() {
        return mTask;
    }

    @Override
    public int hashCode() {
        return mTask != null ? mTask.hashCode() : 0;
    }

    public boolean isSuccess() {
        return mException == null;
    }

    public void setException(RestException exception) {
        mException = exception;
    }

}
