/*
 * Gson model for the payload that login returns. Each SerializedName annotation binds a property
 * to a JSON key. Gson fills properties by reflection, so a key missing from the response can leave
 * even a non-null property null.
 */
package com.gallafen.currentlocation.driver

import com.google.gson.annotations.SerializedName

/**
 * Middle name, last name, image, gender, address and dob are the fields allowed to be null.
 */
data class DriverDetail(
    @SerializedName("id")
    val id: String,
    @SerializedName("driver_id")
    val driverId: String,
    @SerializedName("first_name")
    val firstName:String,
    @SerializedName("middle_name")
    val middleName: String?,
    @SerializedName("last_name")
    val lastName: String?,
    @SerializedName("image")
    val image: String?,
    @SerializedName("mobile_no")
    val mobileNo: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("password")
    val password: String,
    @SerializedName("gender")
    val gender: String?,
    @SerializedName("permanent_address")
    val permanentAddress: String?,
    @SerializedName("dob")
    val dob: String?,
    @SerializedName("is_active")
    val isActive: String,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("vehicle_id")
    val vehicleId: String,
    @SerializedName("route_id")
    val routeId: String,

    )
