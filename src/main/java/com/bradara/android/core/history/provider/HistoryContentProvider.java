package com.bradara.android.core.history.provider;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser;
import com.bradara.android.core.rest.model.photo.PhotoGalleryTeaser;

import java.util.List;

import io.reactivex.Single;
import kotlin.Pair;

/**
 * Where the history hub's editorial content comes from: its editors' pick, its video lists, its classic games and
 * popular matches (each a title with its videos or match ids) and a season hub's header gallery.
 */
public interface HistoryContentProvider {

    @NonNull
    Single<FeedItemTeaser> loadEditorsPick(@NonNull Context context);

    @NonNull
    Single<List<FeedItemTeaser>> loadFeaturedVideos(@NonNull Context context, int count);

    @NonNull
    Single<Pair<String, List<FeedItemTeaser>>> loadClassicGames(@NonNull Context context);

    @NonNull
    Single<List<FeedItemTeaser>> loadClassicsVideos(@NonNull Context context, int count);

    @NonNull
    Single<List<FeedItemTeaser>> loadFinalsVideos(@NonNull Context context, int count);

    @NonNull
    Single<List<FeedItemTeaser>> loadLegendsVideos(@NonNull Context context, int count);

    @NonNull
    Single<Pair<String, List<FeedItemTeaser>>> loadBestMemoriesVideos(@NonNull Context context, int seasonYear);

    @NonNull
    Single<Pair<String, List<String>>> loadPopularMatches(@NonNull Context context);

    @NonNull
    Single<PhotoGalleryTeaser> loadSeasonHubHeaderInfo(@NonNull Context context, int seasonYear);
}
