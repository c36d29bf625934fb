/*
 * Shows a brief message bar. make builds a dark row of white text with a leading icon, and show
 * pins it to the bottom of the container and removes it 2000 ms later.
 */
package com.solvara.ikev2.presentation.widget.snackbar

import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

class CustomSnackbar(private val container: ViewGroup, private val content: TextView) {

    fun show() {
        // Gravity.BOTTOM in these params takes effect only when the container is a FrameLayout.
        container.addView(content, FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT, Gravity.BOTTOM))
        content.postDelayed({ container.removeView(content) }, 2000)
    }

    companion object {
        fun make(view: ViewGroup, @StringRes message: Int, @DrawableRes icon: Int) =
            CustomSnackbar(view, TextView(view.context).apply {
                setText(message)
                // Puts the icon left of the text at its own size; each 0 leaves that side bare.
                setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0)
                setPadding(24, 24, 24, 24)
                setBackgroundColor(Color.DKGRAY)
                setTextColor(Color.WHITE)
            })
    }
}
