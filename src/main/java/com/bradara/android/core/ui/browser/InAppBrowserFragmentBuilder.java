/*
 * Packs the browser's arguments into a Bundle, using keys that match InAppBrowserFragment's field
 * names, and unpacks them again. The constructor stores the required url and the chainable setters
 * add the optional ones. build attaches the bundle to a new fragment, and injectArguments copies
 * it back into the fragment's fields inside onCreate.
 */
package com.bradara.android.core.ui.browser;

import android.os.Bundle;

import androidx.annotation.NonNull;

/**
 * Fragment Args Builder class for {@link InAppBrowserFragment}.
 */
public final class InAppBrowserFragmentBuilder {

    /**
     * Every build call attaches this same Bundle instance, so one builder's fragments share their
     * arguments.
     */
    public final Bundle mArguments = new Bundle();

    public InAppBrowserFragmentBuilder(@NonNull String url) {
        mArguments.putString("url", url);
    }

    public static void injectArguments(@NonNull InAppBrowserFragment fragment) {
        Bundle args = fragment.getArguments();
        if (args == null) {
            // Thrown when the fragment was created without a builder.
            throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
        }
        if (!args.containsKey("url")) {
            throw new IllegalStateException("required argument url is not set");
        }
        fragment.url = args.getString("url");
        // An optional field changes only when its key is present. Otherwise it keeps its declared
        // default: tracking null, isModal false, showActions and showTitleAndUrl true.
        if (args.containsKey("tracking")) {
            fragment.tracking = args.getString("tracking");
        }
        if (args.containsKey("isModal")) {
            fragment.isModal = args.getBoolean("isModal");
        }
        if (args.containsKey("showActions")) {
            fragment.showActions = args.getBoolean("showActions");
        }
        if (args.containsKey("showTitleAndUrl")) {
            fragment.showTitleAndUrl = args.getBoolean("showTitleAndUrl");
        }
    }

    public InAppBrowserFragmentBuilder tracking(@NonNull String tracking) {
        mArguments.putString("tracking", tracking);
        return this;
    }

    public InAppBrowserFragmentBuilder isModal(boolean isModal) {
        mArguments.putBoolean("isModal", isModal);
        return this;
    }

    public InAppBrowserFragmentBuilder showActions(boolean showActions) {
        mArguments.putBoolean("showActions", showActions);
        return this;
    }

    public InAppBrowserFragmentBuilder showTitleAndUrl(boolean showTitleAndUrl) {
        mArguments.putBoolean("showTitleAndUrl", showTitleAndUrl);
        return this;
    }

    @NonNull
    public InAppBrowserFragment build() {
        InAppBrowserFragment fragment = new InAppBrowserFragment();
        fragment.setArguments(mArguments);
        return fragment;
    }
}
