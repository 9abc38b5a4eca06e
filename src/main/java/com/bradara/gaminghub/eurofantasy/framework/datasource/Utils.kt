/*
 * Base64-encodes and decodes strings, returning an empty string whenever encoding or decoding
 * throws, so a failure looks the same as empty input.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource

import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi

@OptIn(ExperimentalEncodingApi::class)
fun String.encoding(): String {
    return try {
        Base64.encode(toByteArray()).orEmpty()
    } catch (e: Exception) {
        ""
    }
}

@OptIn(ExperimentalEncodingApi::class)
fun String.decode(): String {
    return try {
        Base64.decode(this).decodeToString()
    } catch (e: Exception) {
        ""
    }
}
