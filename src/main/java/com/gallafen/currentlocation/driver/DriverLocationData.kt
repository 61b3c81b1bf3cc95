/*
 * Holds the four values that addDriverCurrentLocation sends as form fields.
 */
package com.gallafen.currentlocation.driver

data class DriverLocationData(
    val routId:String,
    val vehiclesId:String,
    val currentLocation:String,
    val driverId:String
)
