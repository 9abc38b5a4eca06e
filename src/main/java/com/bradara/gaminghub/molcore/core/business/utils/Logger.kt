/*
 * Thin wrapper over android.util.Log: i and e(throwable) log under the fixed tag GamingHubMol,
 * while d and e(tag, message) take the caller's tag.
 */
package com.bradara.gaminghub.molcore.core.business.utils

import android.util.Log

/** Debug logging of the game library. */
object Logger {
    fun d(tag: String, message: String) {
        Log.d(tag, message)
    }

    fun e(tag: String, message: String) {
        Log.e(tag, message)
    }

    fun i(message: String) {
        Log.i(TAG, message)
    }

    fun e(throwable: Throwable) {
        Log.e(TAG, throwable.message, throwable)
    }

    private const val TAG = "GamingHubMol"
}
