package com.bradara.mps.sdk.model.response;

/**
 * Body of a rejected consumer API request.
 */
public class MPSApiErrorResponse {

    private int errorCode;

    private String message;

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
