/*
 * Holds the API path, the server root and string keys for driver fields.
 */
package com.gallafen.currentlocation.constants

object Constants {
    /**
     * Has no leading slash and ends with "/" because it is appended to a root ending in "/", and
     * Retrofit needs base URLs to end with "/".
     */
    const val BASE_URL = "api/app_api/"
    /**
     * The JVM system property school.url points the app at another server, e.g. the stand-in in stubs/.
     */
    val SCHOOL_URL: String = System.getProperty("school.url", "https://erp-host.example/erp/")
    /**
     * These keys, down to ROUTE_ID, match the JSON names in DriverDetail's SerializedName
     * annotations.
     */
    const val EMAIL = "email"
    const val PASSWORD = "password"

    const val ID = "id"
    const val DRIVER_ID = "driver_id"
    const val FIRST_NAME = "first_name"
    const val MIDDLE_NAME = "middle_name"
    const val LAST_NAME = "last_name"
    const val IMAGE = "image"
    const val MOBILE_NO = "mobile_no"
    const val GENDER = "gender"
    const val PERMANENT_ADDRESS = "permanent_address"
    const val DOB = "dob"
    const val IS_ACTIVE = "is_active"
    const val CREATED_AT = "created_at"
    const val VEHICLE_ID = "vehicle_id"
    const val ROUTE_ID = "route_id"
    const val IS_LOG_IN = "isLogIn"
    /**
     * ApiClient uses this as its log tag.
     */
    const val TAG = "DriverApp"
}
