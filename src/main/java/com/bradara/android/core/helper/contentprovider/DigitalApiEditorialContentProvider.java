/*
 * Supplies editorial content by forwarding every call to EditorialRepository, using the default
 * cache control wherever that argument is taken. Most content types go through
 * loadNewsEditorialContent, whose trailing six booleans select news, galleries, videos,
 * match-related, featured videos and team-of-the-week, in the order loadEditorialContent passes
 * them. Each fixed method hard-codes one flag pattern with null second competition and entity ids,
 * while loadEditorialContent leaves every argument to the caller. Match-related articles are
 * loaded by a set of match ids, highlight videos by subtype and limit, and featured videos through
 * loadContentList.
 */
package com.bradara.android.core.helper.contentprovider;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradara.android.core.helper.MatchWrapper;
import com.bradara.android.core.helper.MatchWrapperHelper;
import com.bradara.android.core.helper.RequestHelper;
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser;
import com.bradara.android.core.rest.repository.EditorialRepository;

import io.reactivex.Single;

import java.util.List;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

public class DigitalApiEditorialContentProvider implements EditorialContentProvider {

    @Override
    @NonNull
    public Single<List<FeedItemTeaser>> loadMatchRelatedArticles(@NonNull Context context, @NonNull List<MatchWrapper> matchWrappers) {
        // Reduces the wrappers to a set of match ids with MatchWrapperHelper and reuses the set
        // overload.
        return loadMatchRelatedArticles(context, MatchWrapperHelper.buildListOfMatchIds(matchWrappers));
    }

    @Override
    @NotNull
    public Single<List<FeedItemTeaser>> loadMatchRelatedArticles(@NonNull Context context, @NonNull Set<String> matchIds) {
        return EditorialRepository.loadMatchRelatedArticles(context, RequestHelper.CacheControl.DEFAULT, matchIds);
    }

    @Override
    @NonNull
    public Single<List<FeedItemTeaser>> loadArticles(@NonNull Context context, @NonNull String competitionId) {
        // Only the news flag is on; the null arguments fill the second competition and entity
        // slots.
        return EditorialRepository.loadNewsEditorialContent(
                context,
                RequestHelper.CacheControl.DEFAULT,
                competitionId,
                null,
                null,
                true,
                false,
                false,
                false,
                false,
                false);
    }

    @Override
    @NotNull
    public Single<List<FeedItemTeaser>> loadGalleries(@NonNull Context context, @NonNull String competitionId) {
        // Only the galleries flag is on.
        return EditorialRepository.loadNewsEditorialContent(
                context,
                RequestHelper.CacheControl.DEFAULT,
                competitionId,
                null,
                null,
                false,
                true,
                false,
                false,
                false,
                false);
    }

    @Override
    @NotNull
    public Single<List<FeedItemTeaser>> loadVideos(@NonNull Context context, @NonNull String competitionId) {
        // Only the videos flag is on.
        return EditorialRepository.loadNewsEditorialContent(
                context,
                RequestHelper.CacheControl.DEFAULT,
                competitionId,
                null,
                null,
                false,
                false,
                true,
                false,
                false,
                false);
    }

    @Override
    @NonNull
    public Single<List<FeedItemTeaser>> loadHighlightVideos(@NonNull Context context, @NonNull String competitionId, @Nullable FeedItemTeaser.SubType subType, @Nullable Integer maxLimit) {
        // Subtype and limit are forwarded as given, nulls included, to the dedicated video
        // endpoint rather than the news feed.
        return EditorialRepository.loadVideos(
                context,
                RequestHelper.CacheControl.DEFAULT,
                competitionId,
                subType,
                maxLimit);
    }

    @Override
    @NotNull
    public Single<List<FeedItemTeaser>> loadTeamOfTheWeekContent(@NonNull Context context, @NonNull String competitionId) {
        // News, galleries, videos and team-of-the-week are on; match-related and featured videos
        // are off.
        return EditorialRepository.loadNewsEditorialContent(
                context,
                RequestHelper.CacheControl.DEFAULT,
                competitionId,
                null,
                null,
                true,
                true,
                true,
                false,
                false,
                true);
    }

    @Override
    @NotNull
    public Single<List<FeedItemTeaser>> loadPlayerPerformanceZoneContent(@NonNull Context context, @NonNull String competitionId, @NonNull String secondCompetitionId) {
        // News, galleries, videos and featured videos are on, and null is passed for the second
        // competition id.
        return EditorialRepository.loadNewsEditorialContent(
                context,
                RequestHelper.CacheControl.DEFAULT,
                competitionId,
                null,
                null,
                true,
                true,
                true,
                false,
                true,
                false);
    }

    @Override
    @NotNull
    public Single<List<FeedItemTeaser>> loadFeaturedVideos(@NonNull Context context, @NonNull String competitionId) {
        // Goes through loadContentList, which takes no cache-control argument.
        return EditorialRepository.loadContentList(context, competitionId);
    }

    @Override
    @NonNull
    public Single<List<FeedItemTeaser>> loadEditorialContent(@NonNull Context context, @NonNull String competitionId, @Nullable String secondCompetitionId, @Nullable String entityId, boolean newsEnabled, boolean galleriesEnabled, boolean videosEnabled, boolean matchRelatedEnabled, boolean featuredVideosEnabled, boolean teamOfTheWeekEnabled) {
        // Passes every argument straight through, so the caller chooses the full flag combination.
        return EditorialRepository.loadNewsEditorialContent(
                context,
                RequestHelper.CacheControl.DEFAULT,
                competitionId,
                secondCompetitionId,
                entityId,
                newsEnabled,
                galleriesEnabled,
                videosEnabled,
                matchRelatedEnabled,
                featuredVideosEnabled,
                teamOfTheWeekEnabled);
    }

}
