/*
 * Sends a request that yields a Task, then polls that task's status until it finishes and reports
 * the outcome through a RestTaskerCallback. makeRequest stores the callback and subscribes, the
 * received task starts polling, and each polled status goes to handleTaskStatus. callback,
 * currentTask and disposable are shared, so a later makeRequest replaces the callback and, once
 * its task arrives, the earlier polling.
 */
package com.milelia.magicair_v2.mvp.models.device

import com.milelia.magicair.data.task.Task
import com.milelia.magicair.data.task.TaskStatus
import com.milelia.magicair_v2.data.network.NetworkFacade2
import com.milelia.magicair_v2.disposeSafe

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class RestTasker @Inject constructor(private val networkFacade: NetworkFacade2) {
    private lateinit var callback: RestTaskerCallback
    private var currentTask: Task? = null
    private var disposable: Disposable? = null

    /**
     * Final statuses clear the task and stop polling before the callback runs. Any other status
     * keeps polling, so the next tick asks again.
     */
    private fun handleTaskStatus(task: Task) {
        when (task.status) {
            TaskStatus.COMPLETED -> {
                resetTask()
                callback.onSuccess()
            }
            TaskStatus.TIMEOUT, TaskStatus.FAILED, TaskStatus.NO_CONNECTION -> {
                resetTask()
                callback.onError("Task error")
            }
            else -> {}
        }
    }

    private fun onTaskReceived(task: Task) {
        currentTask = task
        startPolling()
    }

    /**
     * Reports a fixed message, and the throwable is not passed on.
     */
    private fun reportSubscriptionError(callback: RestTaskerCallback, e: Throwable) {
        callback.onError("task error")
    }

    // Polls the task state until it reaches a final status
    private fun startPolling() {
        // The first poll runs after 2 s and then every 4 s. Each result is delayed 1 s more, then
        // handled on the main thread, so the first status is handled about 3 s after the task arrives.
        disposable.disposeSafe()
        disposable = Observable.interval(2, 4, TimeUnit.SECONDS)
            .flatMap(this::fetchTaskInfo)
            .subscribeOn(Schedulers.io())
            .delay(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::onPollResult, this::onPollError)
    }

    /**
     * currentTask is non-null here because onTaskReceived sets it before polling starts, and
     * resetTask stops the ticks when it clears it.
     */
    private fun fetchTaskInfo(tick: Long): ObservableSource<Task> =
        networkFacade.getTaskInfo(currentTask!!.id).toObservable()

    private fun onPollResult(task: Task) {
        handleTaskStatus(task)
    }

    /**
     * An error ends the interval stream, so polling stops with no retry.
     */
    private fun onPollError(e: Throwable) {
        resetTask()
        callback.onError("tasker error")
    }

    private fun resetTask() {
        currentTask = null
        disposable.disposeSafe()
    }

    /**
     * The callback is stored before subscribing, so all later results, including polled ones,
     * report to it.
     */
    fun makeRequest(request: Single<Task>, callback: RestTaskerCallback) {
        this.callback = callback
        request
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::onTaskReceived
            , { reportSubscriptionError(callback, it) })
    }

    interface RestTaskerCallback {
        fun onError(error: String)
        fun onSuccess()
    }
}
