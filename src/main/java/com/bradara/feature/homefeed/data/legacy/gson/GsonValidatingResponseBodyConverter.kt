package com.bradara.feature.homefeed.data.legacy.gson

import okhttp3.ResponseBody
import retrofit2.Converter

/**
 * A [Converter] that is used for validating a json response coming from the backend.
 */
class GsonValidatingResponseBodyConverter<T> (
) : Converter<ResponseBody, T> {
    /**
     * convert never returns a value; every call ends by throwing.
     */
    override fun convert(value: ResponseBody): T {
        value.charStream()

        throw null as Throwable
    }
}
