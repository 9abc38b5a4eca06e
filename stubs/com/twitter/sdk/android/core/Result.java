// Stand-in for Twitter Kit's com.twitter.sdk.android.core.Result (the SDK is not served): the data of a request.
package com.twitter.sdk.android.core;

public class Result<T> {
    public final T data;

    public Result(T data) {
        this.data = data;
    }
}
