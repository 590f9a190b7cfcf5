/*
 * Retries a boolean callable on the Execs.NET executor until it returns true, within an overall
 * time limit. The wrapped loop calls the callable, sleeps between failed tries and stops on
 * interrupt. internalStart starts the task and waits for it, and run turns a timeout or a false
 * result into the caller's ApiException.
 */
package com.milelia.magicair.utils.common;

import com.milelia.magicair.anlibLibrary.async.Execs;
import com.milelia.magicair.network.ApiException;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import timber.log.Timber;

public class TryTask extends FutureTask<Boolean> {
    private int countTimeout;
    private TimeUnit timeUnitTimeout;

    public TryTask(final Callable<Boolean> callable, final TimeUnit sleepUnit, final int sleepTime, TimeUnit timeoutUnit, int timeoutCount) {
        super(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                boolean result = false;

                // Exceptions from the callable other than InterruptedException are logged and the
                // call is retried. An interrupt during sleep sets the flag again so the loop ends,
                // which is how cancel(true) stops it.
                while (!Thread.currentThread().isInterrupted()) {
                    try {
                        if (callable.call()) {
                            result = true;
                            break;
                        }
                        Timber.d("try fail");
                    } catch (InterruptedException e) {
                        Timber.d("interrupted");
                        break;
                    } catch (Throwable throwable) {
                        throwable.printStackTrace();
                        Timber.d("try fail");
                    }
                    try {
                        sleepUnit.sleep(sleepTime);
                    } catch (InterruptedException ex) {
                        Thread.currentThread().interrupt();
                    }
                }

                return result;
            }
        });

        this.timeUnitTimeout = timeoutUnit;
        this.countTimeout = timeoutCount;
    }

    /**
     * A timeout or an interrupt rethrows the given ApiException, and any other exception is
     * wrapped in a new ApiException. No throws clause is declared, so ApiException must be
     * unchecked.
     */
    public static void run(TryTask tryTask, ApiException e) {
        try {
            Timber.d("internal start");
            tryTask.internalStart();
        } catch (TimeoutException ignored) {
            Timber.d("timeout exception");
            throw e;
        } catch (InterruptedException ignored) {
            Timber.d("interrupted exception");
            throw e;
        } catch (Exception ex) {
            Timber.d("unlnowk trouble - " + ex.getLocalizedMessage());
            throw new ApiException(ex);
        }
    }

    protected void internalStart()
            throws TimeoutException, InterruptedException, Exception {
        Execs.NET.execute(this);

        try {
            // Waits at most countTimeout units. With a one-second sleep, a ten-second timeout and
            // quick calls, about ten attempts fit. A false result comes only from an interrupted
            // loop and is reported as InterruptedException.
            if (!get(countTimeout, timeUnitTimeout)) {
                throw new InterruptedException();
            }
        } finally {
            // Cancels with interrupt on every exit, so the worker stops retrying after a timeout.
            cancel(true);
        }
    }

    public void setCountTimeout(int countTimeout) {
        this.countTimeout = countTimeout;
    }

    public void setTimeUnitTimeout(TimeUnit timeUnitTimeout) {
        this.timeUnitTimeout = timeUnitTimeout;
    }
}
