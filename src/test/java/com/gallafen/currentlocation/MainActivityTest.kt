package com.gallafen.currentlocation

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.BitmapDrawable
import android.location.Address
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import androidx.core.view.GravityCompat
import com.gallafen.currentlocation.ErpStandIn.waitFor
import com.gallafen.currentlocation.constants.Constants
import com.gallafen.currentlocation.utility.Utils
import java.time.Duration
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var activity: MainActivity

    @Before
    fun signedIn() {
        ErpStandIn.start()
        val saved = mapOf(Constants.FIRST_NAME to "Ravi", Constants.LAST_NAME to "Sharma", Constants.GENDER to "Male",
            Constants.IMAGE to "${Constants.SCHOOL_URL}uploads/driver.png", Constants.DRIVER_ID to "DRV001",
            Constants.VEHICLE_ID to "VH07", Constants.ROUTE_ID to "RT3")
        saved.forEach { (key, value) -> Utils.savePref(key, value, app) }
        Utils.saveBooleanPref(Constants.IS_LOG_IN, true, app)
        // Prefs are saved before setup() so that onCreate's showProfile sees them.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /** A fix 11 s after the last, past the app's minimum interval between updates. */
    private fun fix(latitude: Double, longitude: Double) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        val location = Location(LocationManager.GPS_PROVIDER).apply {
            this.latitude = latitude
            this.longitude = longitude
            elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        }
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).simulateLocation(location)
    }

    @Test
    fun headerShowsTheSavedProfile() {
        assertEquals("Ravi Sharma", activity.mainBinding.name.text.toString())
        assertEquals("Male", activity.mainBinding.gender.text.toString())
        // Becomes non-null only after the IO download finishes and its Main block sets the bitmap.
        waitFor { activity.mainBinding.studentProfileProfileImageview.drawable as? BitmapDrawable }
        activity.mainBinding.navButton.performClick()
        // No frames are drawn here, so the drawer's slide is stepped by hand.
        waitFor { activity.mainBinding.main.run { computeScroll(); isDrawerOpen(GravityCompat.START).takeIf { it } } }
    }

    @Test
    fun sharesEachFixOnceThePermissionIsGrantedUntilSwitchedOff() {
        // The shadow geocoder answers every lookup with this one address.
        shadowOf(activity.geocoder).setFromLocation(listOf(Address(Locale.US).apply {
            setAddressLine(0, "4 School Lane")
            locality = "Springfield"
        }))
        // Robolectric grants no permissions by default, so this goes to the permission request
        // rather than straight to updates.
        activity.mainBinding.switchLocation.isChecked = true
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION), request.requestedPermissions.toList())
        // Granted before the result is delivered, so the app holds the permission when the
        // callback registers for updates.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // Delivered by hand. The Activity Result API routes it to permissionRequest, whose grant
        // branch calls startLocationUpdates.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))

        fix(12.5, 77.25)
        // The line ErpServer prints for a post. 12.5 and 77.25 are written the same way by
        // Double.toString.
        val sent = "location driver_id=DRV001 route_id=RT3 vehicles_id=VH07 current_location=12.5,77.25"
        waitFor { ErpStandIn.printed.find { it == sent } }
        with(activity.mainBinding) {
            // The address views were set in the withContext(Main) block, which finished before the
            // post was sent, so they are filled once the line has printed.
            assertEquals(listOf("12.5", "77.25", "4 School Lane", "Springfield"), listOf(latitudeTV, longitudeTV, addressTV, localityTV).map { it.text.toString() })
            switchLocation.isChecked = false
            fix(13.5, 78.25)
            // Returns after one 100 ms looper step, giving a wrongly delivered fix the chance to
            // reach the views.
            waitFor { Unit }
            // Still the first fix, so no update arrived after the switch was turned off.
            assertEquals("12.5", latitudeTV.text.toString())
        }
    }

    @Test
    fun signOutClearsTheLoginAndOpensDriverLogin() {
        activity.mainBinding.btnLogout.performClick()
        assertEquals(DriverLogin::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(activity.isFinishing)
        assertFalse(Utils.getBooleanPref(Constants.IS_LOG_IN, app))
        // clearPrefs removed every key, so the driver ID reads as "".
        assertEquals("", Utils.getPref(Constants.DRIVER_ID, app))
    }
}
