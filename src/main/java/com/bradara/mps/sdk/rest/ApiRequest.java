package com.bradara.mps.sdk.rest;

/**
 * One call to the consumer API, set up fluently and run by one of the response methods.
 */
public interface ApiRequest {

    ApiRequest contentType(ContentType contentType);

    ApiRequest bodyObject(Object object);

    ApiRequest body(String body);

    ApiRequest authorize(String token);

    ApiRequest redirect(boolean followRedirect);

    ApiRequest encodeUrl(boolean encode);

    <T> T responseJSON(Class<T> cls);

    String responseString();

    void response();
}
