package com.bradara.mps.sdk.rest;

/**
 * Content-Type of a request body; NONE sends no header.
 */
public enum ContentType {
    JSON("application/json"),
    URL("application/x-www-form-urlencoded"),
    NONE(null);

    private final String headerValue;

    ContentType(String headerValue) {
        this.headerValue = headerValue;
    }

    public String getHeaderValue() {
        return headerValue;
    }
}
