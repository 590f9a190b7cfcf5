/*
 * Loads data by running loadInBackground in a LoaderTask on the given executor and turns its
 * main-thread callbacks into deliverResult or onCanceled. currentTask is the load whose results
 * are wanted; cancelledTask is a cancelled load that has not reported back yet. While it is set,
 * startTask holds the next load, and when it reports, handleCancelled clears it and starts the
 * waiting one.
 */
package com.milelia.magicair.anlib;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.OperationCanceledException;

import androidx.loader.content.Loader;

import com.milelia.magicair.anlibLibrary.common.Checks;
import com.milelia.magicair.anlibLibrary.common.Sdks;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;

@TargetApi(16)
public abstract class ExtAsyncLoader<D> extends Loader<D> {

	private final Executor executor;

	public ExtAsyncLoader(Context context, Executor executor) {
		super(context);
		this.executor = Checks.requireNotNull(executor);
	}


	@SuppressLint("NewApi")
	void handleCancelled(LoaderTask task, D data) {
		// onCanceled receives the data so a subclass can release it.
		onCanceled(data);

		if(cancelledTask == task) {
			if(Sdks.GE_SDK_18) {
				// Restores the pending content change that the cancelled load had taken, so it is
				// reported again.
				rollbackContentChanged();
			}
			cancelledTask = null;
			startTask();
		}
	}


	@SuppressLint("NewApi")
	void handleFinished(LoaderTask task, D data) {
		// Results from a task that is no longer current are treated as cancelled.
		if(currentTask != task) {
			handleCancelled(task, data);
		}else {
			if(isAbandoned()) {
				onCanceled(data);
			}else {
				if(Sdks.GE_SDK_18) {
					commitContentChanged();
				}
				currentTask = null;
				deliverResult(data);
			}
		}
	}


	@SuppressLint("NewApi")
	void handleIntermediate(LoaderTask task, D data) {
		if(currentTask != task) {
			handleCancelled(task, data);
		}else {
			if(isAbandoned()) {
				onCanceled(data);
			}else {
				if(Sdks.GE_SDK_18) {
					commitContentChanged();
				}
				deliverResult(data);
			}
		}
	}

	protected abstract D loadInBackground();


	public boolean cancelLoad() {
		return onCancelLoad();
	}


	void startTask() {
		// Waits while a cancelled task is outstanding; handleCancelled calls this again once it
		// reports.
		if(cancelledTask == null) {
			if(currentTask != null) {
				currentTask.execute(executor);
			}
		}
	}


	public boolean isLoadInBackgroundCanceled() {
		return cancelledTask != null;
	}

	/**
	 * Volatile because publishProgress reads it on the loading thread while the main thread
	 * changes it.
	 */
	volatile ExtAsyncLoader<D>.LoaderTask currentTask;

	volatile ExtAsyncLoader<D>.LoaderTask cancelledTask;


	protected boolean onCancelLoad() {
		if(currentTask != null) {
			// A cancelled load is already outstanding, so the current task never started and is
			// simply dropped.
			if(cancelledTask != null) {
				currentTask = null;
				return false;
			}else {
				// cancel(false) does not interrupt a running load; it keeps running and reports
				// through onCancelled.
				final boolean cancelled = currentTask.cancel(false);
				if(cancelled) {
					cancelledTask = currentTask;
				}
				currentTask = null;
				return cancelled;
			}
		}
		return false;
	}


	protected void onForceLoad() {
		super.onForceLoad();
		cancelLoad();
		currentTask = new LoaderTask();
		startTask();
	}


	public void onCanceled(D data) {
	}


	/**
	 * Meant to be called from loadInBackground; the data is delivered only if this task is still
	 * current and not cancelled.
	 */
	public void publishProgress(D data) {
		if(currentTask != null) {
			currentTask.dispatchIntermediateResult(data);
		}
	}

	private final class LoaderTask extends ExtAsync<D> {

		private final CountDownLatch doneSignal = new CountDownLatch(1);

		@Override
		protected D doWork() {
			try {
				return loadInBackground();
			}catch(OperationCanceledException exc) {
				if(!isCancelled()) {
					throw exc;
				}
				return null;
			}
		}


		@Override
		protected void onCancelled() {
			try {
				handleCancelled(this, null);
			}finally {
				doneSignal.countDown();
			}
		}


		@Override
		protected void onFinishResult(D data) {
			try {
				handleFinished(this, data);
			}finally {
				doneSignal.countDown();
			}
		}


		@Override
		protected void onIntermediateResult(D data) {
			try {
				handleIntermediate(this, data);
			}finally {
				doneSignal.countDown();
			}
		}

	}

}
