/*
 * Runs doWork on a supplied Executor through a FutureTask and reports the outcome back on the main
 * looper's thread. The worker Callable and the cancellation branch of done() share the taskInvoked
 * flag. Whichever sets it first posts the single what 0 message. The static handler then calls
 * onCancelled if the task is cancelled by delivery time, otherwise onResult. The Future methods
 * delegate to the same FutureTask, so get blocks and cancel behaves as FutureTask does.
 */
package com.milelia.magicair.anlibLibrary.async;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class Async<V> implements Future<V> {

    /**
     * Set by whichever comes first, the worker starting or a cancellation seen in done(). Later
     * attempts see true and back off, so doWork runs at most once and one delivery message is
     * posted per claim.
     */
    private final AtomicBoolean taskInvoked = new AtomicBoolean();

    private final Callable<V> worker = new Callable<V>() {
        @Override
        public V call() throws Exception {
            if (taskInvoked.getAndSet(true)) {
                return null;
            }
            V result = null;
            try {
                result = doWork();
            } finally {
                // Posted in finally so the main thread hears back even when doWork throws; result
                // then stays null, and unless cancelled onResult receives null.
                mainHandler.obtainMessage(0, new TaskResult<V>(Async.this, result)).sendToTarget();
            }
            return result;
        }
    };

    /**
     * One handler shared by every instance and bound to the main looper, so onResult and
     * onCancelled run on the main thread; other what codes get default handling.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper()) {

        private <T> void deliverResult(TaskResult<T> taskResult) {
            // Cancellation is checked at delivery time, so a task cancelled while doWork was
            // running reports onCancelled and its computed result is dropped.
            if (taskResult.task.isCancelled()) {
                taskResult.task.onCancelled();
            } else {
                taskResult.task.onResult(taskResult.result);
            }
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg.what != 0) {
                super.handleMessage(msg);
            } else {
                deliverResult((TaskResult) msg.obj);
            }
        }
    };

    private final FutureTask<V> futureTask = new FutureTask<V>(worker){

        @Override
        protected void done() {
            // get does not block here because done runs after completion; it rethrows how the task
            // ended.
            try {
                get();
            } catch (CancellationException e) {
                // Posts only when the worker never started; otherwise the worker's finally block
                // already posted, and the handler routes that message to onCancelled.
                if (!taskInvoked.getAndSet(true)) {
                    mainHandler.obtainMessage(0, new TaskResult(Async.this, null)).sendToTarget();
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            } catch (ExecutionException e) {
                // An exception from doWork resurfaces on the thread that ran the FutureTask.
                throw new RuntimeException(e.getCause());
            }
        }
    };

    protected abstract V doWork();

    protected void onResult(V result) {}

    protected void onCancelled() {}

    public boolean cancel(boolean interrupt) {
        return futureTask.cancel(interrupt);
    }

    /**
     * A FutureTask runs only from its initial state, so executing an instance a second time does
     * nothing.
     */
    public void execute(Executor executor) {
        executor.execute(futureTask);
    }

    @Override
    public V get() throws InterruptedException, ExecutionException {
        return futureTask.get();
    }

    @Override
    public V get(long timeout, TimeUnit unit) throws InterruptedException,
            ExecutionException, TimeoutException {
        return futureTask.get(timeout, unit);
    }

    @Override
    public boolean isCancelled() {
        return futureTask.isCancelled();
    }

    @Override
    public boolean isDone() {
        return futureTask.isDone();
    }

    static Handler getMainHandler() {
        return mainHandler;
    }

    /**
     * Pairs a result with its task so the static handler can call back the right instance.
     */
    private static class TaskResult<T> {

        public final Async<T> task;
        public final T result;

        public TaskResult(Async<T> task, T result) {
            this.task = task;
            this.result = result;
        }
    }
}
