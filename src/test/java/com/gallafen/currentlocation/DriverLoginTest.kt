package com.gallafen.currentlocation

import android.content.Context
import android.net.ConnectivityManager
import com.gallafen.currentlocation.ErpStandIn.waitFor
import com.gallafen.currentlocation.api.ApiClient
import com.gallafen.currentlocation.api.ApiSet
import com.gallafen.currentlocation.constants.Constants
import com.gallafen.currentlocation.utility.Utils
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DriverLoginTest {
    /**
     * JUnit makes a new test instance per test, so each test gets a fresh activity.
     */
    private val activity = Robolectric.buildActivity(DriverLogin::class.java).setup().get()

    private fun signIn(email: String, password: String): String {
        ErpStandIn.start()
        // Without the reset, a toast from an earlier sign-in in the same test would be returned at
        // once.
        ShadowToast.reset()
        activity.driverBinding.etEmailLogin.setText(email)
        activity.driverBinding.etPasswordLogin.setText(password)
        activity.driverBinding.btnLogin.performClick()
        return waitFor { ShadowToast.getTextOfLatestToast() ?: shadowOf(activity).nextStartedActivity?.component?.className }
    }

    @Test
    fun signInSavesEveryFieldAndOpensMainActivity() {
        assertEquals(MainActivity::class.java.name, signIn("ravi.driver@school.example", "bus@123"))
        // The file's first two lines are the header keys and the first driver's values. drop(1)
        // leaves the first column out of the check.
        val (keys, values) = File("stubs/drivers.tsv").readLines().take(2).map { it.split("\t") }
        for ((key, value) in keys.zip(values).drop(1)) {
            val saved = when (key) {
                Constants.IMAGE -> "${Constants.SCHOOL_URL}uploads/$value"
                Constants.PASSWORD -> "" // never kept on the phone
                else -> value
            }
            assertEquals(key, saved, Utils.getPref(key, activity))
        }
        assertEquals(true, Utils.getBooleanPref(Constants.IS_LOG_IN, activity))
    }

    @Test
    fun eachRefusalShowsItsToastAndSavesNothing() {
        assertEquals("Please enter email and password", signIn("ravi.driver@school.example", ""))
        assertEquals("Wrong email or password", signIn("ravi.driver@school.example", "bus@124"))
        // The server matches the email without regard to case; the app does not.
        assertEquals("Email not found", signIn("Ravi.Driver@school.example", "bus@123"))
        // A reply that is not 2xx: the stand-in answers 404 under a path it does not serve.
        DriverLogin::class.java.getDeclaredField("apiSet").apply { isAccessible = true }
            .set(activity, ApiClient.getClient("${Constants.SCHOOL_URL}missing/").create(ApiSet::class.java))
        // The apiSet swap persists, so this call and the next both use the client built for the
        // missing path.
        assertEquals("Login failed, please try again", signIn("ravi.driver@school.example", "bus@123"))
        val connectivity = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setActiveNetworkInfo(null)
        // This still uses the failing client, yet the connectivity message wins, so the app checks
        // the network before sending anything.
        assertEquals("Internet connection is required", signIn("ravi.driver@school.example", "bus@123"))
        // signIn reads nextStartedActivity only when no toast appeared, so any activity started
        // alongside a toast would still be queued here.
        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(Utils.getBooleanPref(Constants.IS_LOG_IN, activity))
    }
}
