/*
 * Builds SplashActivity twice, before and after saving IS_LOG_IN as true. Each time it checks that
 * the splash finishes at once and which activity it starts: DriverLogin first, then MainActivity.
 * Robolectric starts each test with empty prefs, so the first build finds the flag absent and
 * reads it as false.
 */
package com.gallafen.currentlocation

import com.gallafen.currentlocation.constants.Constants
import com.gallafen.currentlocation.utility.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    /**
     * Builds a new splash on each call, so the second call reads the flag saved between them.
     */
    private fun next(): String? {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertTrue(splash.isFinishing)
        return shadowOf(splash).nextStartedActivity.component?.className
    }

    @Test
    fun opensDriverLoginWhenSignedOutAndMainActivityWhenSignedIn() {
        assertEquals(DriverLogin::class.java.name, next())
        Utils.saveBooleanPref(Constants.IS_LOG_IN, true, RuntimeEnvironment.getApplication())
        assertEquals(MainActivity::class.java.name, next())
    }
}
