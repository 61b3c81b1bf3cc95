/*
 * Response envelope with status and message but no payload.
 */
package com.gallafen.currentlocation.api

data class ResultNoData(
    val status: String,
    val message:String
)
