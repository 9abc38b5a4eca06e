package com.bradara.android.core.ui.draw.detail;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;
import com.bradara.android.core.helper.DrawWrapper;

/**
 * Builds the draw commentary fragment's argument Bundle. drawWrapper is required and set in the
 * constructor; hasBottomNavigation is optional.
 */
public final class DrawCommentaryFragmentBuilder {
    /**
     * Storage for arguments
     */
    public final android.os.Bundle mArguments;

    public static final ParcelerArgsBundler bundler1 = new ParcelerArgsBundler();


    /**
     * Creates a builder for a {@link DrawCommentaryFragment} instance.
     */
    public DrawCommentaryFragmentBuilder(@NonNull DrawWrapper drawWrapper) {
        mArguments = new Bundle();
        // This marker key records that drawWrapper was supplied. injectArguments checks the
        // marker, not the parceled value, to decide whether the required argument is present.
        mArguments.putBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.drawWrapper", true);
		// Stored through the Parceler bundler under "drawWrapper", so it must be read back with
		// the same bundler and key.
		bundler1.put("drawWrapper", drawWrapper, mArguments);
	}

    /**
     * Injects the arguments to the fragment's fields. After calling this method,
     * all declared fragment arguments in the fields of the given Fragment receives a value.
     */
    public static final void injectArguments(@NonNull DrawCommentaryFragment fragment) {
        android.os.Bundle args = fragment.getArguments();
        if (args == null) {
            throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
        }

        // Optional argument: when it is absent, the fragment field keeps its own default.
        if (args.containsKey("hasBottomNavigation")) {
            fragment.hasBottomNavigation = (boolean)  args.getBoolean("hasBottomNavigation");
        }
        // Fails when the marker key is missing, e.g. when the arguments were set without going
        // through this builder.
        if (!args.containsKey("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.drawWrapper")) {
            throw new IllegalStateException("required argument drawWrapper is not set");
        }
        fragment.drawWrapper = (DrawWrapper)  bundler1.get("drawWrapper", args);
    }

    @NonNull
    public static DrawCommentaryFragment newDrawCommentaryFragment(@NonNull DrawWrapper drawWrapper) {
        return new DrawCommentaryFragmentBuilder(drawWrapper).build();
    }

    /**
     * Build the fragment and pass the arguments to the fragment
     */
    @NonNull
    public DrawCommentaryFragment build() {
        DrawCommentaryFragment fragment = new DrawCommentaryFragment();
        fragment.setArguments(mArguments);
        return fragment;
    }

    

    
    public DrawCommentaryFragmentBuilder hasBottomNavigation(boolean hasBottomNavigation) {
    	mArguments.putBoolean("hasBottomNavigation", hasBottomNavigation);
    	return this;
    }
    
    /**
     * Build the fragment and pass the arguments to the fragment
     * @param f the fragment instance to which the arguments should be passed
     * This instance will be modified and returned
     *
     */
    @NonNull
    public <F extends DrawCommentaryFragment> F build(@NonNull F f) {
        // Replaces any arguments already set on f.
        f.setArguments(mArguments);
        return f;
    }
    

}
