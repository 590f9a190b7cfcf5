/*
 * Runs a task request and blocks until the server task settles. The request's Task is polled on a
 * pool thread, and the caller waits on the future. Errors from the poll are mapped to
 * RestException. A fresh status fetch then decides whether the call returns null or throws. One
 * shared instance is kept in a lazily created singleton.
 */
package com.milelia.magicair.network.rest;

import android.content.Context;

import com.milelia.magicair.R;
import com.milelia.magicair.data.task.Task;
import com.milelia.magicair.data.task.TaskData;
import com.milelia.magicair.data.task.TaskStatus;
import com.milelia.magicair.network.ApiException;
import com.milelia.magicair.network.api.ApiFactory;
import com.milelia.magicair.network.api.TaskApi;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

class RestNetworker implements IRestNetworker {

    /**
     * A fixed pool of 20 threads, so at most 20 pollers run at once and later ones queue.
     */
    final ExecutorService executor;
    private final Context context;
    private TaskApi taskApi;

    public RestNetworker(Context context) {
        this.context = context;
        // This TaskApi is used by the poller; the final status check creates its own service.
        taskApi = ApiFactory.createService(TaskApi.class);
        executor = Executors.newFixedThreadPool(20);
    }

    private static RestNetworker instance;

    /**
     * Double-checked creation: only the first caller's context is stored, and later contexts are
     * ignored.
     */
    public static IRestNetworker getInstance(Context context){
        if (instance == null) {
            synchronized (RestNetworker.class) {
                if (instance == null) {
                    instance = new RestNetworker(context);
                }
            }
        }
        return instance;
    }

    @Override
    public <Result> Result performRequest(AbsTaskRestRequest<Result> request) throws RestException {
        TaskData data;
        // performRequest on the request issues the initial call on the caller's thread, before any
        // polling starts.
        FutureTask<TaskData> task = new FutureTask<>(new TaskPoller(request.performRequest()));
        executor.execute(task);
        try {
            // Blocks the caller until the poller returns or throws, so this method must not run on
            // a thread that cannot block.
            data = task.get();
        } catch (ExecutionException e) {
            // An ApiException thrown during polling keeps its message, kind and response code.
            // Other causes are wrapped as they are, and an interrupt is wrapped by the catch
            // below.
            if (e.getCause() instanceof ApiException) {
                ApiException ex = (ApiException) e.getCause();
                throw new RestException(ex.getMessage(), ex.getKind(), ex.getCodeResponse());
            } else {
                throw new RestException(e.getCause());
            }
        } catch (Exception e) {
            throw new RestException(e);
        }

        // The outcome comes from a new status fetch rather than from the exception set on the
        // returned TaskData.
        Task polledTask = ApiFactory.createService(TaskApi.class).getTask(data.getId());
        if (polledTask.getStatus() == TaskStatus.COMPLETED) {
            Timber.d("task completed. " + data.getId());
            // Success yields null, so callers get no Result value from this path.
            return null;
        }
        if (polledTask.getStatus() == TaskStatus.NO_CONNECTION) {
            throw new RestException(context.getString(R.string.bs_connection_trouble));
        }
        // TIMEOUT, FAILED and any other final status all end here with the generic message.
        throw new RestException(context.getString(R.string.undefined_trouble));

    }

    /** Polls the task every 4 seconds until it leaves the pending states. */
    private final class TaskPoller implements Callable<TaskData> {
        /**
         * Replaced with a fresh snapshot on every poll, so the value returned is the last status
         * read.
         */
        private TaskData task;

        private TaskPoller(Task task) {
            this.task = new TaskData(task);
        }

        @Override
        public TaskData call() throws InterruptedException {
            while (true) {
                // The first fetch happens immediately, even if the initial Task already had a
                // final status. A failed fetch ends the loop and surfaces through task.get().
                task = new TaskData(taskApi.getTask(task.getId()));
                switch (task.getTask().getStatus()) {
                    case DELIVERED:
                    case QUEUED:
                    case PROCESSING:
                    case SENT:
                        // There is no cap on the number of polls. For example, QUEUED, then
                        // PROCESSING, then COMPLETED gives two 4-second sleeps before returning.
                        TimeUnit.SECONDS.sleep(4);
                        continue;
                    case NO_CONNECTION:
                        task.setException(new RestException("No connection with BS.", ApiException.Kind.SERVER, ErrorStatus.NO_CONNECTION));
                        return task;
                    case TIMEOUT:
                        task.setException(new RestException("Task timeout", ApiException.Kind.SERVER, ErrorStatus.TIMEOUT));
                        return task;
                    case FAILED:
                        task.setException(new RestException("Task failed", ApiException.Kind.SERVER, ErrorStatus.FAILED));
                        return task;
                    // COMPLETED and any status without a case return without setting an exception.
                    default:
                        return task;
                }
            }

        }
    }


    /**
     * Integer codes passed as the code argument of RestException when the poller records a final
     * failure status.
     */
    public static class ErrorStatus {
        public final static int TIMEOUT = 0;
        public final static int FAILED = 1;
        public final static int NO_CONNECTION = 2;
    }


}
