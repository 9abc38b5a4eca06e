/*
 * Loads an image from a URL into an ImageView with Picasso, showing the default logo drawable
 * while loading and again if the load fails.
 */
package com.bradara.mps.sdk.util;

import android.content.Context;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.bradara.mps.sdk.R;

public class MPSImageLoader {

    private final Context context;

    private MPSImageLoader(Context context) {
        this.context = context;
    }

    /**
     * Returns a new loader on every call; no instance is kept.
     */
    public static MPSImageLoader getInstance(Context context) {
        return new MPSImageLoader(context);
    }

    public void loadImage(String imageURL, ImageView imageView) {
        Picasso.with(context)
                .load(imageURL)
                .placeholder(R.drawable.mps_sdk_default_logo)
                .error(R.drawable.mps_sdk_default_logo)
                .into(imageView);
    }

}
