/*
 * Gives view models one coroutine exception handler that passes each uncaught failure's message,
 * or its toString when it has none, to handleError.
 */
package com.solvara.ikev2.presentation.base

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineExceptionHandler

abstract class BaseViewModel : ViewModel() {

    protected val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        handleError(throwable.message ?: throwable.toString())
    }

    abstract fun handleError(msg: String)
}
