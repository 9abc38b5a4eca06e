package com.bradara.android.core.helper;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.bradara.android.core.rest.model.photo.Photo;

/**
 * Interface providing a way to supply Fragments for GIF images that require special handling, e.g. custom player views.
 */
public interface GifFragmentProvider {

    /**
     * Builds the fragment for the specified GIF
     *
     * @param gif      the GIF being displayed
     * @param autoPlay indicates whether the GIF should autoplay
     * @return the fragment instance
     */
    @NonNull
    Fragment buildGifFragment(@NonNull Photo gif, boolean autoPlay);

}
