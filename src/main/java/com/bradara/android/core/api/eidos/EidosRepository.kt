/*
 * Wraps the API obtained from EidosApiFactory.with(context) and reshapes each response into the
 * app's content models as an RxJava Single. Each method first builds its request arguments, either
 * from plain parameters, from a URL made by EidosUrlParamBuilder, or from a language lowercased
 * with the default locale. Most list methods then follow one path: map the response to a list,
 * flatten it into an Observable, map each item, optionally filter, and collect with toList, so no
 * items give an empty list rather than an error. The single-item live blog and draw article
 * methods use firstOrError instead, so an empty result fails the Single. The object holds no
 * mutable state, so the methods can be called in any order.
 */
package com.bradara.android.core.api.eidos

import android.content.Context

import com.bradara.android.core.api.eidos.model.ArticleDetailModel
import com.bradara.android.core.api.eidos.model.ContentData
import com.bradara.android.core.api.eidos.model.GalleryDetailData
import com.bradara.android.core.api.eidos.model.VideoDetailData
import com.bradara.android.core.api.eidos.model.liveblog.LiveBlogListResponse
import com.bradara.android.core.api.eidos.model.liveblog.LiveBlogModel
import com.bradara.android.core.api.eidos.model.liveblog.LiveBlogPageModel
import com.bradara.android.core.api.eidos.model.liveblog.LiveBlogPost
import com.bradara.android.core.api.eidos.model.liveblog.LiveBlogUpdateModel
import com.bradara.android.core.api.eidos.model.spectator.SpectatorContentData
import com.bradara.android.core.api.eidos.model.spectator.SpectatorContentListNode

import io.reactivex.Single

import java.util.Locale

import kotlin.jvm.JvmStatic

object EidosRepository {

    const val KIND_FINALS = "Finals"
    const val KIND_CLASSICS = "Classics"
    const val KIND_LEGENDS = "Legends"
    const val SECTION_EDITORIAL = "Editorial"

    @JvmStatic
    fun loadDrawProceduresArticleId(
            context: Context,
            competition: String,
            roundId: String,
            language: String
    ): Single<String> {
        // The lowercasing follows the device's default locale, so "EN" becomes "en"; under a
        // Turkish default, "I" lowers to a dotless i.
        val drawLocale = language.toLowerCase(Locale.getDefault())
        // Only the first article's id is used; no article ends in NoSuchElementException, which
        // arrives as the Single's error.
        return EidosApiFactory
                .with(context)
                .loadDrawProceduresArticle(competition, drawLocale, roundId)
                .map(DrawProceduresArticleIdResultMapper)
                .flattenAsObservable { it }
                .map(DrawProceduresArticleIdItemToNodeData)
                .filter(DrawProceduresArticleTypeFilter)
                .map(DrawProceduresArticleIdMapper)
                .firstOrError()
    }

    @JvmStatic
    fun loadLiveBlogPosts(context: Context, liveblogId: String, fromPostId: String? = null):
            Single<LiveBlogListResponse<LiveBlogPost>> {

        // Every page asks for 20 posts; when fromPostId is left null, that null is passed on
        // unchanged and no starting post is named.
        return EidosApiFactory
                .with(context)
                .loadLiveBlogPosts(liveblogId, fromPostId, 20)
    }

    /**
     * One request and one map, so any error from the API call or the mapper reaches the subscriber
     * as the Single's error.
     */
    @JvmStatic
    fun loadResourceById(context: Context, id: String): Single<ContentData> {
        return EidosApiFactory
                .with(context)
                .loadResourceById(id)
                .map(ResourceByIdPageMapper)
    }

    @JvmStatic
    fun loadResourceByTag(context: Context, tag: String, language: String):
            Single<ContentData> {
        // The tag and language go into the URL here instead of into separate query arguments; the
        // other by-tag methods build their URL the same way.
        val url = EidosUrlParamBuilder(tag, language).build()
        return EidosApiFactory
                .with(context)
                .loadResourceByTag(url)
                .map(ResourceByTagPageMapper)
    }

    /**
     * The return type is inferred from the mapper's result, so changing ArticleByIdModelMapper
     * changes this method's signature too.
     */
    @JvmStatic
    fun loadArticleById(context: Context, id: String) = EidosApiFactory
            .with(context)
            .loadArticleById(id)
            .map(ArticleByIdModelMapper)

    /**
     * Here the language is lowercased before the call, while loadBarometerContent and most others
     * pass it as given; the result is a Single of a list, empty when the response has no items.
     */
    @JvmStatic
    fun loadArticlesByCompetition(context: Context, competitionId: String, language: String) =
            EidosApiFactory
                    .with(context)
                    .loadArticles(language.toLowerCase(Locale.getDefault()), competitionId)
                    .map(ArticlesByCompetitionResultMapper).flattenAsObservable(ArticlesByCompetitionListIdentity)
                    .map(ArticlesByCompetitionItemToNodeData)
                    .toList()

    @JvmStatic
    fun loadArticleByTag(context: Context, tag: String, language: String):
            Single<ArticleDetailModel> {
        val url = EidosUrlParamBuilder(tag, language).build()
        return EidosApiFactory
                .with(context)
                .loadArticleByTag(url)
                .map(ArticleByTagModelMapper)
    }

    /**
     * The language is forwarded unchanged, and the argument order is language, competition,
     * season, not the order of this method's parameters.
     */
    @JvmStatic
    fun loadBarometerContent(context: Context, competitionId: String,
                             language: String, season: String
    ): Single<List<ContentData>> {
        return EidosApiFactory
                .with(context)
                .loadBarometerContent(language, competitionId, season)
                .map(BarometerContentResultMapper)
                .flattenAsObservable(BarometerContentListIdentity)
                .map(BarometerContentItemToNodeData)
                .toList()
    }

    /**
     * firstOrError comes before the item mapper, so only the first live blog is converted and any
     * later ones are dropped; an empty list fails with NoSuchElementException.
     */
    @JvmStatic
    fun loadLiveBlogForMatch(context: Context, language: String, matchId: String):
            Single<LiveBlogModel> {
        return EidosApiFactory
                .with(context)
                .loadLiveBlogForMatch(language, matchId)
                .map(LiveBlogForMatchResponseMapper)
                .flattenAsObservable(LiveBlogForMatchListIdentity)
                .firstOrError()
                .map(LiveBlogForMatchItemMapper)
    }

    /**
     * Passed straight through with no mapping, so the caller receives the API's response type as
     * is.
     */
    @JvmStatic
    fun loadLiveBlogUpdates(context: Context, liveblogId: String, version: String):
            Single<LiveBlogListResponse<LiveBlogUpdateModel>> {
        return EidosApiFactory
                .with(context)
                .loadLiveBlogUpdates(liveblogId, version)
    }

    /**
     * Same shape as loadLiveBlogForMatch, keyed by round: only the first entry is mapped, and an
     * empty list becomes a NoSuchElementException error.
     */
    @JvmStatic
    fun loadLiveBlogForDraw(context: Context, language: String, roundId: String):
            Single<LiveBlogModel> {
        return EidosApiFactory
                .with(context)
                .loadLiveBlogForDraw(language, roundId)
                .map(LiveBlogForDrawResultMapper)
                .flattenAsObservable(LiveBlogForDrawListIdentity)
                .firstOrError()
                .map(LiveBlogForDrawItemMapper)
    }

    @JvmStatic
    fun loadHighlights(
            context: Context,
            matchIds: Set<String>,
            language: String
    ): Single<List<VideoDetailData>> {
        // sorted() turns the set into a list in natural order, so {"b", "a"} is always sent as
        // ["a", "b"] whatever the set's iteration order.
        return EidosApiFactory.with(context)
                .loadHighlights(matchIds.sorted(), language)
                .map(HighlightsResultMapper)
                .flattenAsObservable(HighlightsListIdentity)
                .map(HighlightsItemToNodeData)
                .toList()
    }

    /**
     * The nodes the page links name; no page link ids fail the Single with NullPointerException.
     */
    @JvmStatic
    fun loadVideoListByTag(context: Context, tag: String, language: String): Single<List<ContentData>> {

        val url = EidosUrlParamBuilder(tag, language).build()

        return EidosApiFactory
                .with(context)
                .loadContentListByTag(url)
                .map(VideoListByTagTeaserFilter)
    }

    /**
     * The list's title paired with the nodes the page links name; no page link ids fail the
     * Single with NullPointerException.
     */
    @JvmStatic
    fun loadVideoListWithTitleByTag(context: Context, tag: String, language: String): Single<Pair<String, List<ContentData>>> {

        // The same URL building as loadVideoListByTag, so both methods hit the same endpoint for a
        // given tag and language.
        val url = EidosUrlParamBuilder(tag, language).build()

        // The first map pulls out the title and the nodes, and the second pairs them into
        // Pair<String, List<ContentData>>.
        return EidosApiFactory
                .with(context)
                .loadContentListByTag(url)
                .map(VideoListWithTitleByTagTeaserMapper)
                .map(VideoListWithTitleByTagModelPair)
    }

    /**
     * The API takes the language before the competition id, the reverse of this method's parameter
     * order.
     */
    @JvmStatic
    fun loadTeamOfTheWeekContent(context: Context, competitionId: String, language: String): Single<List<ContentData>> {
        return EidosApiFactory
                .with(context)
                .loadTeamOfTheWeekContent(language, competitionId)
                .map(TeamOfTheWeekContentResponseMapper)
                .flattenAsObservable(TeamOfTheWeekContentListIdentity)
                .map(TeamOfTheWeekContentItemMapper)
                .toList()
    }

    /**
     * Arguments are reordered for the API: language, then subTypes, then matchIds.
     */
    @JvmStatic
    fun loadMatchRelatedArticles(context: Context, language: String, matchIds: Set<String>, subTypes: Set<String>): Single<List<ContentData>> {
        return EidosApiFactory
                .with(context)
                .loadMatchRelatedArticles(language, subTypes, matchIds)
                .map(MatchRelatedArticlesResponseMapper)
                .flattenAsObservable(MatchRelatedArticlesListIdentity)
                .map(MatchRelatedArticleItemMapper)
                .toList()
    }

    /**
     * With blacklistType null or empty every item is kept; otherwise items whose subType matches
     * it ignoring case are dropped, so "highlights" removes an item of subType "Highlights", and
     * an item with a null subType is kept.
     */
    @JvmStatic
    fun loadGalleriesByCompetition(context: Context, competitionId: String, language: String, blacklistType: String? = null):
            Single<List<ContentData>> {
        return EidosApiFactory
                .with(context)
                .loadGalleriesByCompetition(language, competitionId)
                .map(GalleriesByCompetitionResultMapper)
                .flattenAsObservable(GalleriesByCompetitionListIdentity)
                .map(GalleriesByCompetitionItemToNodeData)
                .filter { contentData ->
                    blacklistType.isNullOrEmpty() || !contentData.subType.equals(blacklistType, true)
                }
                .toList()
    }

    /**
     * All five filters go to the API in the order language, competition, section, subType, season,
     * and the results are mapped one by one into a list.
     */
    @JvmStatic
    fun loadGalleriesByCompetitionSectionSubTypeAndSeason(context: Context, competitionId: String,
                                                          language: String,
                                                          section: String,
                                                          subType: String,
                                                          season: String): Single<List<ContentData>> {
        return EidosApiFactory
                .with(context)
                .loadGalleriesByCompetitionSectionSubTypeAndSeason(
                        language,
                        competitionId,
                        section,
                        subType,
                        season
                )
                .map(GalleriesBySectionSubTypeAndSeasonResultMapper)
                .flattenAsObservable(GalleriesBySectionSubTypeAndSeasonListIdentity)
                .map(GalleriesBySectionSubTypeAndSeasonItemToNodeData)
                .toList()
    }

    /**
     * A single detail request, mapped once into GalleryDetailData.
     */
    @JvmStatic
    fun loadGalleryById(context: Context, id: String): Single<GalleryDetailData> {
        return EidosApiFactory
                .with(context)
                .loadGalleryDetail(id)
                .map(GalleryByIdDataMapper)
    }

    /**
     * A single detail request, mapped once into VideoDetailData.
     */
    @JvmStatic
    fun loadVideoById(context: Context, id: String): Single<VideoDetailData> {
        return EidosApiFactory
                .with(context)
                .loadVideoDetail(id)
                .map(VideoByIdPageMapper)
    }

    /**
     * The API receives subType before limit, the reverse of this method's parameter order, and
     * subType defaults to null.
     */
    @JvmStatic
    fun loadVideosBySeasonsAndSubType(context: Context, language: String, competitionId: String,
                                             section: String, seasons: Set<String>, limit: Int, subType: String? = null): Single<List<ContentData>> {
        return EidosApiFactory
                .with(context)
                .loadVideosBySeasonsAndSubtype(language, competitionId, section, seasons, subType,
                        limit)
                .map(VideosBySeasonsResponseToList)
                .flattenAsObservable(VideosBySeasonsListIdentity)
                .map(VideosBySeasonsItemToContent)
                .toList()
    }

    /**
     * Reuses loadVideosWithSubtype with a null subtype, then drops items whose subType is in the
     * list by exact, case-sensitive match, unlike the ignore-case check in
     * loadGalleriesByCompetition; an empty blacklist keeps every item.
     */
    @JvmStatic
    fun loadVideos(context: Context, competitionId: String,
                          language: String, limit: Int, listOfSubtypesBlacklist : List<String>): Single<List<ContentData>> {
        return loadVideosWithSubtype(context, competitionId, language, null, limit)
                .flattenAsObservable(VideosListIdentity)
                .filter { contentData ->
                    listOfSubtypesBlacklist.isEmpty() || !listOfSubtypesBlacklist.contains(contentData.subType)
                }
                .toList()
    }

    /**
     * The API takes limit first, then language, competition and subtype; a null subtype is
     * forwarded as is.
     */
    @JvmStatic
    fun loadVideosWithSubtype(context: Context, competitionId: String,
                                     language: String,
                                     subtype: String?,
                                     limit: Int): Single<List<ContentData>> {
        return EidosApiFactory
                .with(context)
                .loadVideos(limit, language, competitionId, subtype)
                .map(VideosBySubTypeResponseToList)
                .flattenAsObservable(VideosBySubTypeListIdentity)
                .map(VideosBySubTypeItemToContent)
                .toList()
    }

    /**
     * Items are mapped into VideoDetailData rather than ContentData, so the result has the same
     * element type as loadHighlights.
     */
    @JvmStatic
    fun loadVideosBySubTypeAndCompetition(context: Context, subtype: String,
                                                   competitionId: String,
                                                   language: String): Single<List<VideoDetailData>> {
        return EidosApiFactory
                .with(context)
                .loadVideosWithSubtypeForCompetition(subtype, competitionId, language)
                .map(VideosBySubTypeCompetitionResponseToList)
                .flattenAsObservable(VideosBySubTypeCompetitionListIdentity)
                .map(VideosBySubTypeCompetitionItemToDetail)
                .toList()
    }

    fun loadLiveBlogById(
            context: Context,
            id: String
    ): Single<LiveBlogPageModel> {
        return EidosApiFactory.with(context).loadLiveBlogById(id)
                .map(LiveBlogByIdModelMapper)
    }

    /**
     * The nodes the page links name, in the nodes map order; no page link ids throw
     * NullPointerException.
     */
    fun loadSpectatorContentListByTag(context: Context, tag: String, language: String): Single<List<SpectatorContentListNode>>{
        // Two maps in a row: the page is mapped first, then its nodes are filtered to those the
        // page links name.
        val url = EidosUrlParamBuilder(tag, language).build()
        return EidosApiFactory
                .with(context)
                .loadSpectatorContentListByTag(url)
                .map(SpectatorContentListPageMapper)
                .map(SpectatorContentListNodesFilter)
    }

    fun loadSpectatorResourceByQuery(
            context: Context,
            language: String,
            type: String,
            subType: String?,
            stadiumId: String?
    ): Single<List<SpectatorContentData>> {
        // The same default-locale lowercasing as loadDrawProceduresArticleId, applied before the
        // query is sent.
        val drawLocale = language.toLowerCase(Locale.getDefault())
        return EidosApiFactory.with(context)
                .loadSpectatorResourceByQuery(drawLocale, type, subType, stadiumId)
                .map(SpectatorResourceByQueryResponseMapper)
    }
}
