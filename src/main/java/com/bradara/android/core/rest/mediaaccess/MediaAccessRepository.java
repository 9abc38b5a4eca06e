/*
 * Fetches media access rights from the media access REST client, either for one asset or for a set
 * of assets keyed by id. Each callback overload subscribes to its Single counterpart, sends the
 * value to success and any error, wrapped by RepositoryError, to failure. It returns the
 * Disposable so the caller can cancel.
 */
package com.bradara.android.core.rest.mediaaccess;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bradara.android.core.helper.RequestHelper;
import com.bradara.android.core.rest.mediaaccess.model.MediaAccessRights;
import com.bradara.android.core.rest.repository.RepositoryCallback;
import com.bradara.android.core.rest.repository.RepositoryError;
import com.bradara.android.core.rest.service.ResponseWrapper;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class MediaAccessRepository {

    /**
     * The largest number of ids sent in one request, so 120 ids become requests of 50, 50 and 20.
     */
    public static final int REQUEST_CHUNK_SIZE = 50;

    @NonNull
    public static Disposable loadAccessRights(@NonNull final Context context,
                                              @NonNull final String mediaAssetId,
                                              @NonNull final RepositoryCallback<MediaAccessRights> callback) {
        return loadAccessRights(context, mediaAssetId).subscribe(callback::success,
                throwable -> callback.failure(RepositoryError.with(throwable)));
    }

    @NonNull
    public static Single<MediaAccessRights> loadAccessRights(@NonNull final Context context,
                                                             @NonNull final String mediaAssetId) {
        // The response list may hold other entries, so only the one matching the requested id is
        // kept. singleOrError then fails the Single when no entry or more than one entry matches.
        return MediaAccessRestClientProvider.with(context)
                .loadAccessRights(RequestHelper.CacheControl.DEFAULT, mediaAssetId)
                .flattenAsObservable(rights -> rights)
                .filter(rights -> rights.getMediaAssetId().equals(mediaAssetId))
                .singleOrError();
    }

    @NonNull
    public static Disposable loadAccessRights(@NonNull final Context context,
                                              @NonNull final Set<String> mediaAssetIds,
                                              @NonNull final RepositoryCallback<Map<String, MediaAccessRights>> callback) {
        return loadAccessRights(context, mediaAssetIds).subscribe(callback::success,
                throwable -> callback.failure(RepositoryError.with(throwable)));
    }

    @NonNull
    public static Single<Map<String, MediaAccessRights>> loadAccessRights(@NonNull final Context context,
                                                                          @NonNull final Set<String> mediaAssetIds) {
        // An empty set makes no request and yields an empty map. onErrorReturnItem turns a failed
        // chunk into an empty wrapper, so one failed request does not end the whole load, and the
        // isValid filter decides which wrappers' data is kept. flatMap merges chunk results in
        // whatever order they finish, which does not matter because they end up in a map.
        return Observable.fromIterable(mediaAssetIds)
                .buffer(REQUEST_CHUNK_SIZE)
                .map(buffer -> MediaAccessRestClientProvider.with(context).loadAccessRights(RequestHelper.CacheControl.DEFAULT,
                         RequestHelper.buildCommaSeparatedString(buffer))
                        .map(ResponseWrapper::new)
                        .onErrorReturnItem(new ResponseWrapper<>())
                        .toObservable()
                ).flatMap(rx -> rx)
                .filter(ResponseWrapper::isValid)
                .map(ResponseWrapper::getData)
                .flatMap(Observable::fromIterable)
                .toList()
                .map(values -> {
                    final Map<String, MediaAccessRights> mappedValues = new HashMap<>(values.size());
                    for (final MediaAccessRights rights : values) {
                        // If the same asset id arrives twice, the later entry replaces the earlier
                        // one.
                        mappedValues.put(rights.getMediaAssetId(), rights);
                    }
                    return mappedValues;
                });
    }

}
