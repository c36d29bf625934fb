/*
 * Resolves and loads the current user at startup and publishes the progress as a Resource through
 * LiveData. execute posts loading and then runs loadUser on viewModelScope. loadUser reuses a
 * stored user ID or creates an anonymous user keyed by the device ID, stores the ID, then fetches
 * the profile, packages and ads before posting success. handleError posts an error resource
 * instead.
 */
package com.solvara.ikev2.presentation.ui.splash

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.solvara.ikev2.domain.model.Resource
import com.solvara.ikev2.domain.model.User
import com.solvara.ikev2.domain.repository.UserRepository
import com.solvara.ikev2.presentation.base.BaseViewModel
import com.solvara.ikev2.presentation.utils.getAndroidId
import com.solvara.ikev2.presentation.utils.getStringPref
import com.solvara.ikev2.presentation.utils.putStringPref
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.launch

class SplashViewModel(
    @ApplicationContext private val appContext: Context,
    private val userRepository: UserRepository
) : BaseViewModel() {

    private val _userMutableLiveData = MutableLiveData<Resource<User>>()

    val userLiveData: LiveData<Resource<User>> = _userMutableLiveData

    /**
     * This is evaluated once, on first access, so it keeps whatever value was present then. If it
     * is read before success has been posted, it stays null.
     */
    val user: User? by lazy {
        userLiveData.value?.data
    }

    fun execute() {
        _userMutableLiveData.postValue(Resource.loading(null))
        viewModelScope.launch(exceptionHandler) {
            loadUser()
        }
    }

    private suspend fun loadUser() {
        val data = mutableMapOf<String, Any>()
        val deviceId = appContext.getAndroidId()

        var userID: String? = getStringPref("UserID")
        // A new anonymous user is requested only when no ID has been stored yet.
        if (userID == null) {
            data["deviceId"] = deviceId
            userID = userRepository.createAnonymousUser(data).id
            println(userID)
        }
        if (userID != null)
            putStringPref("UserID", userID)

        // The map is reused, so clearing it keeps deviceId out of the requests that follow.
        data.clear()
        data["userId"] = userID as Any

        val user = userRepository.profile(data)

        // "os" is added after the profile call, so the profile request carries only userId. The
        // packages and ads requests carry both userId and os.
        data["os"] = "android"
        user.packages = userRepository.packages(data)
        user.ads = userRepository.ads(data)

        _userMutableLiveData.postValue(Resource.success(user))
    }

    override fun handleError(msg: String) {
        _userMutableLiveData.postValue(Resource.error(msg, null))
    }
}
