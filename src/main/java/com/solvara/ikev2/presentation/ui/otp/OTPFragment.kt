/*
 * Collects an email address and sends it on to the confirm-OTP screen. The bottom action is
 * switched on only while the input has text. A click validates the email: a valid one is passed as
 * a navigation argument, and an invalid one marks the input as errored and shows a warning
 * snackbar. The policy sentence gets an accent colour and a clickable span over the policy phrase
 * it contains.
 */
package com.solvara.ikev2.presentation.ui.otp

import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.solvara.ikev2.R
import com.solvara.ikev2.databinding.FragmentOtpBinding
import com.solvara.ikev2.presentation.base.BaseFragment
import com.solvara.ikev2.presentation.ui.ShareViewModel
import com.solvara.ikev2.presentation.utils.hideSoftKeyboard
import com.solvara.ikev2.presentation.utils.isValidEmail
import com.solvara.ikev2.presentation.widget.snackbar.CustomSnackbar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OTPFragment : BaseFragment<FragmentOtpBinding>(R.layout.fragment_otp), View.OnClickListener {

    private val shareViewModel: ShareViewModel by activityViewModels()

    override fun initBinding(view: View) = FragmentOtpBinding.bind(view)

    override fun initView() {

        //setup toolbar
        binding.toolbar.setOnBtnLeftClicked {
            findNavController().popBackStack()
            true
        }

        //setup private policy
        binding.tvPrivatePolicy.apply {
            val spannable = SpannableString(text)
            val policyPhrase = context.getString(R.string.message_agree_private_policy)
            // The span range comes from finding the localized phrase inside the view's current
            // text. For example, a 14-character phrase found at index 20 gives the range 20 to 34,
            // with the end exclusive.
            val startSpan = text.indexOf(policyPhrase)
            val endSpan = startSpan + policyPhrase.length
            val colorAccent = ContextCompat.getColor(context, R.color.colorAccent)
            spannable.setSpan(
                ForegroundColorSpan(colorAccent),
                startSpan, endSpan,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The clickable span covers exactly the same range as the colour span, so only the
            // coloured phrase reacts to taps.
            spannable.setSpan(
                PolicyClickableSpan(this, text, this@OTPFragment),
                startSpan, endSpan,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            text = spannable
            // Without LinkMovementMethod, touches are not routed to the ClickableSpan and the
            // phrase would not respond.
            movementMethod = LinkMovementMethod.getInstance()
        }

        binding.inputAddress.setOnTextChanged {
            toggleButton()
        }

        binding.tvBottomAction.setOnClickListener(this)

        // This call must come after setOnClickListener, because that call makes the view
        // clickable. Calling it here resets clickability to match the input before any text has
        // changed.
        toggleButton()
    }

    private fun toggleButton() {
        with(binding.tvBottomAction) {
            // Both flags follow the same non-empty check, so with empty input the action is
            // neither activated nor clickable.
            isActivated = binding.inputAddress.text.isNotEmpty()
            isClickable = binding.inputAddress.text.isNotEmpty()
        }
    }

    private fun clearFocus() {
        activity?.hideSoftKeyboard()
        binding.inputAddress.clearFocus()
    }

    override fun onClick(v: View) {
        // The keyboard is hidden and focus cleared on every click, whether validation passes or
        // fails.
        clearFocus()
        val email = binding.inputAddress.text
        // Non-empty text that is not a valid email falls through to the error branch.
        if (email.isValidEmail()) {
            val action =
                OTPFragmentDirections.actionOTPFragmentToConfirmOTPFragment(email)
            findNavController().navigate(action)
        } else {
            binding.inputAddress.setError(true)
            CustomSnackbar.make(
                binding.snackbarContainer,
                R.string.message_invalid_email,
                R.drawable.ic_warning
            ).show()
        }
    }
}
