/*
 * Decides the first screen on launch. The saved IS_LOG_IN flag, false when never saved, picks
 * MainActivity over DriverLogin, and the splash finishes at once so Back doesn't return to it.
 */
package com.gallafen.currentlocation

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.gallafen.currentlocation.constants.Constants
import com.gallafen.currentlocation.utility.Utils

class SplashActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        val next = if (Utils.getBooleanPref(Constants.IS_LOG_IN, this)) MainActivity::class.java else DriverLogin::class.java
        startActivity(Intent(this, next))
        finish()
    }
}
