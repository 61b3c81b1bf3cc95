/*
 * Builds Retrofit instances that all share one OkHttp client with 30-second connect, read and
 * write timeouts and basic request logging. getClient places the API path under a host the caller
 * passes in, while getCommonApiClient uses the configured school URL. Both parse JSON through
 * lenient Gson.
 */
package com.gallafen.currentlocation.api

import android.util.Log
import com.gallafen.currentlocation.constants.Constants
import com.google.gson.GsonBuilder
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiClient {
    /**
     * Every Retrofit built below reuses this one client, so they share its timeouts and logging.
     */
    val okHttpClient = OkHttpClient.Builder()
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .writeTimeout(30, TimeUnit.SECONDS)
        .addInterceptor(HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BASIC })
        .build()

    fun getClient(apiUrl: String) : Retrofit{
        val gson = GsonBuilder().setLenient().create()
        val retrofit = Retrofit.Builder()
            .baseUrl(apiUrl+Constants.BASE_URL)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(okHttpClient)
            .build()
        return retrofit
    }
    fun getCommonApiClient() : Retrofit{
        // Logs the server root before each build, so the resolved target shows up in logcat.
        Log.d(Constants.TAG, "getCommonApiClient: ${Constants.SCHOOL_URL}")
        val gson = GsonBuilder().setLenient().create()
        val retrofit = Retrofit.Builder()
            .baseUrl(Constants.SCHOOL_URL+Constants.BASE_URL)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(okHttpClient)
            .build()
        return retrofit
    }
}
