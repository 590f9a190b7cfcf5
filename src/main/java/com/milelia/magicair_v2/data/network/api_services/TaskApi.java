/*
 * Retrofit call that fetches a Task by id; the Single emits it or an error.
 */
package com.milelia.magicair_v2.data.network.api_services;

import com.milelia.magicair.data.task.Task;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface TaskApi {
    @GET("/task/{id}")
    Single<Task> getTask(@Path("id") String id);
}
