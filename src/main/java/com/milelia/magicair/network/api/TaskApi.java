/*
 * Declares blocking Retrofit GETs that list all tasks or fetch one by id.
 */
package com.milelia.magicair.network.api;

import com.milelia.magicair.data.task.Task;

import java.util.ArrayList;

import retrofit.http.GET;
import retrofit.http.Path;

public interface TaskApi {

    @GET("/task")
    ArrayList<Task> getTasks();

    /**
     * RestNetworker's poller calls this repeatedly to read a task's current status.
     */
    @GET("/task/{id}")
    Task getTask(@Path("id") String id);

}
