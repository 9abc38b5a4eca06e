/*
 * Builds the JSON body for a newsletter subscription, holding the email, a token derived from that
 * email and the current language, under the keys Email, MobileToken and Lang.
 */
package com.bradara.ucl.rest.subscription.model;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.bradara.android.core.helper.language.LanguageHelper;
import com.bradara.ucl.R;
import com.bradara.ucl.helper.NewsletterSubscriptionHelper;

public class NewsletterSubscription {

    @SerializedName("Email")
    public final String email;

    @SerializedName("MobileToken")
    public final String mobileToken;

    @SerializedName("Lang")
    public final String language;

    public NewsletterSubscription(String email, String mobileToken, String language) {
        this.email = email;
        this.mobileToken = mobileToken;
        this.language = language;
    }

    @Nullable
    public static NewsletterSubscription create(Context context, @Nullable String email) {
        if (context == null || TextUtils.isEmpty(email)) {
            return null;
        }

        String secretKey = context.getString(R.string.newsletter_subscription_secret);
        // The token comes from NewsletterSubscriptionHelper.calculateHash over a key read from
        // string resources and the email.
        String mobileToken = NewsletterSubscriptionHelper.calculateHash(secretKey, email);
        String language = LanguageHelper.getCurrentLanguageString();

        return new NewsletterSubscription(email, mobileToken, language);
    }
}
