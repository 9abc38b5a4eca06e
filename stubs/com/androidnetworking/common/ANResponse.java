// Stand-in for Fast Android Networking's ANResponse (not served): a parsed result or an error.
package com.androidnetworking.common;

import com.androidnetworking.error.ANError;

public class ANResponse<T> {
    private final T result;
    private final ANError error;

    ANResponse(T result, ANError error) {
        this.result = result;
        this.error = error;
    }

    public boolean isSuccess() {
        return error == null;
    }

    public T getResult() {
        return result;
    }

    public ANError getError() {
        return error;
    }
}
