/*
 * Thin wrapper over android.util.Log: the one-argument forms log under the tag "Fantasy", and
 * e(throwable) uses the throwable's message as the text.
 */
package com.bradara.gaminghub.eurofantasy.framework

import android.util.Log

/**
 * Logging of the fantasy game, written to logcat.
 */
object Logger {

    fun i(tag: String, message: String) {
        Log.i(tag, message)
    }

    fun i(message: String) {
        Log.i("Fantasy", message)
    }

    fun e(tag: String, message: String, throwable: Throwable? = null) {
        Log.e(tag, message, throwable)
    }

    fun e(throwable: Throwable) {
        Log.e("Fantasy", throwable.message, throwable)
    }
}
