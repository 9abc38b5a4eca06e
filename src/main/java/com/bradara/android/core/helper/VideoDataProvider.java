/*
 * Loads videos as RxJava Singles, either one video by id or the videos of one subtype in a
 * competition, and adds default methods that subscribe at once and pass the outcome to a
 * RepositoryCallback. The list variant keeps only the videos whose media access rights report them
 * as available, and sets each kept video's locked flag using the configured videos opener. An
 * error in any step reaches callback.failure wrapped by RepositoryError.with.
 */
package com.bradara.android.core.helper;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bradara.android.core.base.UefaCoreConfiguration;
import com.bradara.android.core.rest.mediaaccess.MediaAccessRepository;
import com.bradara.android.core.rest.mediaaccess.model.MediaAccessRights;
import com.bradara.android.core.rest.repository.RepositoryCallback;
import com.bradara.android.core.rest.repository.RepositoryError;
import com.bradara.android.videoplayer.VideoAsset;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public interface VideoDataProvider {

    @NonNull
    Single<VideoAsset> loadVideo(@NonNull Context context, @NonNull String videoId);

    @NonNull
    Single<List<VideoAsset>> loadVideosWithSubtypeForCompetition(@NonNull Context context, @NonNull String competitionId, @NonNull String subType);

    @NonNull
    default Disposable loadVideo(@NonNull Context context, @NonNull String videoId, @NonNull final RepositoryCallback<VideoAsset> callback) {
        // Subscribes immediately. The returned Disposable is the caller's only handle for
        // cancelling, and the callback gets exactly one success or failure.
        return loadVideo(context, videoId)
                .subscribe(
                        callback::success,
                        throwable -> callback.failure(RepositoryError.with(throwable)));
    }

    @NonNull
    default Disposable loadVideosWithSubtypeForCompetition(@NonNull Context context, @NonNull String competitionId, @NonNull String subType, @NonNull final RepositoryCallback<List<VideoAsset>> callback) {
        return loadVideosWithSubtypeForCompetition(context, competitionId, subType)
                .toObservable()
                .concatMap(videoAssets -> {
                    // The set removes duplicate ids, so a shared id is sent only once in the
                    // rights request. Videos with a null id are never asked about, and the later
                    // lookup drops them.
                    Set<String> videoIds = new HashSet<>();
                    for (VideoAsset videoAsset : videoAssets) {
                        if (videoAsset.getVideoId() != null) {
                            videoIds.add(videoAsset.getVideoId());
                        }
                    }
                    // With no ids the stream completes empty, and singleOrError then signals
                    // NoSuchElementException, so an empty list reaches callback.failure rather
                    // than success.
                    if (videoIds.isEmpty()) {
                        return Observable.empty();
                    } else {
                        return MediaAccessRepository
                                .loadAccessRights(context, videoIds)
                                .map(mediaAccessRightsMap -> {
                                    List<VideoAsset> accessibleVideoAssets = new ArrayList<>();
                                    for (VideoAsset videoAsset : videoAssets) {
                                        // The lookup gives null for a video whose id the rights
                                        // map lacks, and such a video is dropped from the result.
                                        MediaAccessRights mediaAccessRights = mediaAccessRightsMap.get(videoAsset.getVideoId());
                                        if (mediaAccessRights != null && mediaAccessRights.isAvailable()) {
                                            boolean shouldVideoBeUnlocked = UefaCoreConfiguration.get().getVideosOpener().shouldVideoBeUnlocked(videoAsset.getSubType(), videoAsset.getPublicationDate());
                                            // Mutates the loaded asset in place: if the opener
                                            // says unlock, locked is false, otherwise true.
                                            videoAsset.setLocked(!shouldVideoBeUnlocked);
                                            accessibleVideoAssets.add(videoAsset);
                                        }
                                    }
                                    return accessibleVideoAssets;
                                }).toObservable();
                    }
                })
                .singleOrError()
                .subscribe(
                        callback::success,
                        throwable -> callback.failure(RepositoryError.with(throwable)));
    }

}
