/*
 * Bridges an RxJava Subscriber to a screen that has progress and pull-to-refresh indicators.
 * onStart clears the error and shows progress, and onNext keeps only the latest item. Completion
 * or failure hides both indicators, then shows that item or the error text.
 */
package com.milelia.magicair.migratemvp.presentation.view;

import java.lang.ref.WeakReference;

import rx.Subscriber;

public class SimpleSwipeToRefreshSubscriber<T, S extends DataView<T> & SwipeToRefreshView> extends Subscriber<T> {

	/**
	 * Held weakly so a running subscription does not keep the view alive. Each callback checks for
	 * a cleared reference and then does nothing.
	 */
	private WeakReference<S> viewReference;
	private T current;

	public SimpleSwipeToRefreshSubscriber(S view) {
		this.viewReference = new WeakReference<>(view);
	}

	public T getCurrent() {
		return current;
	}

	@Override
	public void onCompleted() {
		if (viewReference.get() != null) {
			viewReference.get().hideProgress();
			viewReference.get().hideRefreshView();
			// If the stream completed without emitting, getCurrent is null here.
			viewReference.get().updateData(getCurrent());
		}
	}

	@Override
	public void onError(Throwable e) {
		if (viewReference.get() != null) {
			viewReference.get().hideProgress();
			viewReference.get().hideRefreshView();
			viewReference.get().showError(e.getLocalizedMessage());
		}
	}

	@Override
	public void onNext(T airCondModels) {
		current = airCondModels;
	}

	@Override
	public void onStart() {
		super.onStart();
		if (viewReference.get() != null) {
			viewReference.get().hideError();
			viewReference.get().showProgress();
		}
	}
}
