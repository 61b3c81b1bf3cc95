/*
 * All helpers open the same private preferences file, so a value saved by one screen is read by
 * the others. Writes use apply(), which updates the in-memory values at once and saves to disk in
 * the background.
 */
package com.gallafen.currentlocation.utility

import android.content.Context
import android.content.SharedPreferences

/**
 * The driver's saved sign-in, in the app's own SharedPreferences.
 */
object Utils {
    private fun prefs(context: Context): SharedPreferences =
        context.getSharedPreferences("driver_prefs", Context.MODE_PRIVATE)

    fun savePref(key: String, value: String, context: Context) {
        prefs(context).edit().putString(key, value).apply()
    }

    fun saveBooleanPref(key: String, value: Boolean, context: Context) {
        prefs(context).edit().putBoolean(key, value).apply()
    }

    /**
     * A missing key reads as "" and never null, so callers test for blank text.
     */
    fun getPref(key: String, context: Context): String = prefs(context).getString(key, "") ?: ""

    fun getBooleanPref(key: String, context: Context): Boolean = prefs(context).getBoolean(key, false)

    fun clearPrefs(context: Context) {
        prefs(context).edit().clear().apply()
    }
}
