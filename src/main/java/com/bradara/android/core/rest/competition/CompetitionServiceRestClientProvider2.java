package com.bradara.android.core.rest.competition;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bradara.android.core.api.Api;
import com.bradara.android.core.rest.RestClientFactory;

public class CompetitionServiceRestClientProvider2 {

    public static volatile CompetitionServiceRestClient2 client;

    public static CompetitionServiceRestClient2 buildClient(@NonNull Context context) {
        // Passes the factory client as it is, without the newBuilder() copy made in
        // UefaRestClientProvider2.
        return RestClientFactory.create(CompetitionServiceRestClient2.class, Api.url(Api.Base.COMPETITION), RestClientFactory.client(context));
    }

    /**
     * @param context a {@link Context} which is used for creating a new {@link CompetitionServiceRestClient2}
     *                if client is {@code null}
     * @return an instance of {@link CompetitionServiceRestClient2}
     */
    public static CompetitionServiceRestClient2 with(@NonNull Context context) {
        // Double-checked lazy init; the volatile field makes the finished client visible to all
        // threads, and only the first context is used.
        if (client == null) {
            synchronized (CompetitionServiceRestClient2.class) {
                if (client == null) {
                    client = buildClient(context);
                }
            }
        }
        return client;
    }
}
