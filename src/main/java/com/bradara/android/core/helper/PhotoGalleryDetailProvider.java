package com.bradara.android.core.helper;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bradara.android.core.rest.model.photo.PhotoGallery;
import com.bradara.android.core.rest.repository.RepositoryCallback;
import com.bradara.android.core.rest.repository.RepositoryError;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

public interface PhotoGalleryDetailProvider {
    /**
     * Load the photo gallery detail model for the given id.
     *
     * @param context    The activity or fragment context.
     * @param id         The id of the gallery to load.
     * @return A {@link Single} emitting the loaded gallery.
     */
    Single<PhotoGallery> loadGalleryDetail(@NonNull Context context,
                                           @NonNull String id);

    /**
     * Callback adapter over the Single variant: success is forwarded as is, and errors are wrapped
     * with RepositoryError.with. No scheduler is applied, so callbacks run on whatever thread the
     * Single emits on. Dispose the result to drop a pending callback.
     */
    default Disposable loadGalleryDetail(@NonNull Context context,
                                         @NonNull String id,
                                         @NonNull RepositoryCallback<PhotoGallery> callback) {
        return loadGalleryDetail(context, id)
                .subscribe(
                        callback::success,
                        e -> callback.failure(RepositoryError.with(e))
                );
    }
}
