package com.bradara.android.core.ui.allstories;

import android.os.Bundle;

import androidx.annotation.NonNull;

/**
 * Builder for the {@link CoreAllStoriesFragment} fragment.
 */
public final class CoreAllStoriesFragmentBuilder {

    /**
     * Every build call uses this same Bundle, so two fragments built from one builder share one
     * arguments object.
     */
    public final Bundle mArguments;

    /** Creates a builder for a CoreAllStoriesFragment. */
    public CoreAllStoriesFragmentBuilder() {
        mArguments = new Bundle();
    }

    public CoreAllStoriesFragmentBuilder hasBottomNavigation(boolean hasBottomNavigation) {
        mArguments.putBoolean("hasBottomNavigation", hasBottomNavigation);
        return this;
    }

    /**
     * Stored as Serializable. injectArguments casts it back to Page.
     */
    public CoreAllStoriesFragmentBuilder startPage(@NonNull CoreAllStoriesFragment.Page startPage) {
        mArguments.putSerializable("startPage", startPage);
        return this;
    }

    /**
     * Creates a new instance of CoreAllStoriesFragment using the given arguments.
     *
     * @return a new CoreAllStoriesFragment.
     */
    @NonNull
    public CoreAllStoriesFragment build() {
        CoreAllStoriesFragment result = new CoreAllStoriesFragment();
        result.setArguments(mArguments);
        return result;
    }

    /**
     * Reads the fragment's arguments and populates all annotated fields.
     *
     * @param fragment the fragment with annotated fields to inject.
     */
    public static final void injectArguments(@NonNull CoreAllStoriesFragment fragment) {
        Bundle args = fragment.getArguments();

        // A key missing from the Bundle leaves the field as it is, so optional arguments that were
        // never set keep their defaults.
        if (args != null && args.containsKey("hasBottomNavigation")) {
            Boolean hasBottomNavigation = (Boolean) args.getBoolean("hasBottomNavigation");
            fragment.hasBottomNavigation = hasBottomNavigation;
        }
        if (args != null && args.containsKey("startPage")) {
            CoreAllStoriesFragment.Page startPage = (CoreAllStoriesFragment.Page) args.getSerializable("startPage");
            fragment.startPage = startPage;
        }
    }

    /**
     * Creates a new instance of the fragment CoreAllStoriesFragment with the given arguments (Builder).
     *
     * @param targetFragment the fragment to be used.
     * @param <F> Fragment type
     * @return the fragment builder
     */
    @NonNull
    public <F extends CoreAllStoriesFragment> F build(@NonNull F targetFragment) {
        targetFragment.setArguments(mArguments);
        return targetFragment;
    }
}
