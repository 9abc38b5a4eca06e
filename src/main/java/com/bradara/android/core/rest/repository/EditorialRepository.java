/*
 * Builds editorial-content requests and delivers the teaser lists either as RxJava Singles from
 * the Rx-based REST client or through RepositoryCallback listeners on the Retrofit-callback
 * client. Three static helpers turn boolean flags into a media-type list, a sub-type blacklist and
 * a sub-type whitelist, and the flag-driven loaders combine them, dropping the blacklist whenever
 * the whitelist is non-empty. Results of loadVideos and of the callback editorial loader go
 * through HighlightVideosHelper before they reach the caller. The callback overloads chain down to
 * one method that issues the request. loadRelatedArticles sends one article request per related
 * relation and joins the results with a shared counter; the class keeps no state and every method
 * is static.
 */
package com.bradara.android.core.rest.repository;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradara.android.core.helper.HighlightVideosHelper;
import com.bradara.android.core.helper.RequestHelper;
import com.bradara.android.core.rest.UefaRestClientProvider;
import com.bradara.android.core.rest.UefaRestClientProvider2;
import com.bradara.android.core.rest.mediaaccess.MediaAccessRepository;
import com.bradara.android.core.rest.model.article.Article;
import com.bradara.android.core.rest.model.article.ContentRelation;
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class EditorialRepository extends BaseRepository {

    /**
     * Maps each enabled flag to one FeedItemTeaser.Type, in the fixed order ARTICLE,
     * PHOTO_GALLERY, VIDEO; with all flags false the list is empty and callers still pass it on to
     * the request.
     */
    @NonNull
    public static List<FeedItemTeaser.Type> getMediaTypesForEditorialContent(final boolean articles, final boolean photos, final boolean videos) {
        final List<FeedItemTeaser.Type> mediaTypes = new ArrayList<>();

        if (articles) {
            mediaTypes.add(FeedItemTeaser.Type.ARTICLE);
        }
        if (photos) {
            mediaTypes.add(FeedItemTeaser.Type.PHOTO_GALLERY);
        }
        if (videos) {
            mediaTypes.add(FeedItemTeaser.Type.VIDEO);
        }

        return mediaTypes;
    }

    /**
     * The free-highlights flag only matters when includeVideos is true: then the list gains
     * GOAL_OF_THE_WEEK and PLAYER_OF_THE_WEEK, plus FREE_HIGHLIGHTS_INT only if
     * includeFreeHighlights is false. The result is a fresh mutable ArrayList, which callers rely
     * on when they clear it.
     */
    @NonNull
    public static List<FeedItemTeaser.SubType> getSubTypeBlackListForEditorialContent(final boolean includeVideos, final boolean includeFreeHighlights, final boolean includeMastercard) {
        final List<FeedItemTeaser.SubType> blackList = new ArrayList<>();

        if (includeMastercard) {
            blackList.add(FeedItemTeaser.SubType.MASTERCARD);
        }
        if (includeVideos) {
            blackList.add(FeedItemTeaser.SubType.GOAL_OF_THE_WEEK);
            blackList.add(FeedItemTeaser.SubType.PLAYER_OF_THE_WEEK);

            if (!includeFreeHighlights) {
                blackList.add(FeedItemTeaser.SubType.FREE_HIGHLIGHTS_INT);
            }
        }
        return blackList;
    }

    /**
     * Builds the sub-types to request explicitly; callers treat a non-empty result as overriding
     * the blacklist, which they then clear.
     */
    @NonNull
    public static List<FeedItemTeaser.SubType> getSubTypeWhiteListForEditorialContent(final boolean includePlayerBarometer, final boolean includeTeamOfTheWeek) {
        final List<FeedItemTeaser.SubType> whiteList = new ArrayList<>();

        if (includePlayerBarometer) {
            whiteList.add(FeedItemTeaser.SubType.PLAYER_BAROMETER);
        }

        if (includeTeamOfTheWeek) {
            whiteList.add(FeedItemTeaser.SubType.TEAM_OF_THE_WEEK);
        }
        return whiteList;
    }

    @NonNull
    public static Single<List<FeedItemTeaser>> loadNewsEditorialContent(@NonNull final Context context,
                                                                        @NonNull final RequestHelper.CacheControl cacheControl,
                                                                        @NonNull final String locale,
                                                                        @Nullable final String subType,
                                                                        @Nullable final String tag,
                                                                        final boolean includeArticles,
                                                                        final boolean includePhotos,
                                                                        final boolean includeVideos,
                                                                        final boolean freeHighlightsIncluded,
                                                                        final boolean includePlayerBarometer,
                                                                        final boolean includeTeamOfTheWeek) {
        final List<FeedItemTeaser.Type> validMediaTypes = getMediaTypesForEditorialContent(includeArticles, includePhotos, includeVideos);
        final List<FeedItemTeaser.SubType> invalidSubTypes = getSubTypeBlackListForEditorialContent(includeVideos, freeHighlightsIncluded, includePhotos);
        final List<FeedItemTeaser.SubType> validSubTypes = getSubTypeWhiteListForEditorialContent(includePlayerBarometer, includeTeamOfTheWeek);

        // Stays null here; loadMatchRelatedArticles fills the same request slot with its match
        // URLs. The build-version value below is sent only when player barometer is requested.
        final String statsSubTypeString = null;
        String supportedBuildVersionsString = includePlayerBarometer ? "current" : null;

        // Whitelist and blacklist are never sent together. For example, includeVideos true with
        // includeTeamOfTheWeek true yields a non-empty blacklist, but it is emptied here and the
        // request carries only TEAM_OF_THE_WEEK as the wanted sub-type.
        if (!validSubTypes.isEmpty()) {
            invalidSubTypes.clear();
        }

        // no limit when photos are included
        final Integer limit = includePhotos ? null : 200;

        // Argument order for this client method: blacklist, locale array, media types, subType,
        // tag, the null stats slot, whitelist, limit, build versions. Empty lists are flattened
        // through RequestHelper.buildCommaSeparatedString like any other.
        return UefaRestClientProvider2.with(context)
                .loadEditorialContent(cacheControl,
                        RequestHelper.buildCommaSeparatedString(invalidSubTypes),
                        new String[]{locale},
                        RequestHelper.buildCommaSeparatedString(validMediaTypes),
                        subType,
                        tag,
                        statsSubTypeString,
                        RequestHelper.buildCommaSeparatedString(validSubTypes),
                        limit,
                        supportedBuildVersionsString);
    }

    /**
     * Fetches a content list by resource id with default cache control; no highlight filtering is
     * applied here, unlike loadVideos.
     */
    @NonNull
    public static Single<List<FeedItemTeaser>> loadContentList(@NonNull final Context context, @NonNull final String resourceId) {
        return UefaRestClientProvider2.with(context).loadContentList(RequestHelper.CacheControl.DEFAULT, resourceId);
    }

    @NonNull
    public static Single<List<FeedItemTeaser>> loadVideos(@NonNull final Context context,
                                                          @NonNull final RequestHelper.CacheControl cacheControl,
                                                          @Nullable final String locale,
                                                          @Nullable final FeedItemTeaser.SubType subType,
                                                          @Nullable final Integer limit) {
        // Highlight ids are collected from the fetched teasers, and their access rights are
        // loaded. Teasers without access are removed, and the list is emitted. If the
        // access-rights Single errors, the returned Single errors too.
        return UefaRestClientProvider2.with(context)
                .loadVideos(cacheControl, new String[]{locale}, subType, limit)
                .flatMap(teasers -> {
                    // When the list holds no highlight video ids, the teasers are emitted as they
                    // are.
                    Set<String> listOfVideoIds = HighlightVideosHelper.collectHighlightVideoIdsFromTeaser(teasers);
                    if (!listOfVideoIds.isEmpty()) {
                        return MediaAccessRepository.loadAccessRights(context, listOfVideoIds)
                                .map(mediaAccessRights -> {
                                    // Mutates the list received from the request instead of
                                    // copying it, so the emitted list is the same instance minus
                                    // the removed highlights.
                                    HighlightVideosHelper.removeUnavailableHighlightsFromTeaser(teasers, mediaAccessRights);
                                    return teasers;
                                });
                    }
                    return Single.just(teasers);
                });
    }

    @NonNull
    public static Single<Article> loadArticle(@NonNull final RequestHelper.CacheControl cacheControl, @NonNull final Context context, @NonNull final String articleId) {
        // Rx counterpart of the callback loadArticle below; both take cacheControl before context.
        return UefaRestClientProvider2.with(context).loadArticle(cacheControl, articleId);
    }

    @NonNull
    public static Single<List<FeedItemTeaser>> loadMatchRelatedArticles(@NonNull final Context context,
                                                                        @NonNull final RequestHelper.CacheControl cacheControl,
                                                                        @NonNull final Set<String> matchUrls) {
        // Only match reports, reviews and background pieces are wanted, restricted to ARTICLE and
        // capped at 200 items.
        final List<FeedItemTeaser.SubType> subTypes = Arrays.asList(FeedItemTeaser.SubType.MATCH_REPORT, FeedItemTeaser.SubType.MATCH_REVIEW, FeedItemTeaser.SubType.MATCH_BACKGROUND);

        // The match URLs go, flattened, into the slot that loadNewsEditorialContent fills with its
        // null statsSubTypeString. Blacklist, locales, subType and tag stay null.
        return UefaRestClientProvider2.with(context).loadEditorialContent(cacheControl,
                null,
                null,
                "ARTICLE",
                null,
                null,
                RequestHelper.buildCommaSeparatedString(matchUrls.iterator()),
                RequestHelper.buildCommaSeparatedString(subTypes),
                200,
                null);
    }

    @NonNull
    public static Single<List<FeedItemTeaser>> loadArticlesForSeason(@NonNull final Context context,
                                                                     @NonNull final Integer seasonId,
                                                                     @NonNull final String country,
                                                                     @NonNull final String category,
                                                                     @NonNull final String subcategory,
                                                                     @NonNull final String locale) {

        // Media type is fixed to ARTICLE, competitions come from the inherited
        // getCompetitionIdArray, and default cache control is used.
        final String mediaType = "ARTICLE";

        return UefaRestClientProvider2.with(context)
                .loadEditorialContent(RequestHelper.CacheControl.DEFAULT, getCompetitionIdArray(), seasonId, country, category, subcategory, mediaType, locale);
    }

    @NonNull
    public static Single<List<FeedItemTeaser>> loadArticlesByTag(@NonNull final Context context,
                                                                 @NonNull final String seasonId,
                                                                 @NonNull final String locale) {

        // Same ARTICLE and competition filters as loadArticlesForSeason, but through a client
        // overload taking only seasonId and locale.
        final String mediaType = "ARTICLE";

        return UefaRestClientProvider2.with(context)
                .loadEditorialContent(RequestHelper.CacheControl.DEFAULT, getCompetitionIdArray(), seasonId, locale, mediaType);
    }

    @NonNull
    public static Single<List<FeedItemTeaser>> loadPhotosForSeason(@NonNull final Context context,
                                                                   @NonNull final Integer seasonId,
                                                                   @NonNull final String country,
                                                                   @NonNull final String category,
                                                                   @NonNull final String subcategory) {

        // Photo-gallery query; the false argument is a boolean of this client overload, passed as
        // a constant.
        final String mediaType = "PHOTO_GALLERY";

        return UefaRestClientProvider2.with(context)
                .loadEditorialContent(RequestHelper.CacheControl.DEFAULT, getCompetitionIdArray(), seasonId, country, category, subcategory, false, mediaType);
    }

    @NonNull
    public static Single<List<FeedItemTeaser>> loadVideosByAreaSectionAndSubType(@NonNull final Context context,
                                                                                 @NonNull final String area,
                                                                                 @NonNull final String section,
                                                                                 @Nullable final String subType,
                                                                                 @NonNull final Integer limit) {

        // VIDEO query filtered by area, section and optional subType; limit is required here,
        // unlike in loadVideos.
        final String mediaType = "VIDEO";

        return UefaRestClientProvider2.with(context)
                .loadEditorialContent(RequestHelper.CacheControl.DEFAULT, getCompetitionIdArray(), mediaType, area, section, subType, limit);
    }

    @NonNull
    public static Single<List<FeedItemTeaser>> loadVideosByIds(@NonNull final Context context, @NonNull final List<String> ids) {

        final String mediaType = "VIDEO";
        // For ids ["a", "b"] the request gets "a,b"; an empty list gives an empty string.
        final String resourceIds = TextUtils.join(",", ids);

        return UefaRestClientProvider2.with(context)
                .loadEditorialContent(RequestHelper.CacheControl.DEFAULT, getCompetitionIdArray(), mediaType, resourceIds);
    }

    public static void loadArticle(@NonNull final RequestHelper.CacheControl cacheControl, @Nullable final Context context, @NonNull final String id, @NonNull final RepositoryCallback<Article> repositoryCallback) {

        // With a null context no request is made and repositoryCallback is never invoked, so the
        // caller gets neither success nor failure.
        if (context != null) {

            UefaRestClientProvider.with(context).loadArticle(cacheControl, id, new Callback<Article>() {
                @Override
                public void success(final Article article, final Response response) {
                    repositoryCallback.success(article);
                }

                @Override
                public void failure(final RetrofitError error) {
                    // Retrofit errors are converted by the inherited handleError before reaching
                    // the listener.
                    handleError(error, repositoryCallback);
                }
            });
        }
    }

    // Editorial Content
    public static void loadEditorialContent(@Nullable final Context context,
                                            @NonNull final RequestHelper.CacheControl cacheControl,
                                            @NonNull final String[] competitionIds,
                                            @Nullable final String subTypeBlack,
                                            @Nullable final String mediaTypes,
                                            @Nullable final String author,
                                            @Nullable final String locale,
                                            @Nullable final String subTypeWhite,
                                            @Nullable final Integer limit,
                                            @Nullable final String supportedBuildVersions,
                                            @NonNull final RepositoryCallback<List<FeedItemTeaser>> repositoryCallback) {
        // Single request point for the callback overloads; a null context skips the request
        // silently. The client takes the blacklist before competitionIds, and its seventh argument
        // is always null here.
        if (context != null) {
            UefaRestClientProvider.with(context).loadEditorialContent(cacheControl,
                    subTypeBlack,
                    competitionIds,
                    mediaTypes,
                    author,
                    locale,
                    null,
                    subTypeWhite,
                    limit,
                    supportedBuildVersions,
                    new Callback<List<FeedItemTeaser>>() {
                        @Override
                        public void success(final List<FeedItemTeaser> itemTeasers, final Response response) {
                            // Success does not reach the listener directly: the teasers first go
                            // to loadHighlightsAvailability, which calls success once the
                            // highlight helper completes.
                            loadHighlightsAvailability(context,
                                    itemTeasers,
                                    repositoryCallback);
                        }

                        @Override
                        public void failure(final RetrofitError error) {
                            handleError(error, repositoryCallback);
                        }
                    });
        }
    }

    public static void loadEditorialContent(@Nullable final Context context,
                                            @NonNull final RequestHelper.CacheControl cacheControl,
                                            @Nullable final String locale,
                                            @Nullable final String subType,
                                            @Nullable final String tag,
                                            final boolean includeArticles,
                                            final boolean includePhotos,
                                            final boolean includeVideos,
                                            final boolean freeHighlightsIncluded,
                                            final boolean includePlayerBarometer,
                                            final boolean includeTeamOfTheWeek,
                                            @NonNull final RepositoryCallback<List<FeedItemTeaser>> repositoryCallback) {
        // The callback is checked even though it is annotated NonNull; if either it or the context
        // is null, nothing happens and no callback fires.
        if ((context != null) && (repositoryCallback != null)) {

            // Same flag handling as loadNewsEditorialContent, but the limit is always null here,
            // whatever includePhotos is.
            final List<FeedItemTeaser.Type> mediaTypes = getMediaTypesForEditorialContent(includeArticles, includePhotos, includeVideos);
            final List<FeedItemTeaser.SubType> invalidSubTypes = getSubTypeBlackListForEditorialContent(includeVideos, freeHighlightsIncluded, includePhotos);
            final List<FeedItemTeaser.SubType> validSubTypes = getSubTypeWhiteListForEditorialContent(includePlayerBarometer, includeTeamOfTheWeek);
            final String supportedBuildVersions = includePlayerBarometer ? "current" : null;

            if (!validSubTypes.isEmpty()) {
                invalidSubTypes.clear();
            }

            // Lists are flattened with RequestHelper.buildCommaSeparatedString before going to the
            // request overload above.
            loadEditorialContent(context, cacheControl, new String[]{locale}, RequestHelper.buildCommaSeparatedString(invalidSubTypes),
                    RequestHelper.buildCommaSeparatedString(mediaTypes), subType, tag, RequestHelper.buildCommaSeparatedString(validSubTypes), null, supportedBuildVersions, repositoryCallback);
        }
    }

    public static void loadEditorialContent(final Context context,
                                            @NonNull final RequestHelper.CacheControl cacheControl,
                                            @NonNull final String locale,
                                            final String subType,
                                            final String tag,
                                            final boolean includeArticles,
                                            final boolean includePhotos,
                                            final boolean includeVideos,
                                            final boolean freeHighlightsIncluded,
                                            final boolean includePlayerBarometer,
                                            final RepositoryCallback<List<FeedItemTeaser>> callback) {
        // Convenience overload that never requests team-of-the-week content.
        loadEditorialContent(context, cacheControl, locale, subType, tag, includeArticles, includePhotos, includeVideos, freeHighlightsIncluded, includePlayerBarometer, false, callback);
    }

    public static void loadGalleries(final Context context,
                                     @NonNull final RequestHelper.CacheControl cacheControl,
                                     @NonNull final String locale,
                                     final RepositoryCallback<List<FeedItemTeaser>> callback) {
        // Photo galleries only, with no subType, tag, video, free-highlight or player-barometer
        // handling.
        loadEditorialContent(context, cacheControl, locale, null, null, false, true, false, false, false, callback);
    }

    public static void loadLatestStories(@NonNull final RequestHelper.CacheControl cacheControl, @Nullable final Context context, @NonNull final String[] competitionIds, @NonNull final RepositoryCallback<List<FeedItemTeaser>> repositoryCallback) {
        if (context != null) {
            // All three media types, with no blacklist, whitelist, limit or build-version value;
            // only the competitions narrow the result.
            final List<FeedItemTeaser.Type> mediaTypes = Arrays.asList(FeedItemTeaser.Type.ARTICLE, FeedItemTeaser.Type.VIDEO, FeedItemTeaser.Type.PHOTO_GALLERY);
            loadEditorialContent(context, cacheControl, competitionIds, null, RequestHelper.buildCommaSeparatedString(mediaTypes), null, null, null, null, null, repositoryCallback);
        }
    }

    public static void loadLatestStories(@NonNull final RequestHelper.CacheControl cacheControl, @Nullable final Context context, @NonNull final String competitionId, @NonNull final RepositoryCallback<List<FeedItemTeaser>> repositoryCallback) {
        // Wraps the one competition id into an array for the overload above.
        loadLatestStories(cacheControl, context, new String[]{competitionId}, repositoryCallback);
    }

    public static void loadLatestStories(@NonNull final RequestHelper.CacheControl cacheControl, @Nullable final Context context, @NonNull final RepositoryCallback<List<FeedItemTeaser>> repositoryCallback) {
        // Uses every competition id from the inherited getCompetitionIdArray.
        loadLatestStories(cacheControl, context, getCompetitionIdArray(), repositoryCallback);
    }

    public static void loadHighlightsAvailability(@NonNull final Context context, final List<FeedItemTeaser> teasers, @NonNull final RepositoryCallback<List<FeedItemTeaser>> repositoryCallback) {
        // repositoryCallback.success fires only when the helper runs the completion lambda, with
        // the same list instance that was handed to the helper; this path never calls failure.
        HighlightVideosHelper.removeUnavailableHighlightsFromTeaser(context, teasers, () -> repositoryCallback.success(teasers));
    }

    public static void loadMatchRelatedArticles(@Nullable final Context context, @NonNull final RequestHelper.CacheControl cacheControl, @NonNull final List<String> matchUrls, @NonNull final RepositoryCallback<List<FeedItemTeaser>> repositoryCallback) {
        // Callback twin of the Rx loadMatchRelatedArticles with the same filters and limit. It
        // takes a List instead of a Set and passes results through without highlight filtering.
        if (context != null) {
            final List<FeedItemTeaser.SubType> subTypes = Arrays.asList(FeedItemTeaser.SubType.MATCH_REPORT, FeedItemTeaser.SubType.MATCH_REVIEW, FeedItemTeaser.SubType.MATCH_BACKGROUND);
            UefaRestClientProvider.with(context).loadEditorialContent(cacheControl,
                    null,
                    null,
                    "ARTICLE",
                    null,
                    null,
                    RequestHelper.buildCommaSeparatedString(matchUrls.iterator()),
                    RequestHelper.buildCommaSeparatedString(subTypes),
                    200,
                    null,
                    new Callback<List<FeedItemTeaser>>() {
                        @Override
                        public void success(final List<FeedItemTeaser> objects, final Response response) {
                            repositoryCallback.success(objects);
                        }

                        @Override
                        public void failure(final RetrofitError error) {
                            handleError(error, repositoryCallback);
                        }
                    });
        }
    }

    public static void loadRelatedArticles(@NonNull final RequestHelper.CacheControl cacheControl, @Nullable final Context context, @NonNull final Article article, @NonNull RepositoryCallback<LinkedHashMap<String, Article>> repositoryCallback) {
        // Only ARTICLE relations are loaded. count is a one-element array so the anonymous
        // callbacks can decrement one shared counter; it starts at the number of relations, and
        // the result is delivered when it reaches zero.
        final List<ContentRelation> relatedArticleRelations = ContentRelation.filter(article.getRelations(), ContentRelation.Type.ARTICLE);
        final int[] count = {relatedArticleRelations.size()};

        // Keys are put in relation order before any load starts, so the LinkedHashMap keeps that
        // order whichever response arrives first; a later put on an existing key keeps its
        // position.
        LinkedHashMap<String, Article> relatedArticles = new LinkedHashMap<>();

        // No related articles is reported as a failure, not as an empty map.
        if (relatedArticleRelations.isEmpty()) {
            repositoryCallback.failure(new RepositoryError());
        } else {
            for (final ContentRelation relatedArticle : relatedArticleRelations) {
                relatedArticles.put(relatedArticle.getId(), null);

                loadArticle(cacheControl, context, relatedArticle.getId(), new RepositoryCallback<Article>() {
                    @Override
                    public void success(final Article article) {
                        // Replaces the null placeholder stored for this id with the loaded
                        // article.
                        relatedArticles.put(article.getId(), article);
                        count[0]--;
                        if (count[0] == 0) {
                            repositoryCallback.success(relatedArticles);
                        }
                    }

                    @Override
                    public void failure(final RepositoryError error) {
                        // A failed article is dropped from the map. With three relations where the
                        // second fails, count goes 3, 2, 1, 0, and success gets the first and
                        // third in relation order; if all three fail, the map is empty and failure
                        // gets the last error.
                        relatedArticles.remove(relatedArticle.getId());
                        count[0]--;
                        if (count[0] == 0) {

                            if (relatedArticles.isEmpty()) {
                                repositoryCallback.failure(error);
                            } else {
                                repositoryCallback.success(relatedArticles);
                            }
                        }
                    }
                });
            }
        }
    }
}
