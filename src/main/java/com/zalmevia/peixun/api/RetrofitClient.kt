/*
 * Builds one shared OkHttp client and Retrofit instance on first access and exposes the ApiService
 * created from them.
 */
package com.zalmevia.peixun.api

import com.zalmevia.peixun.common.core.MoshiHelper
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.util.concurrent.TimeUnit

object RetrofitClient {

    /**
     * callTimeout caps the whole call at 10 s, including the interceptor's work.
     */
    private val okHttpClient = OkHttpClient.Builder()
            .callTimeout(10,TimeUnit.SECONDS)
            .addInterceptor(LoggingInterceptor())
            .build()

    /**
     * The base URL is read once when the object initializes, so peixun.baseUrl must be set before
     * apiService is first used.
     */
    private val retrofit: Retrofit = Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(System.getProperty("peixun.baseUrl", ApiService.BASE_URL))
            .addConverterFactory(MoshiConverterFactory.create(MoshiHelper.moshi))
            .build()


    val apiService: ApiService = retrofit.create(ApiService::class.java)

}
