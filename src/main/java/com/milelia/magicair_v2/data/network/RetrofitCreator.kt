/*
 * Builds a Retrofit instance that parses JSON with the given Gson, returns RxJava2 types and
 * targets ApiFactory.BASE_URL. Each call makes a new OkHttp client with a fixed chain of
 * interceptors.
 */
package com.milelia.magicair_v2.data.network

import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.google.gson.Gson
import com.milelia.magicair.BuildConfig
import com.milelia.magicair.app.MagicAirApp
import com.milelia.magicair.network.api.ApiFactory
import com.milelia.magicair.utils.CustomCrashlyticsErrorLogger
import com.milelia.magicair_v2.data.network.interceptors.HeadersInterceptor
import com.milelia.magicair_v2.data.network.interceptors.HttpInterceptor

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Creator of retrofit instance to make network requests
 */
object RetrofitCreator {
    /**
     * Getter of retrofit instance
     */
    fun getRetrofit(gson: Gson?): Retrofit {
        // Every call builds a separate OkHttpClient, so instances from different calls share no
        // connection pool or interceptor objects.
        return Retrofit.Builder()
            .client(createClient())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(
                RxJava2CallAdapterFactory.create()
            )
            .baseUrl(ApiFactory.BASE_URL)
            .build()
    }

    /**
     * Application interceptors see the request in the order they are added, so the loggers and
     * Chucker record it before HeadersInterceptor, which is added last, changes it.
     */
    private fun configureInterceptors(builder: OkHttpClient.Builder) {
        //network requests logger
        builder.addInterceptor { chain ->
            CustomCrashlyticsErrorLogger.logRequest(chain)
            // Logs the request and then passes it on unchanged.
            chain.proceed(chain.request())
        }

        // The MagicAirApp instance must exist before this runs, and the cast needs the application
        // context to be a MagicAirApp.
        val applicationContext = MagicAirApp.getInstance().applicationContext
        val magicAirApp = applicationContext as MagicAirApp
        // If getNetworkFacade() returns null, HttpInterceptor receives null.
        builder.addInterceptor(
            HttpInterceptor(magicAirApp.getNetworkFacade()?.getMagicAirBaseApi())
        )

        //debug network interceptor
        builder.addInterceptor(ChuckerInterceptor.Builder(applicationContext).build())

        //debug network interceptor
        val loggingInterceptor = HttpLoggingInterceptor()
        // The BODY level logs full request and response bodies, in debug builds only.
        loggingInterceptor.setLevel(
            if (BuildConfig.DEBUG) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        )
        // In release builds this interceptor stays in the chain but logs nothing.
        builder.addInterceptor(loggingInterceptor)

        builder.addInterceptor(HeadersInterceptor())
    }

    private fun createClient(): OkHttpClient {
        val builder = OkHttpClient.Builder()
        configureInterceptors(builder)
        return builder.build()
    }
}
