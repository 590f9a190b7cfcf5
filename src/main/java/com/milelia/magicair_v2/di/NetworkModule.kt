/*
 * Builds the app-wide networking chain: Retrofit from the graph's Gson, the three API interfaces
 * from that Retrofit, and NetworkFacade2 from those APIs.
 */
package com.milelia.magicair_v2.di

import com.google.gson.Gson
import com.milelia.magicair_v2.data.network.NetworkFacade2
import com.milelia.magicair_v2.data.network.RetrofitCreator
import com.milelia.magicair_v2.data.network.api_services.AccountApi2
import com.milelia.magicair_v2.data.network.api_services.DeviceApi
import com.milelia.magicair_v2.data.network.api_services.TaskApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class NetworkModule {

    @Provides
    @Singleton
    fun provideRetrofit(gson: Gson?): Retrofit = RetrofitCreator.getRetrofit(gson)

    @Provides
    @Singleton
    fun provideAccountApi2(retrofit: Retrofit): AccountApi2 = retrofit.create(AccountApi2::class.java)

    @Provides
    @Singleton
    fun provideDeviceApi(retrofit: Retrofit): DeviceApi = retrofit.create(DeviceApi::class.java)

    @Provides
    @Singleton
    fun provideTaskApi(retrofit: Retrofit): TaskApi = retrofit.create(TaskApi::class.java)

    /**
     * The facade receives the same API instances that any class injecting them directly gets.
     */
    @Provides
    @Singleton
    fun provideNetworkFacade2(accountApi: AccountApi2, deviceApi: DeviceApi, taskApi: TaskApi) =
        NetworkFacade2(accountApi, deviceApi, taskApi)
}
