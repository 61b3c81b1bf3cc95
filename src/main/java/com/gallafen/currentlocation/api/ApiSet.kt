/*
 * Retrofit interface for two form-encoded POST endpoints, resolved against the base URL from
 * ApiClient. The location call returns only status and message, while login returns driver details
 * inside Result.
 */
package com.gallafen.currentlocation.api

import com.gallafen.currentlocation.driver.DriverDetail
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ApiSet {
    @FormUrlEncoded
    @POST("add_driver_current_location.php")
    suspend fun addDriverCurrentLocation(
        @Field("route_id") routId:String,
        @Field("vehicles_id") vehiclesId:String,
        @Field("current_location") currentLocation:String,
        @Field("driver_id") driverId:String
    ):ResultNoData

    @FormUrlEncoded
    @POST("driver_login.php")
    suspend fun login(
        @Field("email") emailId: String,
        @Field("password") password: String
    ): Result<DriverDetail>

}
