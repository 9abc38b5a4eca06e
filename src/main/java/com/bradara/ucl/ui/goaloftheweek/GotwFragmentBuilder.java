package com.bradara.ucl.ui.goaloftheweek;

import android.os.Bundle;

/**
 * A builder for {@link GotwFragment} to set arguments, instances of {@link
 * GotwFragment} can be created by calling {@link #build()} or use {@link #injectArguments} to inject
 * arguments into existing {@link GotwFragment} instances
 */
public final class GotwFragmentBuilder {

    /**
     * One Bundle, passed to every fragment this builder creates.
     */
    private final Bundle mArguments;

    public GotwFragmentBuilder() {
        mArguments = new Bundle();
    }

    /**
     * Injects the arguments into the given {@link GotwFragment}; the fragment has none, so
     * nothing is set
     */
    public static final void injectArguments(final com.bradara.ucl.ui.goaloftheweek.GotwFragment
                                                     fragment) {
    }

    /**
     * Creates a new instance of {@link com.bradara.ucl.ui.goaloftheweek.GotwFragment} and passes the
     * given arguments
     */
    public com.bradara.ucl.ui.goaloftheweek.GotwFragment build() {
        final com.bradara.ucl.ui.goaloftheweek.GotwFragment fragment =
                new com.bradara.ucl.ui.goaloftheweek.GotwFragment();
        fragment.setArguments(mArguments);
        return fragment;
    }

    /**
     * Gives this builder's Bundle to a fragment created elsewhere, such as a subclass instance,
     * and returns that same fragment.
     */
    public <F extends com.bradara.ucl.ui.goaloftheweek.GotwFragment> F build(final F fragment) {
        fragment.setArguments(mArguments);
        return fragment;
    }

}
