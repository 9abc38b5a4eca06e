/*
 * Declares the Retrofit endpoints of the editorial backend, and every method returns an RxJava
 * Single that emits one parsed response. Fixed filters such as content type, aggregator, sort,
 * limit and hide-from-app are written into each @GET path from the constant objects at the bottom.
 * Per-call filters are added as @Query parameters whose keys come from QueryKey. List searches go
 * through /api/cachedsearch/build and are wrapped in ListResponse, single pages are fetched from
 * /api/pages by id or by url, and live blog posts and updates use /api/liveblogs with their own
 * aggregator.
 */
package com.bradara.android.core.api.eidos

import com.bradara.android.core.api.eidos.model.ArticleDetailModel
import com.bradara.android.core.api.eidos.model.ContentData
import com.bradara.android.core.api.eidos.model.ContentDataModel
import com.bradara.android.core.api.eidos.model.ContentListHolderTeaser
import com.bradara.android.core.api.eidos.model.GalleryDetailModel
import com.bradara.android.core.api.eidos.model.ListResponse
import com.bradara.android.core.api.eidos.model.PageResponse
import com.bradara.android.core.api.eidos.model.VideoDetailData
import com.bradara.android.core.api.eidos.model.VideoDetailModel
import com.bradara.android.core.api.eidos.model.liveblog.LiveBlogListResponse
import com.bradara.android.core.api.eidos.model.liveblog.LiveBlogModel
import com.bradara.android.core.api.eidos.model.liveblog.LiveBlogPageModel
import com.bradara.android.core.api.eidos.model.liveblog.LiveBlogPost
import com.bradara.android.core.api.eidos.model.liveblog.LiveBlogUpdateModel
import com.bradara.android.core.api.eidos.model.spectator.SpectatorContentData
import com.bradara.android.core.api.eidos.model.spectator.SpectatorContentListModel
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Annotation arguments must be compile-time constants, so the path strings can only be built from
 * the const val aliases below and not from runtime values.
 */
interface EidosApi {

    // +++ ARTICLES +++

    @GET("/api/cachedsearch/build?${Type.article}&${Aggregator.list}&${Sort.firstPublicationDateASC}&${Limit.twenty}&${HideFromApp.notTrue}")
    fun loadArticles(
        @Query(QueryKey.language) language: String,
        @Query(QueryKey.competitions) competition: String
    ): Single<ListResponse<ContentData>>

    /**
     * Retrofit expands each Set into one repeated key per element, so matchIds {"a","b"} sends the
     * matchId key twice, once with a and once with b. This method fixes a limit of 200, where
     * loadArticles fixes 20.
     */
    @GET("/api/cachedsearch/build?${Type.article}&${Aggregator.list}&${Limit.twoHundred}&${Sort.firstPublicationDateASC}&${HideFromApp.notTrue}")
    fun loadMatchRelatedArticles(
        @Query(QueryKey.language) language: String,
        @Query(QueryKey.kind) subTypes: Set<String>,
        @Query(QueryKey.matchId) matchIds: Set<String>
    ): Single<ListResponse<ContentData>>

    /**
     * The id is substituted into the {id} placeholder. This route is shared with loadVideoDetail,
     * loadGalleryDetail, loadLiveBlogById and loadResourceById, and only the parsed response type
     * differs, so the caller must pick the method that matches the content kind.
     */
    @GET("/api/pages/{${PathKey.id}}?${Aggregator.page}")
    fun loadArticleById(@Path(PathKey.id) id: String): Single<PageResponse<ArticleDetailModel>>

    /**
     * Looks a page up by its url query value instead of by id. loadContentListByTag,
     * loadResourceByTag and loadSpectatorContentListByTag use the same request and differ only in
     * response type.
     */
    @GET("/api/pages?${Aggregator.page}")
    fun loadArticleByTag(@Query(QueryKey.url) tag: String): Single<PageResponse<ArticleDetailModel>>

    /**
     * The Draws kind is fixed in the path and results are narrowed by round id. No limit is
     * written in the path and none is passed.
     */
    @GET("/api/cachedsearch/build?${Aggregator.list}&${Type.article}&${SubType.draws}&${Sort.firstPublicationDateASC}&${HideFromApp.notTrue}")
    fun loadDrawProceduresArticle(
        @Query(QueryKey.competitions) competition: String,
        @Query(QueryKey.language) language: String,
        @Query(QueryKey.roundId) roundId: String
    ): Single<ListResponse<ContentData>>

    // +++ VIDEOS +++

    @GET("/api/cachedsearch/build?${Type.video}&${Aggregator.list}&${Sort.firstPublicationDateASC}&${HideFromApp.notTrue}")
    fun loadVideos(
        @Query(QueryKey.limit) limit: Int,
        @Query(QueryKey.language) language: String,
        @Query(QueryKey.competitions) competition: String,
        @Query(QueryKey.kind) subType: String?
    ): Single<ListResponse<ContentData>>

    /**
     * Each entry of matchId becomes its own repeated query key. The response is parsed as
     * VideoDetailData rather than ContentData.
     */
    @GET("/api/cachedsearch/build?${Aggregator.list}&${SubType.highlights}&${Sort.firstPublicationDateASC}&${Type.video}&${HideFromApp.notTrue}")
    fun loadHighlights(
        @Query(QueryKey.matchId) matchId: List<String>,
        @Query(QueryKey.language) language: String
    ): Single<ListResponse<VideoDetailData>>

    /**
     * Same request as loadArticleById, parsed as VideoDetailModel.
     */
    @GET("/api/pages/{${PathKey.id}}?${Aggregator.page}")
    fun loadVideoDetail(@Path(PathKey.id) id: String): Single<PageResponse<VideoDetailModel>>

    @GET("/api/cachedsearch/build?${Type.video}&${Aggregator.list}&${Sort.firstPublicationDateASC}&${HideFromApp.notTrue}")
    fun loadVideosBySeasonsAndSubtype(
        @Query(QueryKey.language) language: String,
        @Query(QueryKey.competitions) competition: String,
        @Query(QueryKey.section) section: String,
        @Query(QueryKey.season) seasons: Set<String>,
        @Query(QueryKey.kind) subType: String?,
        @Query(QueryKey.limit) limit: Int
    ): Single<ListResponse<ContentData>>

    /**
     * Unlike loadVideos, the kind is required here, and no limit is sent.
     */
    @GET("/api/cachedsearch/build?${Aggregator.list}&${Type.video}&${Sort.firstPublicationDateASC}&${HideFromApp.notTrue}")
    fun loadVideosWithSubtypeForCompetition(
        @Query(QueryKey.kind) subType: String,
        @Query(QueryKey.competitions) competition: String,
        @Query(QueryKey.language) language: String,
    ): Single<ListResponse<VideoDetailData>>

    // +++ GALLERIES +++

    @GET("/api/cachedsearch/build?${Type.gallery}&${Aggregator.list}&${Sort.firstPublicationDateASC}&${Limit.twenty}&${HideFromApp.notTrue}")
    fun loadGalleriesByCompetition(
        @Query(QueryKey.language) language: String,
        @Query(QueryKey.competitions) competition: String
    ): Single<ListResponse<ContentData>>

    /**
     * All five filters are required, and the result is capped at 20 by the fixed limit.
     */
    @GET("/api/cachedsearch/build?${Type.gallery}&${Aggregator.list}&${Sort.firstPublicationDateASC}&${Limit.twenty}&${HideFromApp.notTrue}")
    fun loadGalleriesByCompetitionSectionSubTypeAndSeason(
        @Query(QueryKey.language) language: String,
        @Query(QueryKey.competitions) competition: String,
        @Query(QueryKey.section) section: String,
        @Query(QueryKey.kind) subType: String,
        @Query(QueryKey.season) season: String
    ): Single<ListResponse<ContentData>>

    /**
     * Same request as loadArticleById, parsed as GalleryDetailModel.
     */
    @GET("/api/pages/{${PathKey.id}}?${Aggregator.page}")
    fun loadGalleryDetail(@Path(PathKey.id) id: String): Single<PageResponse<GalleryDetailModel>>

    // +++ LIVE BLOG +++

    @GET("/api/cachedsearch/build?${Aggregator.list}&${Type.liveblog}&${LiveBlogType.match}&${HideFromApp.notTrue}")
    fun loadLiveBlogForMatch(
        @Query(QueryKey.language) language: String,
        @Query(QueryKey.matchId) matchId: String
    ): Single<ListResponse<LiveBlogModel>>

    /**
     * Draw counterpart of the match lookup above. It fixes lbType to DRAW and filters by round id
     * instead of match id. Neither lookup sets a sort or a limit.
     */
    @GET("/api/cachedsearch/build?${Aggregator.list}&${Type.liveblog}&${LiveBlogType.draw}&${HideFromApp.notTrue}")
    fun loadLiveBlogForDraw(
        @Query(QueryKey.language) language: String,
        @Query(QueryKey.roundId) roundId: String
    ): Single<ListResponse<LiveBlogModel>>

    /**
     * Same page request as loadArticleById, parsed as LiveBlogPageModel.
     */
    @GET("/api/pages/{${PathKey.id}}?${Aggregator.page}")
    fun loadLiveBlogById(@Path(PathKey.id) id: String): Single<PageResponse<LiveBlogPageModel>>

    /**
     * A null fromPostId leaves the from parameter out of the request. The caller must always give
     * the limit.
     */
    @GET("/api/liveblogs/{${PathKey.liveBlogId}}/posts?${Aggregator.liveblog}")
    fun loadLiveBlogPosts(
        @Path(PathKey.liveBlogId) liveblogId: String,
        @Query(QueryKey.from) fromPostId: String? = null,
        @Query(QueryKey.limit) limit: Int
    ): Single<LiveBlogListResponse<LiveBlogPost>>

    /**
     * Asks for the updates tied to the given version string of the live blog.
     */
    @GET("/api/liveblogs/{${PathKey.liveBlogId}}/updates?${Aggregator.liveblog}")
    fun loadLiveBlogUpdates(
        @Path(PathKey.liveBlogId) liveblogId: String,
        @Query(QueryKey.version) version: String
    ): Single<LiveBlogListResponse<LiveBlogUpdateModel>>

    // +++ CONTENTLIST +++

    @GET("/api/pages?${Aggregator.page}")
    fun loadContentListByTag(@Query(QueryKey.url) url: String): Single<ContentListHolderTeaser>

    // +++ RELATED CONTENT +++

    @GET("/api/pages/{${PathKey.id}}?${Aggregator.page}")
    fun loadResourceById(@Path(PathKey.id) id: String): Single<PageResponse<ContentDataModel>>

    /**
     * Same request as loadArticleByTag, parsed as ContentDataModel.
     */
    @GET("/api/pages?${Aggregator.page}")
    fun loadResourceByTag(@Query(QueryKey.url) tag: String): Single<PageResponse<ContentDataModel>>

    // +++ THIRD PARTIES +++

    @GET("/api/cachedsearch/build?${Type.gallery_article_video}&${Section.thirdPartiesBarometer}&${Aggregator.list}&${Sort.firstPublicationDateASC}&${HideFromApp.notTrue}")
    fun loadBarometerContent(
        @Query(QueryKey.language) language: String,
        @Query(QueryKey.competitions) competition: String,
        @Query(QueryKey.season) season: String,
    ): Single<ListResponse<ContentData>>

    /**
     * Like the barometer query but for the TOTW section. It has no season filter and fixes a limit
     * of 20.
     */
    @GET("/api/cachedsearch/build?${Type.gallery_article_video}&${Section.thirdPartiesTOTW}&${Aggregator.list}&${Limit.twenty}&${Sort.firstPublicationDateASC}&${HideFromApp.notTrue}")
    fun loadTeamOfTheWeekContent(
        @Query(QueryKey.language) language: String,
        @Query(QueryKey.competitions) competition: String,
    ): Single<ListResponse<ContentData>>

    // +++ SPECTATOR +++

    @GET("/api/pages?${Aggregator.page}")
    fun loadSpectatorContentListByTag(
        @Query(QueryKey.url) tag: String
    ): Single<PageResponse<SpectatorContentListModel>>

    /**
     * Only the list aggregator is fixed here: no type, sort, limit or hide-from-app filter is
     * added. A null subType or stadimId is left out of the query.
     */
    @GET("/api/cachedsearch/build?${Aggregator.list}")
    fun loadSpectatorResourceByQuery(
        @Query(QueryKey.language) language: String,
        @Query(QueryKey.eventType) type: String,
        @Query(QueryKey.eventSubType) subType: String?,
        @Query(QueryKey.stadiumId) stadimId: String?
    ): Single<ListResponse<SpectatorContentData>>

    // quick aliases
    object PathKey {
        // Must match the {id} placeholder name in the paths, because Retrofit binds @Path by name.
        const val id = "id"
        // Must match the {liveblogId} placeholder in the two /api/liveblogs routes.
        const val liveBlogId = "liveblogId"
    }

    object QueryKey {
        const val aggregator = "aggregator"
        const val type = "type"
        const val language = "param.attributes.language"
        const val hideFromApp = "param.attributes.hideFromApp"
        const val limit = "limit"
        const val sorting = "sorting"
        const val section = "param.attributes.main.section"
        const val competitions = "param.attributes.competitions"
        const val kind = "param.attributes.main.kind"
        /**
         * When a method passes a Set or List, this key is repeated once per match id.
         */
        const val matchId = "param.attributes.footballEntities.match.matchId"
        const val lbType = "param.attributes.liveblogData.lbType"
        const val roundId = "param.attributes.footballEntities.round.roundId"
        const val stadiumId = "param.attributes.footballEntities.stadium.stadiumId"
        const val eventSubType = "param.attributes.event.subTypes"
        const val eventType = "param.attributes.event.type"
        const val season = "param.attributes.main.season"
        const val url = "url"
        const val from = "from"
        const val version = "version"
    }

    /**
     * Each value is a complete key=value fragment. page is used on /api/pages, list on
     * cachedsearch and liveblog on the /api/liveblogs routes.
     */
    object Aggregator {
        const val page = "aggregator=lightpagejson"
        const val list = "aggregator=lightnodejson"
        const val liveblog = "aggregator=lightliveblogjson"
    }

    /**
     * Values are slash-separated type paths. gallery_article_video lists three types separated by
     * commas in a single value.
     */
    object Type {
        const val article = "type=article"
        const val gallery_article_video = "type=article/gallery,article,article/videostory"
        const val gallery = "type=article/gallery"
        const val video = "type=article/videostory"
        const val liveblog = "type=liveblog"
    }

    /**
     * The value is sent as written, including the leading minus before the field name.
     */
    object Sort {
        const val firstPublicationDateASC = "sorting=-attributes.firstPublicationDate"
    }

    object HideFromApp {
        const val notTrue = "param.attributes.hideFromApp!=true"
    }

    object Limit {
        const val twenty = "limit=20"
        const val twoHundred = "limit=200"
    }

    /**
     * Fixed values for the same attribute that QueryKey.kind names.
     */
    object SubType {
        const val highlights = "param.attributes.main.kind=Highlights"
        const val draws = "param.attributes.main.kind=Draws"
    }

    object Section {
        /**
         * Already percent-encoded: %20 is a space and %2F is a slash, so the value decodes to "3rd
         * Parties/Barometer".
         */
        const val thirdPartiesBarometer = "param.attributes.main.section=3rd%20Parties%2FBarometer"
        const val thirdPartiesTOTW = "param.attributes.main.section=3rd%20Parties%2FTOTW"
    }

    /**
     * Fixed values for the attribute that QueryKey.lbType names.
     */
    object LiveBlogType {
        const val match = "param.attributes.liveblogData.lbType=MATCH_BLOG"
        const val draw = "param.attributes.liveblogData.lbType=DRAW"
    }
}
