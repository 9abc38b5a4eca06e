/*
 * Puts a match wrapper into an arguments bundle to build a MatchLineUpFragment, and reads it back
 * in the fragment's onCreate. The wrapper goes through a ParcelerArgsBundler under the key
 * matchWrapper. A separate boolean key marks that the argument was set, and injectArguments checks
 * that marker rather than the value key.
 */
package com.bradara.android.core.ui.matchdetail.lineup;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;
import com.bradara.android.core.helper.MatchWrapper;

/**
 * Fragment Args Builder class for {@link MatchLineUpFragment}.
 */
public final class MatchLineUpFragmentBuilder {

    /**
     * One static bundler, shared by every builder, both writes and reads the wrapper.
     */
    public static final ParcelerArgsBundler bundler1 = new ParcelerArgsBundler();
    public final Bundle mArguments = new Bundle();

    public MatchLineUpFragmentBuilder(@NonNull MatchWrapper matchWrapper) {
        mArguments.putBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.matchWrapper", true);
        bundler1.put("matchWrapper", matchWrapper, mArguments);
    }

    public static void injectArguments(@NonNull MatchLineUpFragment fragment) {
        Bundle args = fragment.getArguments();
        // Throws when the fragment was created without going through this builder, since then it
        // has no arguments bundle.
        if (args == null) {
            throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
        }
        if (!args.containsKey("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.matchWrapper")) {
            throw new IllegalStateException("required argument matchWrapper is not set");
        }
        // The value is read back under the same matchWrapper key the constructor wrote it with.
        fragment.matchWrapper = (MatchWrapper) bundler1.get("matchWrapper", args);
    }

    @NonNull
    public MatchLineUpFragment build() {
        MatchLineUpFragment fragment = new MatchLineUpFragment();
        // The builder's own bundle is set as the fragment's arguments, so the fragment carries the
        // marker and the wrapper that injectArguments checks for.
        fragment.setArguments(mArguments);
        return fragment;
    }
}
