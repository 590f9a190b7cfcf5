/*
 * Runs doWork on a caller-supplied Executor through a FutureTask and reports results on the main
 * thread. Each result is paired with its task in a TaskResult and posted to one Handler shared by
 * all tasks, which calls onFinishResult or onIntermediateResult, or onCancelled instead if the
 * task was cancelled by delivery time. The taskInvoked flag, claimed by either the worker or the
 * cancellation path in done, makes sure a finish message is posted once whether the task ran or
 * was cancelled first.
 */
package com.milelia.magicair.anlib;

import android.annotation.SuppressLint;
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

public abstract class ExtAsync<V> implements Future<V> {

    /**
     * Bound to the main looper, so every callback runs on the UI thread whichever executor thread
     * posted it; what codes 1 and 2 match the dispatch methods below.
     */
    @SuppressLint("HandlerLeak")
    protected static final Handler HANDLER = new Handler(Looper.getMainLooper()) {

        private static final int MESSAGE_FINISH = 1;
        private static final int MESSAGE_INTERMEDIATE = 2;
        @SuppressWarnings("rawtypes")
        public void handleMessage(final Message message) {
            switch (message.what) {
                case MESSAGE_FINISH: {
                    deliverResult((TaskResult) message.obj, true);
                    break;
                }
                case MESSAGE_INTERMEDIATE: {
                    deliverResult((TaskResult) message.obj, false);
                    break;
                }
                default:
                    super.handleMessage(message);
            }
        }

        // Cancellation is checked at delivery, so a value computed before cancel but delivered
        // after goes to onCancelled and is dropped, intermediate values included.
        private <T> void deliverResult(final TaskResult<T> result, final boolean finish) {

            if(result.task.isCancelled()) {
                result.task.onCancelled();
            }else {
                if(finish) {
                    result.task.onFinishResult(result.value);
                }else {
                    result.task.onIntermediateResult(result.value);
                }
            }
        }

    };

    private static class TaskResult<T> {

        public final ExtAsync<T> task;
        public final T value;

        public TaskResult(final ExtAsync<T> task, final T value) {
            this.task = task;
            this.value = value;
        }

    }

    private final AtomicBoolean taskInvoked = new AtomicBoolean();

    private final Callable<V> worker = new Callable<V>() {
        public V call() throws Exception {
            // If the flag was already claimed, returns null without calling doWork.
            if (taskInvoked.getAndSet(true)) {
                return null;
            }
            V result = null;
            try {
                result = doWork();
            } finally {
                // Runs even when doWork throws, posting null so the main thread still gets a
                // finish or cancel callback.
                dispatchFinishResult(result);
            }
            return result;
        }
    };

    private final FutureTask<V> futureTask = new FutureTask<V>(worker) {
        // Called once the FutureTask completes in any way, so get() returns at once here.
        protected void done() {
            try {
                get();
            }catch(CancellationException exc) {
                // A task cancelled before it ran posts a finish message with null, which
                // deliverResult turns into onCancelled; a running one posts it when doWork ends.
                if (!taskInvoked.getAndSet(true)) {
                    dispatchFinishResult(null);
                }
            }catch(InterruptedException exc) {
                // Restores the interrupt flag for the thread running done.
                Thread.currentThread().interrupt();
            }catch(ExecutionException exc) {
                // A doWork exception is rethrown unchecked on the thread that completed the task,
                // after the finish message was already posted.
                throw new RuntimeException(exc.getCause());
            }
        }
    };

    protected abstract V doWork();

    public boolean cancel(final boolean mayInterruptIfRunning) {
        return futureTask.cancel(mayInterruptIfRunning);
    }

    protected final void dispatchFinishResult(final V result) {
        // Posted from doWork, intermediate messages queue ahead of the finish message on the same
        // looper.
        HANDLER.obtainMessage(1, new TaskResult<V>(this, result)).sendToTarget();
    }

    protected final void dispatchIntermediateResult(final V result) {
        HANDLER.obtainMessage(2, new TaskResult<V>(this, result)).sendToTarget();
    }

    public void execute(final Executor executor) {
        // FutureTask runs its callable at most once, so later calls with the same task do no work.
        executor.execute(futureTask);
    }

    public V get() throws InterruptedException, ExecutionException {
        return futureTask.get();
    }

    public V get(final long timeout, final TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException {
        return futureTask.get(timeout, unit);
    }


    public boolean isCancelled() {
        return futureTask.isCancelled();
    }


    public boolean isDone() {
        return futureTask.isDone();
    }

    /**
     * The three callbacks run on the main thread and do nothing by default.
     */
    protected void onCancelled() {
    }


    protected void onFinishResult(final V result) {
    }


    protected void onIntermediateResult(final V result) {
    }

}
