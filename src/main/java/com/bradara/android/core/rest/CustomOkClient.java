package com.bradara.android.core.rest;

import androidx.annotation.NonNull;

import java.io.IOException;

import retrofit.client.Client;
import retrofit.client.Request;
import retrofit.client.Response;

/**
 * The REST clients' HTTP client: runs the request on the given client and treats a successful
 * response without a body as an error.
 */
public class CustomOkClient implements Client {

    @NonNull
    private final Client client;

    public CustomOkClient(@NonNull Client client) {
        this.client = client;
    }

    @Override
    public Response execute(Request request) throws IOException {
        Response response = client.execute(request);
        if (response.getBody() == null && response.getStatus() == 200) {
            throw new NullPointerException("response body is null but status is 200");
        }
        return response;
    }
}
