/*
 * Hosts the main layout and starts the user load each time the activity is created.
 */
package com.solvara.ikev2.presentation.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.solvara.ikev2.R
import com.solvara.ikev2.data.remote.UserApi
import com.solvara.ikev2.presentation.ui.splash.SplashViewModel

class MainActivity : FragmentActivity(R.layout.activity_main) {

    /**
     * The factory makes SplashViewModel from the app context and a Retrofit client at base_url. It
     * runs only when the activity's store holds no instance yet, so a rotation reuses the existing
     * one.
     */
    private val splashViewModel: SplashViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>) =
                SplashViewModel(applicationContext, UserApi.create(getString(R.string.base_url))) as T
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        splashViewModel.execute()
    }
}
