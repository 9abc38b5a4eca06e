/*
 * Creates TeamChooserFragment instances with their argument Bundle and reads those arguments back
 * into the fragment's fields. The constructor stores the two required enums through a shared
 * ParcelerArgsBundler, each with a marker boolean. The chainable setters add the optional flags,
 * and build attaches the Bundle. injectArguments does the reverse and needs the fragment's
 * arguments to be set already.
 */
package com.bradara.ucl.ui.onboarding.teamchooser;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;
import com.bradara.ucl.ui.onboarding.yourteams.YourTeamsFragment;

public final class TeamChooserFragmentBuilder {

    /**
     * Collects every argument given to this builder instance. Each build call attaches it to a
     * fragment.
     */
    private final Bundle mArguments;

    /**
     * A single static bundler serves every builder, because it only converts values to and from a
     * Bundle.
     */
    private static final ParcelerArgsBundler bundler1 = new ParcelerArgsBundler();

    /**
     * Creates a {@link TeamChooserFragment} instance with the corresponding arguments
     */
    @NonNull public static TeamChooserFragment newTeamChooserFragment(@NonNull TeamChooserFragment.ChooserType chooserType, @NonNull YourTeamsFragment.Usage usage) {

        return new TeamChooserFragmentBuilder(chooserType, usage).build();
    }

    public TeamChooserFragmentBuilder(@NonNull TeamChooserFragment.ChooserType chooserType, @NonNull YourTeamsFragment.Usage usage) {

        mArguments = new Bundle();
        // The marker key records that the value was stored through the custom bundler.
        // injectArguments checks this marker, not the value key, to decide whether the required
        // argument is present.
        mArguments.putBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.chooserType", true);
        TeamChooserFragmentBuilder.bundler1.put("chooserType", chooserType, mArguments);
        mArguments.putBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.usage", true);
        TeamChooserFragmentBuilder.bundler1.put("usage", usage, mArguments);
    }

    @NonNull public TeamChooserFragment build() {

        TeamChooserFragment fragment = new TeamChooserFragment();
        fragment.setArguments(mArguments);
        return fragment;
    }

    /**
     * Reads the arguments into the fields of the given {@link TeamChooserFragment}
     */
    public static final void injectArguments(@NonNull TeamChooserFragment fragment) {

        final Bundle args = fragment.getArguments();
        // A fragment with no arguments cannot supply its required values, so the read fails at
        // once.
        if (args == null) {
            throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
        }
        // Optional values overwrite the fragment's field defaults only when their key is present.
        if (args.containsKey("hasBottomNavigation")) {
            fragment.hasBottomNavigation = args.getBoolean("hasBottomNavigation");
        }
        // A missing marker means the argument was never stored, so the read stops with an
        // IllegalStateException.
        if (!args.containsKey("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.usage")) {
            throw new IllegalStateException("required argument usage is not set");
        }
        fragment.usage = TeamChooserFragmentBuilder.bundler1.get("usage", args);
        if (args.containsKey("isParentOnboardingScreen")) {
            fragment.isParentOnboardingScreen = args.getBoolean("isParentOnboardingScreen");
        }
        if (!args.containsKey("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.chooserType")) {
            throw new IllegalStateException("required argument chooserType is not set");
        }
        fragment.chooserType = TeamChooserFragmentBuilder.bundler1.get("chooserType", args);
    }

    public TeamChooserFragmentBuilder hasBottomNavigation(boolean hasBottomNavigation) {

        mArguments.putBoolean("hasBottomNavigation", hasBottomNavigation);
        return this;
    }

    public TeamChooserFragmentBuilder isParentOnboardingScreen(boolean isParentOnboardingScreen) {

        mArguments.putBoolean("isParentOnboardingScreen", isParentOnboardingScreen);
        return this;
    }

    /**
     * This overload attaches the same arguments to a fragment supplied by the caller, such as a
     * subclass instance.
     */
    @NonNull public <F extends TeamChooserFragment> F build(@NonNull F fragment) {

        fragment.setArguments(mArguments);
        return fragment;
    }
}
