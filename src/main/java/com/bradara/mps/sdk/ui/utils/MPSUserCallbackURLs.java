package com.bradara.mps.sdk.ui.utils;

import android.content.Context;

import com.bradara.mps.sdk.R;

/**
 * The app links that the consumer API's mails lead back to.
 */
public final class MPSUserCallbackURLs {

    private MPSUserCallbackURLs() {
    }

    public static String getRegistrationCallbackUrl(Context context) {
        return context.getString(R.string.mps_sdk_app_uri_scheme) + "://"
                + context.getString(R.string.mps_sdk_app_uri_host_registration);
    }
}
