/*
 * Loads a photo gallery from EidosRepository and maps each figure that has a wide image to a
 * Photo, keeping figure order. The gallery keeps its id and title from the response.
 */
package com.bradara.android.core.helper;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bradara.android.core.api.eidos.EidosRepository;
import com.bradara.android.core.api.eidos.model.Figure;
import com.bradara.android.core.api.eidos.model.Image;
import com.bradara.android.core.rest.model.photo.Photo;
import com.bradara.android.core.rest.model.photo.PhotoGallery;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

public class EidosPhotoGalleryDetailProvider implements PhotoGalleryDetailProvider {

    @Override
    public Single<PhotoGallery> loadGalleryDetail(@NonNull Context context, @NonNull String id) {
        return EidosRepository.loadGalleryById(context, id).map(data -> {
            // Sized for the figure count; it ends up smaller when figures are skipped.
            List<Photo> photos = new ArrayList<>(data.getFigures().size());
            for (Figure item : data.getFigures()) {
                Image image = item.getWideImage();
                // Figures without a wide image have no URL to show, so they are skipped instead of
                // producing an empty photo.
                if (image != null) {
                    Photo photo = new Photo(image.getId(), item.getCaption(), image.getImageUrl(), item.getCredits(), null);
                    photos.add(photo);
                }
            }
            return new PhotoGallery(data.getId(), data.getTitle(), photos);
        });
    }
}
