// Stand-in for NetworkResponseAdapter (com.haroldadmin.cnradapter, served on JitPack only): a Retrofit CallAdapter
// factory that lets (suspend) service methods return NetworkResponse<S, E> instead of throwing on errors.
package com.haroldadmin.cnradapter

import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response
import retrofit2.Retrofit
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class NetworkResponseAdapterFactory : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Suspend methods reach here as Call<NetworkResponse<S, E>>.
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) return null
        val responseType = getParameterUpperBound(0, returnType)
        if (getRawType(responseType) != NetworkResponse::class.java || responseType !is ParameterizedType) return null
        val successType = getParameterUpperBound(0, responseType)
        val errorType = getParameterUpperBound(1, responseType)
        // If no converter exists for the error type, the library's factory throws when the adapter
        // is made; this stub swallows that failure and still makes the adapter, so for an error
        // type other than Unit each error answer then gives ServerError with a null body.
        val errorConverter = runCatching { retrofit.nextResponseBodyConverter<Any>(null, errorType, annotations) }.getOrNull()
        return object : CallAdapter<Any, Call<NetworkResponse<Any, Any>>> {
            override fun responseType(): Type = successType
            override fun adapt(call: Call<Any>): Call<NetworkResponse<Any, Any>> = NetworkResponseCall(call, errorConverter, errorType)
        }
    }
}

private class NetworkResponseCall(
    private val delegate: Call<Any>,
    private val errorConverter: Converter<okhttp3.ResponseBody, Any>?,
    private val errorType: Type,
) : Call<NetworkResponse<Any, Any>> {

    override fun enqueue(callback: Callback<NetworkResponse<Any, Any>>) {
        delegate.enqueue(object : Callback<Any> {
            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                callback.onResponse(this@NetworkResponseCall, Response.success(toNetworkResponse(response)))
            }

            override fun onFailure(call: Call<Any>, t: Throwable) {
                val result: NetworkResponse<Any, Any> = if (t is IOException) NetworkResponse.NetworkError(t) else NetworkResponse.UnknownError(t)
                callback.onResponse(this@NetworkResponseCall, Response.success(result))
            }
        })
    }

    override fun execute(): Response<NetworkResponse<Any, Any>> = Response.success(
        try {
            toNetworkResponse(delegate.execute())
        } catch (e: IOException) {
            NetworkResponse.NetworkError(e)
        } catch (e: Exception) {
            NetworkResponse.UnknownError(e)
        }
    )

    private fun toNetworkResponse(response: Response<Any>): NetworkResponse<Any, Any> {
        if (response.isSuccessful) {
            // A body-less success (e.g. 204) is only fine for Unit.
            val body = response.body() ?: Unit
            return NetworkResponse.Success(body, response.code())
        }
        val error = response.errorBody()?.let { body ->
            if (errorType == Unit::class.java) Unit
            else try { body.takeIf { it.contentLength() != 0L }?.let { errorConverter?.convert(it) } } catch (e: Exception) { null }
        }
        return NetworkResponse.ServerError(error, response.code())
    }

    override fun clone(): Call<NetworkResponse<Any, Any>> = NetworkResponseCall(delegate.clone(), errorConverter, errorType)
    override fun isExecuted() = delegate.isExecuted
    override fun cancel() = delegate.cancel()
    override fun isCanceled() = delegate.isCanceled
    override fun request(): Request = delegate.request()
    override fun timeout(): Timeout = delegate.timeout()
}
