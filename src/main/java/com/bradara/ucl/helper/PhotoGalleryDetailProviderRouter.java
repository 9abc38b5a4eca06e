/*
 * Picks a photo gallery loader per request from the form of the gallery ID: IDs that
 * EidosIdHelper.isNewCmsId accepts go to the Eidos provider, all others to the Digital API
 * provider, and the chosen provider's Single is returned unchanged.
 */
package com.bradara.ucl.helper;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bradara.android.core.api.eidos.helper.EidosIdHelper;
import com.bradara.android.core.helper.DigitalApiPhotoGalleryDetailProvider;
import com.bradara.android.core.helper.EidosPhotoGalleryDetailProvider;
import com.bradara.android.core.helper.PhotoGalleryDetailProvider;
import com.bradara.android.core.rest.model.photo.PhotoGallery;

import io.reactivex.Single;

public class PhotoGalleryDetailProviderRouter implements PhotoGalleryDetailProvider {

    @Override
    public Single<PhotoGallery> loadGalleryDetail(@NonNull Context context, @NonNull String galleryId) {
        if (EidosIdHelper.isNewCmsId(galleryId)) {
            // A new provider is built on every call, so no provider instance is reused between
            // loads.
            return new EidosPhotoGalleryDetailProvider().loadGalleryDetail(context, galleryId);
        }
        return new DigitalApiPhotoGalleryDetailProvider().loadGalleryDetail(context, galleryId);
    }
}
