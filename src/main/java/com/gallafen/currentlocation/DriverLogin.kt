/*
 * Signs a driver in against the remote API and, on success, stores the driver's profile in
 * preferences and opens MainActivity. onCreate builds the view and the ApiSet, then btn_login
 * attaches the click handler. The handler checks connectivity and non-empty fields before
 * launching a main-thread coroutine that suspends in login. login runs the request on an IO
 * coroutine and resumes with the response data or the thrown exception. A returned driver, a null
 * result or a failure each lead to a different toast or to the saved session.
 */
package com.gallafen.currentlocation

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.gallafen.currentlocation.api.ApiClient
import com.gallafen.currentlocation.api.ApiSet
import com.gallafen.currentlocation.databinding.ActivityDriverLoginBinding
import com.gallafen.currentlocation.driver.DriverDetail
import com.gallafen.currentlocation.utility.Utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class DriverLogin : AppCompatActivity() {
    lateinit var driverBinding: ActivityDriverLoginBinding
    private lateinit var apiSet: ApiSet
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        driverBinding = ActivityDriverLoginBinding.inflate(layoutInflater)
        enableEdgeToEdge()
        setContentView(driverBinding.root)
        // Pads the root view by the system bar insets so content drawn edge to edge is not hidden
        // under the status or navigation bars, and returns the insets unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        // login reads the lateinit apiSet, so it must be created before the click listener below
        // can fire.
        apiSet = ApiClient.getCommonApiClient().create(ApiSet::class.java)

        btn_login()
    }

    private fun btn_login() {

        driverBinding.btnLogin.setOnClickListener {
            if (!isNetworkConnected()) {
                Toast.makeText(this@DriverLogin, "Internet connection is required", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            val email: String = driverBinding.etEmailLogin.text.toString()
            val pswd: String = driverBinding.etPasswordLogin.text.toString()
            // Only emptiness is checked, so an email made of a single space still passes and goes
            // to the server.
            if (email.isNotEmpty() && pswd.isNotEmpty()) {
                CoroutineScope(Dispatchers.Main).launch {
                    Log.d("DriverApp", "onCreate: $email")
                    // login either returns the response data, which may be null, or rethrows the
                    // request's exception here, so any network or parsing failure ends in the
                    // generic failure toast.
                    val driver = try {
                        login(email,pswd)
                    } catch (e: Exception) {
                        Toast.makeText(this@DriverLogin, "Login failed, please try again", Toast.LENGTH_SHORT).show()
                        return@launch
                    }

                    Log.d("DriverApp", "Driver Data: ${driver?.driverId}")

                    driver?.let {// Check if login was successful
                        // The comparison is exact and case-sensitive, so a returned email
                        // differing from the typed one only in letter case is reported as not
                        // found.
                        if (email != it.email) {
                            Toast.makeText(this@DriverLogin, "Email not found", Toast.LENGTH_SHORT).show()
                        } else {
                            // Login successful

                            Utils.savePref("driver_id", it.driverId, this@DriverLogin)
                            Utils.savePref("first_name", it.firstName, this@DriverLogin)
                            // Nullable profile fields are stored as empty strings rather than
                            // skipped, so each key is written on every successful login.
                            Utils.savePref("middle_name", it.middleName ?: "", this@DriverLogin)
                            Utils.savePref("last_name", it.lastName ?: "", this@DriverLogin)
                            Utils.savePref("image", it.image ?: "", this@DriverLogin)
                            Utils.savePref("mobile_no", it.mobileNo, this@DriverLogin)
                            Utils.savePref("email", it.email, this@DriverLogin)
                            Utils.savePref("gender", it.gender ?: "", this@DriverLogin)
                            Utils.savePref("permanent_address", it.permanentAddress ?: "", this@DriverLogin)
                            Utils.savePref("dob", it.dob ?: "", this@DriverLogin)
                            Utils.savePref("is_active", it.isActive, this@DriverLogin)
                            Utils.savePref("created_at", it.createdAt, this@DriverLogin)
                            Utils.savePref("vehicle_id", it.vehicleId, this@DriverLogin)
                            Utils.savePref("route_id", it.routeId, this@DriverLogin)

                            // The login flag is written after every profile field in this block.
                            Utils.saveBooleanPref("isLogIn", true, this@DriverLogin)
                            // The login activity is not finished, so pressing back from
                            // MainActivity returns to this screen.
                            startActivity(Intent(this@DriverLogin, MainActivity::class.java))
                        }
                    } ?: run {
                        Toast.makeText(this@DriverLogin, "Wrong email or password", Toast.LENGTH_SHORT).show()
                    }
                }

            }
            else {
                Toast.makeText(this@DriverLogin, "Please enter email and password", Toast.LENGTH_SHORT).show()
            }
        }
    }

    suspend fun login(enteredUsername: String, enteredPassword: String): DriverDetail? {
        // The API call runs in its own IO scope and hands its result, or its failure, back to the suspended caller
        return suspendCoroutine { continuation ->
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    val response = apiSet.login(enteredUsername,enteredPassword)
                    Log.d("DriverApp", "login: ${response.data?.driverId}")
                    // A response with null data resumes the caller with null, which btn_login
                    // reports as a wrong email or password.
                    continuation.resume(response.data)
                } catch (e: Exception) {
                    continuation.resumeWithException(e)
                }
            }
        }
    }


    private fun isNetworkConnected(): Boolean {
        val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = cm.activeNetworkInfo
        // activeNetworkInfo is null when there is no default network, which yields false before
        // isConnected is read.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected
    }
}
