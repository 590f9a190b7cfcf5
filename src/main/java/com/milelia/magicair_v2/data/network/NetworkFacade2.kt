/*
 * Passes account, device, location and task calls on to three injected API interfaces and returns
 * their Rx Completable or Single unchanged. Nothing runs until the caller subscribes, and this
 * class picks no schedulers and handles no errors.
 */
package com.milelia.magicair_v2.data.network

import com.milelia.magicair.data.RemoveAccountRequest
import com.milelia.magicair.data.account.NotificationSettingsRequest
import com.milelia.magicair.data.account.RegistrationRequest
import com.milelia.magicair.data.device.DeviceFullInfo
import com.milelia.magicair.data.location.Location
import com.milelia.magicair.data.task.Task
import com.milelia.magicair.utils.SecurityTokenUtils
import com.milelia.magicair_v2.data.network.api_services.AccountApi2
import com.milelia.magicair_v2.data.network.api_services.DeviceApi
import com.milelia.magicair_v2.data.network.api_services.TaskApi
import com.milelia.magicair_v2.mvp.models.device.DeviceUpdateData

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

class NetworkFacade2 @Inject constructor(
    private val accountApi2: AccountApi2,
    private val deviceApi: DeviceApi,
    private val taskApi: TaskApi
) {

    /**
     * The timestamp and the security token are computed once, when this method is called, not when
     * the Completable is subscribed. Any later resubscription therefore sends the same values.
     */
    fun registerAccount(body: RegistrationRequest?): Completable {
        return accountApi2.signUp(
            body,
            SecurityTokenUtils.timestamp(),
            SecurityTokenUtils.generateSecurityToken(),
            "true"
        )
    }

    fun changeNotificationSettings(body: NotificationSettingsRequest?): Completable {
        return accountApi2.updateNotificationSettings(body)
    }

    /**
     * The password goes in a RemoveAccountRequest body, not as a separate parameter.
     */
    fun removeAccount(confirmPassword: String?): Completable {
        return accountApi2.removeAccount(
            RemoveAccountRequest(confirmPassword)
        )
    }

    fun getDeviceFullInfo(deviceId: String): Single<DeviceFullInfo> {
        return deviceApi.getDeviceFullInfo(deviceId)
    }

    /**
     * The settings change is answered with a Task, not with the updated device data.
     */
    fun updateDeviceSettings(deviceId: String, deviceInfo: DeviceUpdateData): Single<Task> {
        return deviceApi.setDeviceSettings(deviceId, deviceInfo)
    }

    fun getLocations(): Single<List<Location>> {
        return deviceApi.getLocations()
    }

    fun getTaskInfo(taskId: String): Single<Task> {
        return taskApi.getTask(taskId)
    }

}
