/*
 * Shows the signed-in driver's saved profile in a drawer header and, while the location switch is
 * on, listens to GPS fixes. Each fix is shown, turned into an address by the Geocoder and posted
 * to the server with the route, vehicle and driver IDs read from Utils preferences at that moment.
 * The activity is its own LocationListener, so the switch, the permission callback and logout all
 * register or remove `this` on the one LocationManager. Permission is asked only when the switch
 * turns on without it. Network and geocoder work runs on Dispatchers.IO, and view updates go back
 * to Main.
 */
package com.gallafen.currentlocation

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.util.Log
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.gallafen.currentlocation.api.ApiClient
import com.gallafen.currentlocation.api.ApiSet
import com.gallafen.currentlocation.constants.Constants
import com.gallafen.currentlocation.databinding.ActivityMainBinding
import com.gallafen.currentlocation.driver.DriverLocationData
import com.gallafen.currentlocation.utility.Utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Request

class MainActivity : AppCompatActivity(), LocationListener {
    lateinit var mainBinding: ActivityMainBinding
    private lateinit var apiSet: ApiSet
    private lateinit var locationManager: LocationManager
    lateinit var geocoder: Geocoder

    /**
     * Registered as a field initializer so it exists before the activity is started, which the
     * Activity Result API requires. A refusal unchecks the switch, which fires its listener's off
     * branch and calls removeUpdates.
     */
    private val permissionRequest = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) startLocationUpdates() else mainBinding.switchLocation.isChecked = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mainBinding = ActivityMainBinding.inflate(layoutInflater)
        enableEdgeToEdge()
        setContentView(mainBinding.root)
        // enableEdgeToEdge lets content draw behind the status and navigation bars, so the root is
        // padded by their insets to keep views clear of them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        apiSet = ApiClient.getCommonApiClient().create(ApiSet::class.java)
        locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Built with the activity's default locale, so addresses come back in that locale.
        geocoder = Geocoder(this)

        showProfile()
        mainBinding.navButton.setOnClickListener { mainBinding.main.openDrawer(GravityCompat.START) }
        // Turning the switch on registers for updates at once if permission is held, and otherwise
        // goes through permissionRequest, which registers only on a grant.
        mainBinding.switchLocation.setOnCheckedChangeListener { _, isChecked ->
            if (!isChecked) {
                locationManager.removeUpdates(this)
            } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                startLocationUpdates()
            } else {
                permissionRequest.launch(Manifest.permission.ACCESS_FINE_LOCATION)
            }
        }
        // Updates stop before the prefs are cleared. onLocationChanged reads the IDs from prefs at
        // each fix, so a fix after clearing would post empty IDs. finish() takes this screen off
        // the back stack.
        mainBinding.btnLogout.setOnClickListener {
            locationManager.removeUpdates(this)
            Utils.clearPrefs(this)
            startActivity(Intent(this, DriverLogin::class.java))
            finish()
        }
    }

    private fun showProfile() {
        val names = listOf(Constants.FIRST_NAME, Constants.MIDDLE_NAME, Constants.LAST_NAME).map { Utils.getPref(it, this) }
        // Blank parts are dropped before joining, so first "Ravi", middle "" and last "Sharma"
        // give "Ravi Sharma" with one space.
        mainBinding.name.text = names.filter { it.isNotBlank() }.joinToString(" ")
        mainBinding.gender.text = Utils.getPref(Constants.GENDER, this)
        // A missing IMAGE pref reads as "", and that or any text that isn't an http or https URL
        // parses to null, which skips the download.
        val imageUrl = Utils.getPref(Constants.IMAGE, this).toHttpUrlOrNull() ?: return
        CoroutineScope(Dispatchers.IO).launch {
            val bitmap = try {
                // A blocking call, so it runs on the IO dispatcher. use() closes the response
                // after decoding. A body that doesn't decode as an image gives a null bitmap and
                // leaves the view unchanged.
                ApiClient.okHttpClient.newCall(Request.Builder().url(imageUrl).build()).execute()
                    .use { BitmapFactory.decodeStream(it.body?.byteStream()) }
            } catch (e: Exception) {
                Log.e(Constants.TAG, "showProfile: $imageUrl", e)
                null
            }
            withContext(Dispatchers.Main) { bitmap?.let { mainBinding.studentProfileProfileImageview.setImageBitmap(it) } }
        }
    }

    private fun startLocationUpdates() {
        // Fixes come from GPS only, at most about every 10 000 ms and after a move of at least 10
        // m.
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 10_000L, 10f, this)
    }

    override fun onLocationChanged(location: Location) {
        // Sent as "latitude,longitude" from Double.toString, e.g. 12.5 and 77.25 give
        // "12.5,77.25".
        val currentLocation = "${location.latitude},${location.longitude}"
        mainBinding.latitudeTV.text = location.latitude.toString()
        mainBinding.longitudeTV.text = location.longitude.toString()
        val data = DriverLocationData(
            Utils.getPref(Constants.ROUTE_ID, this),
            Utils.getPref(Constants.VEHICLE_ID, this),
            currentLocation,
            Utils.getPref(Constants.DRIVER_ID, this)
        )
        CoroutineScope(Dispatchers.IO).launch {
            val address = try {
                // Asks for at most one result. Any exception or an empty list gives null, which
                // leaves the address and locality views as they were.
                geocoder.getFromLocation(location.latitude, location.longitude, 1)?.firstOrNull()
            } catch (e: Exception) {
                null
            }
            withContext(Dispatchers.Main) {
                address?.let {
                    mainBinding.addressTV.text = it.getAddressLine(0)
                    mainBinding.localityTV.text = it.locality
                }
            }
            // Runs after the geocoding step in the same coroutine, so a slow lookup delays the
            // upload. A failed post is only logged, and the fix is not sent again.
            try {
                val result = apiSet.addDriverCurrentLocation(data.routId, data.vehiclesId, data.currentLocation, data.driverId)
                Log.d(Constants.TAG, "addDriverCurrentLocation: ${result.status} ${result.message}")
            } catch (e: Exception) {
                Log.e(Constants.TAG, "addDriverCurrentLocation: $currentLocation", e)
            }
        }
    }
}
