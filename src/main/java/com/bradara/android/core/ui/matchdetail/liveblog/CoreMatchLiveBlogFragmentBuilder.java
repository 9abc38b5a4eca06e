/*
 * Creates the live blog fragment with its arguments and later reads them back. The constructor
 * stores the match wrapper in a bundle through a Parceler bundler, build attaches that bundle as
 * the fragment's arguments, and injectArguments, called from the fragment's onCreate, copies the
 * stored values into the fragment's fields.
 */
package com.bradara.android.core.ui.matchdetail.liveblog;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;
import com.bradara.android.core.helper.MatchWrapper;

public final class CoreMatchLiveBlogFragmentBuilder {
    /**
     * One bundler instance is shared by all builders and by injection.
     */
    public static final ParcelerArgsBundler bundler = new ParcelerArgsBundler();

    public final Bundle mArguments;

    public CoreMatchLiveBlogFragmentBuilder(@NonNull MatchWrapper matchWrapper) {
        mArguments = new Bundle();
        // A marker key records that the custom bundler stored the wrapper; injection checks for
        // this key to decide whether the argument is present.
        mArguments.putBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.matchWrapper", true);
        bundler.put("matchWrapper", matchWrapper, mArguments);
    }

    @NonNull
    public static CoreMatchLiveBlogFragment newCoreMatchLiveBlogFragment(
            @NonNull MatchWrapper matchWrapper) {
        // Shortcut for the common case with only the required wrapper set.
        return new CoreMatchLiveBlogFragmentBuilder(matchWrapper).build();
    }

    @NonNull
    public CoreMatchLiveBlogFragment build() {
        CoreMatchLiveBlogFragment fragment = new CoreMatchLiveBlogFragment();
        fragment.setArguments(mArguments);
        return fragment;
    }

    /**
     * Set the value for {@link CoreMatchLiveBlogFragment#hasBottomNavigation} field.
     */
    public CoreMatchLiveBlogFragmentBuilder hasBottomNavigation(boolean hasBottomNavigation) {
        // Chainable, so it can be called between the constructor and build.
        mArguments.putBoolean("hasBottomNavigation", hasBottomNavigation);
        return this;
    }

    /**
     * Sets the values of any arguments to the given {@code fragment}.
     */
    public static final void injectArguments(@NonNull CoreMatchLiveBlogFragment fragment) {
        Bundle args = fragment.getArguments();
        // A fragment created without a builder has no arguments and fails here.
        if (args == null) {
            throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
        }
        // The bottom-navigation flag is optional; when absent the fragment's field keeps its
        // current value.
        if (args.containsKey("hasBottomNavigation")) {
            fragment.hasBottomNavigation = args.getBoolean("hasBottomNavigation");
        }
        // The wrapper is required, so a missing marker fails fast rather than leaving the field
        // null.
        if (!args.containsKey("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.matchWrapper")) {
            throw new IllegalStateException("required argument matchWrapper is not set");
        }
        fragment.matchWrapper = (MatchWrapper) bundler.get("matchWrapper", args);
    }

    /**
     * Sets the arguments of this builder on the given {@code fragment}.
     */
    @NonNull
    public <F extends CoreMatchLiveBlogFragment> F build(@NonNull F fragment) {
        // Lets a subclass instance receive this builder's arguments and returns it with its own
        // type.
        fragment.setArguments(mArguments);
        return fragment;
    }
}
