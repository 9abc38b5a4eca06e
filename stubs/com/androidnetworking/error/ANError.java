// Stand-in for Fast Android Networking's ANError (not served): the HTTP code (0 for a connection failure) and body.
package com.androidnetworking.error;

public class ANError extends Exception {
    private final int errorCode;

    public ANError(int errorCode, String errorBody) {
        super(errorBody);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
