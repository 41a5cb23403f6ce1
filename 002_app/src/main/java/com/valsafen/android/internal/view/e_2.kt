package com.valsafen.android.internal.view

import app.coroutines.CoroutineErrorHandler
import kotlin.coroutines.EmptyCoroutineContext

class e_2 {
    companion object {
        // Reports the error a view job ended with, if any, to [handler].
        fun a(view: e_2, handler: CoroutineErrorHandler, error: Throwable?): Any? {
            if (error != null) handler.handleException(EmptyCoroutineContext, error)
            return Unit
        }
    }
}
