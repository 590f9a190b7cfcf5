/*
 * Supplies activity-level device dependencies: the production DeviceModel, plus the device and
 * zone id taken from the launching intent.
 */
package com.milelia.magicair_v2.di

import android.app.Activity
import com.milelia.magicair.data.device.DeviceShortInfo
import com.milelia.magicair_v2.mvp.models.device.DeviceModel
import com.milelia.magicair_v2.mvp.models.device.DeviceModelProd
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import javax.inject.Named

@Module
@InstallIn(ActivityComponent::class)
abstract class IqDeviceModule {

    @Binds
    abstract fun bindsDeviceModel(deviceModel: DeviceModelProd): DeviceModel

    // Values read from the launching activity's intent extras
    companion object {
        /**
         * Throws if the intent has no extras or "DEVICE" holds no DeviceShortInfo; with no scope,
         * the intent is read again on every injection.
         */
        @Provides
        fun provideDeviceShortInfo(activity: Activity) =
            activity.intent.extras!!.getSerializable("DEVICE") as DeviceShortInfo

        /**
         * Requires a "ZONE_ID" string extra; if it is missing, the call throws.
         */
        @Provides
        @Named("ZONE_ID")
        fun provideZoneId(activity: Activity): String = activity.intent.extras!!.getString("ZONE_ID")!!
    }
}
