/*
 * A frame around one email EditText that exposes its text, a change callback and a red error
 * colour.
 */
package com.solvara.ikev2.presentation.widget

import android.content.Context
import android.graphics.Color
import android.text.InputType
import android.util.AttributeSet
import android.widget.EditText
import android.widget.FrameLayout
import androidx.core.widget.doAfterTextChanged
import com.solvara.ikev2.R

class CustomInputView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val editText = EditText(context).apply {
        setHint(R.string.hint_email)
        inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
    }.also { addView(it) }

    val text: String
        get() = editText.text.toString()

    /**
     * Each call adds another watcher rather than replacing the previous one.
     */
    fun setOnTextChanged(action: () -> Unit) = editText.doAfterTextChanged { action() }

    /**
     * Passing false sets black outright, replacing any text colour from the theme.
     */
    fun setError(error: Boolean) = editText.setTextColor(if (error) Color.RED else Color.BLACK)
}
