/*
 * Starts an ApiRequest for a URL with the named HTTP method.
 */
package com.bradara.mps.sdk.rest;

public interface ApiRequestFactory {

    ApiRequest GET(String url);

    ApiRequest POST(String url);

    ApiRequest DELETE(String url);
}
