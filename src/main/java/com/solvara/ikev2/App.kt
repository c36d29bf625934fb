/*
 * Opens the package-named private preferences file at process start, before any screen reads it.
 */
package com.solvara.ikev2

import android.app.Application
import com.solvara.ikev2.presentation.utils.preferences

class App : Application() {

    override fun onCreate() {
        super.onCreate()
        preferences = getSharedPreferences(packageName, MODE_PRIVATE)
    }
}
