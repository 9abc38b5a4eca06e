/*
 * Implements every editorial content request by picking a provider for the current CMS setting and
 * forwarding the call with its arguments unchanged. Each method reads SettingsHelper.useNewCms at
 * call time and passes the result to getContentProvider, so a change to the setting applies from
 * the next request onward. No method caches the chosen provider between calls, filters the
 * arguments or changes the returned Single.
 */
package com.bradara.ucl.helper;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradara.android.core.helper.MatchWrapper;
import com.bradara.android.core.helper.contentprovider.EditorialContentProvider;
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser;
import com.bradara.ucl.ui.helper.SettingsHelper;

import io.reactivex.Single;

import java.util.List;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

public class EditorialContentProviderRouter implements EditorialContentProvider {

    @NonNull
    @Override
    public Single<List<FeedItemTeaser>> loadArticles(@NonNull Context context, @NonNull String articleListUrl) {
        // The provider is chosen per call, so two loads made before and after a settings change
        // may reach different backends.
        EditorialContentProvider contentProvider = getContentProvider(SettingsHelper.useNewCms(context));
        return contentProvider.loadArticles(context, articleListUrl);
    }

    @NonNull
    @Override
    public Single<List<FeedItemTeaser>> loadEditorialContent(@NonNull Context context, @Nullable String tag, @Nullable String feedId, @Nullable String playerId, boolean shouldLoadArticles, boolean shouldLoadFeaturedVideos, boolean shouldLoadHighlightVideos, boolean shouldLoadCmsVideos, boolean shouldLoadDosAndDonts, boolean isFirstLoad) {
        // The six flags go through in the same positional order as the interface declares; mixing
        // up two booleans here would compile yet load the wrong content kinds.
        EditorialContentProvider contentProvider = getContentProvider(SettingsHelper.useNewCms(context));
        return contentProvider.loadEditorialContent(context, tag, feedId, playerId, shouldLoadArticles, shouldLoadFeaturedVideos, shouldLoadHighlightVideos, shouldLoadCmsVideos, shouldLoadDosAndDonts, isFirstLoad);
    }

    @NotNull
    @Override
    public Single<List<FeedItemTeaser>> loadFeaturedVideos(@NonNull Context context, @NonNull String archiveVideosUrl) {
        // Only the CMS flag decides the provider; the URL is forwarded as given, even if it
        // belongs to the other backend.
        EditorialContentProvider contentProvider = getContentProvider(SettingsHelper.useNewCms(context));
        return contentProvider.loadFeaturedVideos(context, archiveVideosUrl);
    }

    @NotNull
    @Override
    public Single<List<FeedItemTeaser>> loadGalleries(@NonNull Context context, @NonNull String articleListUrl) {
        // Galleries take the same article list URL parameter as loadArticles and are routed the
        // same way.
        EditorialContentProvider contentProvider = getContentProvider(SettingsHelper.useNewCms(context));
        return contentProvider.loadGalleries(context, articleListUrl);
    }

    @NonNull
    @Override
    public Single<List<FeedItemTeaser>> loadHighlightVideos(@NonNull Context context, @Nullable String matchId, @Nullable FeedItemTeaser.SubType subType, @Nullable Integer matchdayNumber) {
        // matchId, subType and matchdayNumber may each be null and are passed on unchecked; the
        // chosen provider decides what null means.
        EditorialContentProvider contentProvider = getContentProvider(SettingsHelper.useNewCms(context));
        return contentProvider.loadHighlightVideos(context, matchId, subType, matchdayNumber);
    }

    @NotNull
    @Override
    public Single<List<FeedItemTeaser>> loadMatchRelatedArticles(@NonNull Context context, @NonNull List<MatchWrapper> matches) {
        // This overload takes match wrappers; the overload near the end takes opponent ids, and
        // both route the same way.
        EditorialContentProvider contentProvider = getContentProvider(SettingsHelper.useNewCms(context));
        return contentProvider.loadMatchRelatedArticles(context, matches);
    }

    @NotNull
    @Override
    public Single<List<FeedItemTeaser>> loadPlayerPerformanceZoneContent(@NonNull Context context, @NonNull String mediaArchiveVideosUrl, @NonNull String playerApiId) {
        // Both the archive URL and the player id are forwarded unchanged to the chosen provider.
        EditorialContentProvider contentProvider = getContentProvider(SettingsHelper.useNewCms(context));
        return contentProvider.loadPlayerPerformanceZoneContent(context, mediaArchiveVideosUrl, playerApiId);
    }

    @NotNull
    @Override
    public Single<List<FeedItemTeaser>> loadTeamOfTheWeekContent(@NonNull Context context, @NonNull String mediaArchiveVideosUrl) {
        // Same per-call routing as the other video loads, with only the archive URL passed on.
        EditorialContentProvider contentProvider = getContentProvider(SettingsHelper.useNewCms(context));
        return contentProvider.loadTeamOfTheWeekContent(context, mediaArchiveVideosUrl);
    }

    @NotNull
    @Override
    public Single<List<FeedItemTeaser>> loadVideos(@NonNull Context context, @NonNull String mediaArchiveVideosUrl) {
        // Resolves the provider again rather than reusing one from an earlier call.
        EditorialContentProvider contentProvider = getContentProvider(SettingsHelper.useNewCms(context));
        return contentProvider.loadVideos(context, mediaArchiveVideosUrl);
    }

    @NonNull
    @Override
    public Single<List<FeedItemTeaser>> loadMatchRelatedArticles(@NonNull Context context, @NonNull Set<String> opponentIds) {
        // Chosen over the list overload when the caller holds a Set of opponent id strings.
        EditorialContentProvider contentProvider = getContentProvider(SettingsHelper.useNewCms(context));
        return contentProvider.loadMatchRelatedArticles(context, opponentIds);
    }

}
