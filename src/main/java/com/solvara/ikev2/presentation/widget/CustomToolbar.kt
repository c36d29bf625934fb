/*
 * A frame holding one back text whose clicks go to the caller's listener.
 */
package com.solvara.ikev2.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import com.solvara.ikev2.R

class CustomToolbar(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val btnLeft = TextView(context).apply {
        setText(R.string.back)
        setPadding(40, 40, 40, 40)
    }.also { addView(it) }

    /**
     * The listener's Boolean result is dropped; calling this again replaces the previous listener.
     */
    fun setOnBtnLeftClicked(listener: () -> Boolean) = btnLeft.setOnClickListener { listener() }
}
