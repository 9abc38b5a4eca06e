package com.bradara.android.core.rest.service

/**
 * The result of one request of a combined load: its data, or null when the request failed (the
 * loaders map an error to an empty wrapper so the other requests still count).
 */
class ResponseWrapper<T> @JvmOverloads constructor(val data: T? = null) {

    /**
     * True when the request brought data.
     */
    fun isValid(): Boolean = data != null
}
