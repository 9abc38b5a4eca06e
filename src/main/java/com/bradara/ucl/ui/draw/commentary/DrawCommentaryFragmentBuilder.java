package com.bradara.ucl.ui.draw.commentary;

import android.os.Bundle;

import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;
import com.bradara.ucl.rest.helper.DrawWrapper;

/**
 * Creates the fragment with its required drawWrapper argument. injectArguments throws for
 * fragments not built through here.
 */
public final class DrawCommentaryFragmentBuilder {

    private static final ParcelerArgsBundler bundler = new ParcelerArgsBundler();

    private final Bundle mArguments = new Bundle();

    /**
     * Create the builder for the fragment {@link com.bradara.ucl.ui.draw.commentary.DrawCommentaryFragment}
     */
    public DrawCommentaryFragmentBuilder(final DrawWrapper drawWrapper) {
        // marks drawWrapper as set through the custom bundler
        mArguments.putBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.drawWrapper", true);

        // The wrapper goes into the Bundle under "drawWrapper" through the parceler bundler.
        // injectArguments checks only the marker key above for presence.
        bundler.put("drawWrapper", drawWrapper, mArguments);
    }

    /**
     * Static factory method to create the builder for the fragment {@link com.bradara.ucl.ui.draw.commentary.DrawCommentaryFragment}
     */
    public static DrawCommentaryFragment newDrawCommentaryFragment(final DrawWrapper drawWrapper) {
        return new DrawCommentaryFragmentBuilder(drawWrapper).build();
    }
    public static final void injectArguments(DrawCommentaryFragment fragment) {
        Bundle args = fragment.getArguments();

        // A fragment made with the bare constructor fails here, instead of later on a null
        // drawWrapper.
        if (args == null) {
            throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
        }

        if (!args.containsKey("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.drawWrapper")) {
            throw new IllegalStateException("required argument drawWrapper is not set");
        }
        fragment.drawWrapper = (DrawWrapper) bundler.get("drawWrapper", args);
    }

    /**
     * This method will actually create the fragment and setup the arguments fields.
     *
     * @return The instance of the fragment with the corresponding fragment arguments.
     */
    public DrawCommentaryFragment build () {
        DrawCommentaryFragment fragment = new DrawCommentaryFragment();
        fragment.setArguments(mArguments);
        return fragment;
    }

    /**
     * This method will actually setup the arguments of the given fragment instance.
     *
     * @param fragment The fragment to which the arguments should be set
     * @return The same instance as the given fragment, but now with arguments set
     */
    public <F extends DrawCommentaryFragment> F build(final F fragment) {
        // Every fragment built by one builder instance receives the same Bundle object.
        fragment.setArguments(mArguments);
        return fragment;
    }
}
