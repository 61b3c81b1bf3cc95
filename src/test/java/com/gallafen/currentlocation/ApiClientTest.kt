package com.gallafen.currentlocation

import com.gallafen.currentlocation.api.ApiClient
import com.gallafen.currentlocation.api.ApiSet
import com.gallafen.currentlocation.constants.Constants
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ApiClientTest {
    @Test
    fun bothClientsReachTheirServerOnTheOneOkHttpClient() = runBlocking {
        ErpStandIn.start()
        val otherServer = Constants.SCHOOL_URL.replace("127.0.0.1", "localhost")
        for (retrofit in listOf(ApiClient.getCommonApiClient(), ApiClient.getClient(otherServer))) {
            assertSame(ApiClient.okHttpClient, retrofit.callFactory())
            assertEquals("DRV001", retrofit.create(ApiSet::class.java).login("ravi.driver@school.example", "bus@123").data.driverId)
        }
    }
}
