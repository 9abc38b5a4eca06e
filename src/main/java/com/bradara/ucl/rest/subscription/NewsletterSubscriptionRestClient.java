/*
 * Declares a Retrofit call that posts a newsletter subscription as the request body to
 * /subscription and reports the raw response through the callback.
 */
package com.bradara.ucl.rest.subscription;

import com.bradara.ucl.rest.subscription.model.NewsletterSubscription;

import retrofit.Callback;
import retrofit.client.Response;
import retrofit.http.Body;
import retrofit.http.POST;

public interface NewsletterSubscriptionRestClient {

    @POST("/subscription")
    void subscribe(@Body NewsletterSubscription subscription, Callback<Response> response);

}
