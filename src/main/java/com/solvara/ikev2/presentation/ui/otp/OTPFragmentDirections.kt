/*
 * Builds the navigation action from the OTP screen to the confirm screen, carrying the address as
 * the string argument email.
 */
package com.solvara.ikev2.presentation.ui.otp

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.solvara.ikev2.R

class OTPFragmentDirections private constructor() {
    companion object {
        fun actionOTPFragmentToConfirmOTPFragment(email: String) = object : NavDirections {
            override fun getActionId() = R.id.action_OTPFragment_to_confirmOTPFragment

            override fun getArguments() = bundleOf("email" to email)
        }
    }
}
