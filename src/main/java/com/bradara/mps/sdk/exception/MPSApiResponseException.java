package com.bradara.mps.sdk.exception;

import com.bradara.mps.sdk.MPSApiClient;

/**
 * The consumer API rejected a request with an error code and message. The localized message is
 * the app's text for that code when it has one, else the API's message.
 */
public class MPSApiResponseException extends MPSRuntimeException {

    private final int statusCode;

    public MPSApiResponseException(int statusCode, String message) {
        super(message);
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }

    @Override
    public String getLocalizedMessage() {
        String message = MPSApiClient.getApiErrorMessage(statusCode);
        return message != null ? message : getMessage();
    }
}
