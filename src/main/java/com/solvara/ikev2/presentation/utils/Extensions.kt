/*
 * Helpers over the shared preferences that App opens, the device's Android id, the soft keyboard
 * and email checks.
 */
package com.solvara.ikev2.presentation.utils

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.provider.Settings
import android.util.Patterns
import android.view.inputmethod.InputMethodManager

// Set up by App at start.
lateinit var preferences: SharedPreferences

/**
 * Returns null when the key was never stored; throws if called before App has set preferences.
 */
fun getStringPref(key: String): String? = preferences.getString(key, null)

fun putStringPref(key: String, value: String) = preferences.edit().putString(key, value).apply()

fun Context.getAndroidId(): String =
    Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)

fun Activity.hideSoftKeyboard() {
    // With nothing focused there is no window token, so it returns without hiding anything.
    val view = currentFocus ?: return
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(view.windowToken, 0)
}

fun String.isValidEmail() = Patterns.EMAIL_ADDRESS.matcher(this).matches()
