/*
 * A span that, when clicked, opens the privacy policy URL in whichever app handles VIEW intents.
 */
package com.solvara.ikev2.presentation.ui.otp

import android.content.Intent
import android.net.Uri
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.solvara.ikev2.R

class PolicyClickableSpan(
    private val textView: TextView,
    text: CharSequence,
    private val fragment: Fragment
) : ClickableSpan() {

    override fun onClick(widget: View) {
        val url = textView.context.getString(R.string.url_privacy_policy)
        // Starts from the fragment, so the fragment must be attached; with no app able to open the
        // URL this throws ActivityNotFoundException.
        fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    // Leaves the colour to the span beside this one.
    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = true
    }
}
