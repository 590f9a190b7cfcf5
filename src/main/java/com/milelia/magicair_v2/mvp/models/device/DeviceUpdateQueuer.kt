/*
 * Sends settings updates for one device to the server one at a time. The head of the queue is the
 * request in flight, and at most one more update waits behind it. Each result updates the queue
 * before the member's listener is called, so a listener that checks hasMoreInQueue sees the new
 * state.
 */
package com.milelia.magicair_v2.mvp.models.device

import com.milelia.magicair.data.device.DeviceShortInfo
import com.milelia.magicair_v2.data.network.NetworkFacade2
import java.util.LinkedList
import javax.inject.Inject

class DeviceUpdateQueuer @Inject constructor(
    private val networkFacade: NetworkFacade2,
    private val restTasker: RestTasker,
    device: DeviceShortInfo
) {
    private val queue = LinkedList<DeviceUpdateQueueMember>()
    private var busy = false
    private val deviceGuid = device.guid!!

    /**
     * Leaves busy false when the queue is empty, so the next add sends at once.
     */
    private fun sendFirst() {
        if (queue.isEmpty()) {
            return
        }

        busy = true
        val member = queue.first
        val updateDeviceRequest = networkFacade.updateDeviceSettings(deviceGuid, member.data)
        val callback = createCallback(member)
        restTasker.makeRequest(updateDeviceRequest, callback)
    }

    private fun createCallback(member: DeviceUpdateQueueMember): RestTasker.RestTaskerCallback {
        val listener = member.listener
        return object : RestTasker.RestTaskerCallback {
            override fun onSuccess() {
                queue.removeFirst()
                busy = false
                sendFirst()
                listener.onSuccess()
            }

            /**
             * An error also drops the waiting update, and that update's listener is never called.
             */
            override fun onError(error: String) {
                queue.clear()
                busy = false
                listener.onError(error)
            }
        }
    }

    fun add(
        deviceUpdateData: DeviceUpdateData,
        listener: DeviceUpdateListener
    ) {
        // At most one update waits behind the one being sent; a newer one replaces it
        if (queue.size == 2) {
            // Drops the waiting update, not the one in flight, and its listener gets no callback;
            // with A sending and B waiting, adding C leaves A, C.
            queue.removeLast()
        }

        val deviceUpdateQueueMember = DeviceUpdateQueueMember(deviceUpdateData, listener)
        queue.add(deviceUpdateQueueMember)

        if (busy) {
            return
        }

        sendFirst()
    }

    fun hasMoreInQueue() = !queue.isEmpty()

    data class DeviceUpdateQueueMember(
        val data: DeviceUpdateData,
        val listener: DeviceUpdateListener
    )

    interface DeviceUpdateListener {
        fun onError(string: String)
        fun onSuccess()
    }

    companion object
}
