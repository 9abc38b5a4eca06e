/*
 * Builds an ad request tagged with one custom targeting pair; both the key and the value are read
 * from string resources through the given context.
 */
package com.bradara.ucl;

import android.content.Context;

import com.google.android.gms.ads.doubleclick.PublisherAdRequest;

public class AdRequestProvider {

    public static PublisherAdRequest getRequest(Context context, int idRes) {
        return new PublisherAdRequest.Builder()
                .addCustomTargeting(context.getString(R.string.matchday_ad_key), context.getString(idRes))
                .build();
    }
    
}
