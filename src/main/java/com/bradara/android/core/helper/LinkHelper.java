package com.bradara.android.core.helper;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Nullable;

/**
 * Opens links of the content (web pages, map places) in the app that handles them.
 */
public final class LinkHelper {

    private LinkHelper() {
    }

    /**
     * Does nothing without a context or with an empty link.
     */
    public static void openLink(@Nullable Context context, @Nullable String link) {
        if (context == null || TextUtils.isEmpty(link)) {
            return;
        }
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        } catch (ActivityNotFoundException ignored) {
            // no installed app handles this link
        }
    }
}
