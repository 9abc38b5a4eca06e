/*
 * Puts the login fragment's arguments into a Bundle and reads them back. Each setter writes one
 * key and returns the builder for chaining, and build attaches mArguments to a new fragment.
 * injectArguments, called from the fragment's onCreate, copies the keys it finds into the
 * fragment's fields. The two teaser arguments go through a Parceler bundler with a marker flag;
 * the others are plain Bundle values.
 */
package com.bradara.ucl.ui.highlights;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;
import com.bradara.android.core.rest.model.ContentTeaser;

import java.util.ArrayList;

/**
 * Builder of {@code com.bradara.ucl.ui.highlights.HighlightsLoginFragment}. Every argument is optional.
 */
public final class HighlightsLoginFragmentBuilder {
    /**
     * One shared instance serves both Parceler arguments in every builder and every injection.
     */
    public static final ParcelerArgsBundler bundler1 = new ParcelerArgsBundler();

    public final Bundle mArguments = new Bundle();

    /**
     * Injects the arguments set by this {@link HighlightsLoginFragmentBuilder}
     */
    public static final void injectArguments(@NonNull HighlightsLoginFragment target) {
        Bundle args = target.getArguments();
        if (args == null) {
            // With no arguments the fields keep their declared defaults: nulls, and true for both
            // flags.
            return;
        }
        // A Parceler value is read only when its marker flag is true, so a value stored under
        // "contentTeaser" without the flag is ignored.
        if (args.getBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.contentTeaser")) {
            target.contentTeaser = bundler1.get("contentTeaser", args);
        }
        if (args.getBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.additionalHighlightsVideos")) {
            target.additionalHighlightsVideos = bundler1.get("additionalHighlightsVideos", args);
        }
        // containsKey, not a null check, decides here: an absent key keeps the field's default.
        if (args.containsKey("videoId")) {
            target.videoId = args.getString("videoId");
        }
        if (args.containsKey("videoTitle")) {
            target.videoTitle = args.getString("videoTitle");
        }
        if (args.containsKey("hasBottomNavigation")) {
            // Example: never calling hasBottomNavigation leaves the field true, while
            // hasBottomNavigation(false) stores false and the field becomes false.
            target.hasBottomNavigation = args.getBoolean("hasBottomNavigation");
        }
        if (args.containsKey("shouldTrack")) {
            target.shouldTrack = args.getBoolean("shouldTrack");
        }
    }

    public HighlightsLoginFragmentBuilder contentTeaser(@NonNull ContentTeaser contentTeaser) {
        // The marker is written together with the value so that injectArguments knows to unbundle
        // it.
        mArguments.putBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.contentTeaser", true);
        bundler1.put("contentTeaser", contentTeaser, mArguments);
        return this;
    }

    public HighlightsLoginFragmentBuilder additionalHighlightsVideos(@NonNull ArrayList<ContentTeaser> additionalHighlightsVideos) {
        mArguments.putBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.additionalHighlightsVideos", true);
        bundler1.put("additionalHighlightsVideos", additionalHighlightsVideos, mArguments);
        return this;
    }

    public HighlightsLoginFragmentBuilder videoId(@NonNull String videoId) {
        mArguments.putString("videoId", videoId);
        return this;
    }

    public HighlightsLoginFragmentBuilder videoTitle(@NonNull String videoTitle) {
        mArguments.putString("videoTitle", videoTitle);
        return this;
    }

    public HighlightsLoginFragmentBuilder hasBottomNavigation(boolean hasBottomNavigation) {
        mArguments.putBoolean("hasBottomNavigation", hasBottomNavigation);
        return this;
    }

    public HighlightsLoginFragmentBuilder shouldTrack(boolean shouldTrack) {
        mArguments.putBoolean("shouldTrack", shouldTrack);
        return this;
    }

    /**
     * Builds and returns new fragment instance
     */
    @NonNull
    public HighlightsLoginFragment build() {
        HighlightsLoginFragment fragment = new HighlightsLoginFragment();
        fragment.setArguments(mArguments);
        return fragment;
    }
}
