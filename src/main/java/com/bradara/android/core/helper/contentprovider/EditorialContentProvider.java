package com.bradara.android.core.helper.contentprovider;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradara.android.core.helper.MatchWrapper;
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser;
import com.bradara.android.core.rest.repository.RepositoryCallback;
import com.bradara.android.core.rest.repository.RepositoryError;

import io.reactivex.Single;

import java.util.List;
import java.util.Set;

/**
 * Loads the editorial content (articles, galleries, videos, match related articles) of a
 * competition for the core screens and helpers.
 */
public interface EditorialContentProvider {

    @NonNull
    Single<List<FeedItemTeaser>> loadMatchRelatedArticles(@NonNull Context context, @NonNull List<MatchWrapper> matchWrappers);

    /**
     * The same articles handed to a callback: every error reaches it wrapped by RepositoryError.with.
     */
    default void loadMatchRelatedArticles(@NonNull Context context, @NonNull List<MatchWrapper> matchWrappers, @NonNull RepositoryCallback<List<FeedItemTeaser>> callback) {
        loadMatchRelatedArticles(context, matchWrappers).subscribe(callback::success, e -> callback.failure(RepositoryError.with(e)));
    }

    @NonNull
    Single<List<FeedItemTeaser>> loadMatchRelatedArticles(@NonNull Context context, @NonNull Set<String> matchIds);

    @NonNull
    Single<List<FeedItemTeaser>> loadArticles(@NonNull Context context, @NonNull String competitionId);

    @NonNull
    Single<List<FeedItemTeaser>> loadGalleries(@NonNull Context context, @NonNull String competitionId);

    /**
     * The same galleries handed to a callback: every error reaches it wrapped by RepositoryError.with.
     */
    default void loadGalleries(@NonNull Context context, @NonNull String competitionId, @NonNull RepositoryCallback<List<FeedItemTeaser>> callback) {
        loadGalleries(context, competitionId).subscribe(callback::success, e -> callback.failure(RepositoryError.with(e)));
    }

    @NonNull
    Single<List<FeedItemTeaser>> loadVideos(@NonNull Context context, @NonNull String competitionId);

    /**
     * The same videos handed to a callback: every error reaches it wrapped by RepositoryError.with.
     */
    default void loadVideos(@NonNull Context context, @NonNull String competitionId, @NonNull RepositoryCallback<List<FeedItemTeaser>> callback) {
        loadVideos(context, competitionId).subscribe(callback::success, e -> callback.failure(RepositoryError.with(e)));
    }

    @NonNull
    Single<List<FeedItemTeaser>> loadHighlightVideos(@NonNull Context context, @NonNull String competitionId, @Nullable FeedItemTeaser.SubType subType, @Nullable Integer maxLimit);

    /**
     * The same highlight videos handed to a callback: every error reaches it wrapped by RepositoryError.with.
     */
    default void loadHighlightVideos(@NonNull Context context, @NonNull String competitionId, @Nullable FeedItemTeaser.SubType subType, @Nullable Integer maxLimit, @NonNull RepositoryCallback<List<FeedItemTeaser>> callback) {
        loadHighlightVideos(context, competitionId, subType, maxLimit).subscribe(callback::success, e -> callback.failure(RepositoryError.with(e)));
    }

    @NonNull
    Single<List<FeedItemTeaser>> loadTeamOfTheWeekContent(@NonNull Context context, @NonNull String competitionId);

    @NonNull
    Single<List<FeedItemTeaser>> loadPlayerPerformanceZoneContent(@NonNull Context context, @NonNull String competitionId, @NonNull String secondCompetitionId);

    @NonNull
    Single<List<FeedItemTeaser>> loadFeaturedVideos(@NonNull Context context, @NonNull String competitionId);

    /**
     * The same videos handed to a callback: every error reaches it wrapped by RepositoryError.with.
     */
    default void loadFeaturedVideos(@NonNull Context context, @NonNull String competitionId, @NonNull RepositoryCallback<List<FeedItemTeaser>> callback) {
        loadFeaturedVideos(context, competitionId).subscribe(callback::success, e -> callback.failure(RepositoryError.with(e)));
    }

    @NonNull
    Single<List<FeedItemTeaser>> loadEditorialContent(@NonNull Context context, @NonNull String competitionId, @Nullable String secondCompetitionId, @Nullable String entityId, boolean newsEnabled, boolean galleriesEnabled, boolean videosEnabled, boolean matchRelatedEnabled, boolean featuredVideosEnabled, boolean teamOfTheWeekEnabled);

    /**
     * The same content handed to a callback: every error reaches it wrapped by RepositoryError.with.
     */
    default void loadEditorialContent(@NonNull Context context, @NonNull String competitionId, @Nullable String secondCompetitionId, @Nullable String entityId, boolean newsEnabled, boolean galleriesEnabled, boolean videosEnabled, boolean matchRelatedEnabled, boolean featuredVideosEnabled, boolean teamOfTheWeekEnabled, @NonNull RepositoryCallback<List<FeedItemTeaser>> callback) {
        loadEditorialContent(context, competitionId, secondCompetitionId, entityId, newsEnabled, galleriesEnabled, videosEnabled, matchRelatedEnabled, featuredVideosEnabled, teamOfTheWeekEnabled)
                .subscribe(callback::success, e -> callback.failure(RepositoryError.with(e)));
    }
}
