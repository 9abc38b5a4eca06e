package com.bradara.ucl.ui.selfiesticker;

import android.net.Uri;
import android.os.Bundle;

import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;
import com.bradara.ucl.ui.selfiesticker.jersey.BaseJersey;

/**
 * Builder that creates SelfieStickerDetailFragment with its two required arguments stored in a
 * Bundle through the Parceler bundler.
 */
public final class SelfieStickerDetailFragmentBuilder {

    private static final ParcelerArgsBundler bundler = new ParcelerArgsBundler();

    /**
     * Instantiates a new SelfieStickerDetailFragment via the SelfieStickerDetailFragment(s) builder.
     */
    public static SelfieStickerDetailFragment newSelfieStickerDetailFragment(BaseJersey baseJersey, Uri imageUri) {
        return new SelfieStickerDetailFragmentBuilder(baseJersey, imageUri).build();
    }

    private final Bundle mArguments;

    /**
     * Create the builder for SelfieStickerDetailFragment(s)
     *
     */
    public SelfieStickerDetailFragmentBuilder(com.bradara.ucl.ui.selfiesticker.jersey.BaseJersey baseJersey, android.net.Uri imageUri) {
        mArguments = new android.os.Bundle();
        // Each value is paired with a boolean marker key. injectArguments checks for the marker
        // rather than the value key when deciding whether an argument was given.
        mArguments.putBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.baseJersey", true);
        bundler.put("baseJersey", baseJersey, mArguments);
        mArguments.putBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.imageUri", true);
        bundler.put("imageUri", imageUri, mArguments);
    }

    /**
     * Injects the arguments, which have been set via SelfieStickerDetailFragmentBuilder, into the fields of the
     * given fragment
     */
    public static final void injectArguments(SelfieStickerDetailFragment f) {
        // Called with the fragment to fill in; it throws IllegalStateException when the arguments
        // are missing or lack either marker.
        android.os.Bundle args = f.getArguments();
        if (args == null) {
            throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
        }
        if (!args.containsKey("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.baseJersey")) {
            throw new IllegalStateException("required argument baseJersey is not set");
        }
        f.baseJersey = (com.bradara.ucl.ui.selfiesticker.jersey.BaseJersey) bundler.get("baseJersey", args);
        if (!args.containsKey("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.imageUri")) {
            throw new IllegalStateException("required argument imageUri is not set");
        }
        f.imageUri = (android.net.Uri) bundler.get("imageUri", args);
    }

    /**
     * Creates a new <strong>instance</strong> of SelfieStickerDetailFragment in every call of this method.
     * @return A new <strong>instance</strong> of SelfieStickerDetailFragment with arguments set via this builder
     */
    public SelfieStickerDetailFragment build() {
        // Every fragment built by one builder gets the same Bundle instance, not a copy.
        SelfieStickerDetailFragment f = new SelfieStickerDetailFragment();
        f.setArguments(mArguments);
        return f;
    }

    /**
     * Sets the arguments of this builder on the given instance of SelfieStickerDetailFragment
     * @param f The Fragment, where the arguments are set
     * @return The given Fragment object
     * @see SelfieStickerDetailFragment#baseJersey
     * @see SelfieStickerDetailFragment#imageUri
     */
    public <F extends SelfieStickerDetailFragment> F build(F f) {
        // Replaces whatever arguments f already had with this builder's Bundle.
        f.setArguments(mArguments);
        return f;
    }
}
