/*
 * Implements an androidx Loader that runs loadInBackground on a supplied Executor through Async
 * tasks. pendingTask is the load whose result will be delivered, and cancelledTask is a cancelled
 * load that has not yet reported back. A new load waits in executeTask until the cancelled one
 * reports through deliverCancellation, which then starts it. Results from any task other than
 * pendingTask are treated as cancellations. Content-change commit or rollback runs only when the
 * Sdks flag is set.
 */
package com.milelia.magicair.anlibLibrary.async;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.OperationCanceledException;

import androidx.loader.content.Loader;

import com.milelia.magicair.anlibLibrary.common.Checks;
import com.milelia.magicair.anlibLibrary.common.Sdks;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;

public abstract class AsyncLoader<D> extends Loader<D> {

    /**
     * Volatile, so reads from a thread other than the one that set them see the latest task.
     */
    volatile LoadTask pendingTask;
    volatile LoadTask cancelledTask;
    private final Executor executor;

    public AsyncLoader(Context context, Executor executor) {
        super(context);
        this.executor = Checks.requireNotNull(executor);
    }

    protected abstract D loadInBackground();

    @SuppressLint("NewApi")
    void deliverCancellation(LoadTask task, D data) {
        onCanceled(data);
        // onCanceled runs for every cancelled delivery, but only the recorded cancelled task
        // clears the slot and lets a waiting pendingTask start.
        if (cancelledTask == task) {
            if (Sdks.GE_SDK_18) {
                rollbackContentChanged();
            }
            cancelledTask = null;
            executeTask();
        }
    }

    @SuppressLint("NewApi")
    void deliverTaskResult(LoadTask task, D data) {
        // A result from a superseded task is handled as a cancellation, so its data goes to
        // onCanceled instead of deliverResult.
        if (pendingTask != task) {
            deliverCancellation(task, data);
        } else if (isAbandoned()) {
            onCanceled(data);
        } else {
            if (Sdks.GE_SDK_18) {
                commitContentChanged();
            }
            pendingTask = null;
            deliverResult(data);
        }
    }

    void executeTask() {
        // Holds a new task back while a cancelled one has not yet reported.
        if (cancelledTask == null && pendingTask != null) {
            pendingTask.execute(executor);
        }
    }

    @Override
    public boolean cancelLoad() {
        return onCancelLoad();
    }

    public boolean isLoadInBackgroundCanceled() {
        return cancelledTask != null;
    }

    public void onCanceled(D data) {
        //do nothing
    }

    @Override
    protected boolean onCancelLoad() {
        // With no pending task there is nothing to cancel. If a cancelled task is still
        // outstanding, the pending one was never started by executeTask, so it is simply dropped.
        // Otherwise cancel(false) lets a running load finish. On success that task becomes
        // cancelledTask so its later callback can be matched, and pendingTask is cleared either
        // way.
        if (pendingTask == null) {
            return false;
        } else if (cancelledTask != null) {
            pendingTask = null;
            return false;
        } else {
            final boolean cancelled = pendingTask.cancel(false);
            if (cancelled) {
                cancelledTask = pendingTask;
            }
            pendingTask = null;
            return cancelled;
        }
    }

    @Override
    protected void onForceLoad() {
        super.onForceLoad();
        // Cancels the current load first, so the new task either starts now or waits for the
        // cancelled one to report.
        cancelLoad();
        pendingTask = new LoadTask();
        executeTask();
    }

    private final class LoadTask extends Async<D> {

        /**
         * Counted down once this task's outcome, result or cancellation, has been delivered on the
         * main thread.
         */
        private final CountDownLatch finished = new CountDownLatch(1);

        @Override
        protected D doWork() {
            try {
                return loadInBackground();
            } catch (OperationCanceledException e) {
                // The exception is swallowed only when this task was cancelled; otherwise it
                // propagates out of doWork.
                if (isCancelled()) {
                    return null;
                } else {
                    throw e;
                }
            }
        }

        @Override
        protected void onCancelled() {
            try {
                deliverCancellation(this, null);
            } finally {
                finished.countDown();
            }
        }

        @Override
        protected void onResult(D result) {
            try {
                deliverTaskResult(this, result);
            } finally {
                finished.countDown();
            }
        }
    }
}
