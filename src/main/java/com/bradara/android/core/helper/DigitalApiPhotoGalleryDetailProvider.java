/*
 * Loads a photo gallery by id through UefaRestClientProvider2, always with the default cache
 * control, so callers of this provider cannot choose a caching policy.
 */
package com.bradara.android.core.helper;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bradara.android.core.rest.UefaRestClientProvider2;
import com.bradara.android.core.rest.model.photo.PhotoGallery;

import io.reactivex.Single;

public class DigitalApiPhotoGalleryDetailProvider implements PhotoGalleryDetailProvider {
    @Override
    public Single<PhotoGallery> loadGalleryDetail(@NonNull Context context, @NonNull String galleryId) {
        return UefaRestClientProvider2.with(context).loadPhotoGallery(RequestHelper.CacheControl.DEFAULT, galleryId);
    }
}
