/*
 * Response envelope holding status, message and a payload of type T.
 */
package com.gallafen.currentlocation.api

data class Result<T>(
    val status:String,
    val message:String,
    val data: T
)
