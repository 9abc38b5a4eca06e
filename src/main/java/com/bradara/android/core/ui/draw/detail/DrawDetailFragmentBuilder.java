package com.bradara.android.core.ui.draw.detail;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;
import com.bradara.android.core.helper.DrawWrapper;

/**
 * Builds the draw detail fragment's argument Bundle. drawWrapper is required; hasBottomNavigation
 * and playDrawStreamOnStart are optional.
 */
public final class DrawDetailFragmentBuilder {
    /**
     * Storage for arguments
     */
    public final android.os.Bundle mArguments;

    public static final ParcelerArgsBundler bundler1 = new ParcelerArgsBundler();


    /**
     * Creates a builder for a {@link DrawDetailFragment} instance.
     */
    public DrawDetailFragmentBuilder(@NonNull DrawWrapper drawWrapper) {
        mArguments = new Bundle();
        // Marker key that injectArguments checks to confirm the required drawWrapper was supplied.
        mArguments.putBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.drawWrapper", true);
		// Must be read back with the same Parceler bundler and the "drawWrapper" key.
		bundler1.put("drawWrapper", drawWrapper, mArguments);
	}

    /**
     * Injects the arguments to the fragment's fields. After calling this method,
     * all declared fragment arguments in the fields of the given Fragment receives a value.
     */
    public static final void injectArguments(@NonNull DrawDetailFragment fragment) {
        android.os.Bundle args = fragment.getArguments();
        if (args == null) {
            throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
        }

        if (args.containsKey("hasBottomNavigation")) {
            fragment.hasBottomNavigation = (boolean)  args.getBoolean("hasBottomNavigation");
        }
        // The presence check uses the marker key; the value itself is read through the bundler
        // under its own key.
        if (!args.containsKey("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.drawWrapper")) {
            throw new IllegalStateException("required argument drawWrapper is not set");
        }
        fragment.drawWrapper = (DrawWrapper)  bundler1.get("drawWrapper", args);
        // Optional: when it was never set, the fragment keeps its own default.
        if (args.containsKey("playDrawStreamOnStart")) {
            fragment.playDrawStreamOnStart = (boolean)  args.getBoolean("playDrawStreamOnStart");
        }
    }

    @NonNull
    public static DrawDetailFragment newDrawDetailFragment(@NonNull DrawWrapper drawWrapper) {
        return new DrawDetailFragmentBuilder(drawWrapper).build();
    }

    /**
     * Build the fragment and pass the arguments to the fragment
     */
    @NonNull
    public DrawDetailFragment build() {
        DrawDetailFragment fragment = new DrawDetailFragment();
        fragment.setArguments(mArguments);
        return fragment;
    }

    

    
    public DrawDetailFragmentBuilder hasBottomNavigation(boolean hasBottomNavigation) {
    	mArguments.putBoolean("hasBottomNavigation", hasBottomNavigation);
    	return this;
    }

    
    /**
     * Chainable setter that writes straight into mArguments.
     */
    public DrawDetailFragmentBuilder playDrawStreamOnStart(boolean playDrawStreamOnStart) {
    	mArguments.putBoolean("playDrawStreamOnStart", playDrawStreamOnStart);
    	return this;
    }
    
    /**
     * Build the fragment and pass the arguments to the fragment
     * @param f the fragment instance to which the arguments should be passed
     * This instance will be modified and returned
     *
     */
    @NonNull
    public <F extends DrawDetailFragment> F build(@NonNull F f) {
        // Replaces any arguments already set on f.
        f.setArguments(mArguments);
        return f;
    }
    

}
