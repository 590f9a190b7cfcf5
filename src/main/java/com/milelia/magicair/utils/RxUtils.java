/*
 * Helpers for RxJava 1 streams, plus a disposal helper for an RxJava 2 Disposable. applySchedulers
 * moves subscription work to the io scheduler and delivery to the Android main thread. toEvent
 * wraps each stream in RequestState events, and emitToSubject pushes those events into a subject.
 */
package com.milelia.magicair.utils;

import androidx.annotation.Nullable;

import com.milelia.magicair.migratemvp.model.manager.data.RequestState;

import io.reactivex.disposables.Disposable;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subjects.Subject;

public class RxUtils {
  /**
   * One raw transformer is shared by every call to applySchedulers; the cast there works because
   * the transformer changes only schedulers, not item types.
   */
  private static final Observable.Transformer schedulersTransformer = o -> applySchedulersToObservable((Observable) o);

  @SuppressWarnings("unchecked")
  public static <T> Observable.Transformer<T, T> applySchedulers() {
    return (Observable.Transformer<T, T>) schedulersTransformer;
  }

  private static Observable applySchedulersToObservable(final Observable observable) {
    return observable
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }

  /**
   * Emits start, one data event per item, then complete and stop. An error drops the pending
   * complete and emits an error event instead, and stop follows either way, so subscribers never
   * get onError.
   */
  private static Observable toRequestStateObservable(final Observable observable) {
    return observable
        .map(RequestState::data)
        .startWith(RequestState.start())
        .concatWith(Observable.just(RequestState.complete()))
        .onErrorReturn(error -> RequestState.error((Throwable) error))
        .concatWith(Observable.just(RequestState.stop()));
  }

  public static void dispose(final Disposable disposable) {
    if (disposable != null && !disposable.isDisposed()) {
      disposable.dispose();
    }
  }

  /**
   * Only onNext is forwarded, so the subject never receives completion or error; the stream's own
   * error already arrives as an event. The returned Subscription is the caller's to unsubscribe.
   */
  public static <T> Subscription emitToSubject(
      final Observable<T> observable,
      final Subject<RequestState<T, RequestState.SingleState>, RequestState<T, RequestState.SingleState>> subject) {

    return observable
        .compose(RxUtils.toEvent())
        .subscribe(subject::onNext);
  }

  public static <T> Observable.Transformer<T, RequestState<T, RequestState.SingleState>> toEvent() {
    return observable -> toRequestStateObservable(observable);
  }

  public static void unSubscribe(@Nullable Subscription subscription) {
    if (subscription != null && !subscription.isUnsubscribed()) {
      subscription.unsubscribe();
    }
  }
}
