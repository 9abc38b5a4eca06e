package com.bradara.android.core.util

import android.os.Bundle
import android.os.Parcelable

/**
 * Keeps a fragment's `@Parcelize` argument in its arguments bundle as the Parcelable it is.
 */
object ParcelizeArgBundler {

    @JvmStatic
    fun put(bundle: Bundle, value: Parcelable?, key: String) = bundle.putParcelable(key, value)

    @JvmStatic
    @Suppress("DEPRECATION")
    fun <T : Parcelable> get(bundle: Bundle, key: String): T? = bundle.getParcelable(key)
}
