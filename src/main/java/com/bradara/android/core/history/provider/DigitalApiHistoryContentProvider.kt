/*
 * Supplies the history screens with editorial content through the HistoryContentProvider contract,
 * with every method delegating to EditorialRepository and shaping the result as an RxJava Single.
 * The video-list loaders query the fixed "Competitions"/"History" area and section, differing only
 * in subtype. The article-based loaders narrow fetched items to ContentTeaser entries that carry
 * relations of a given type, then resolve those relation ids through HistoryService, often with a
 * second repository call. Tags and content-list ids come from string resources, so a Context is
 * required on every call.
 */
package com.bradara.android.core.history.provider

import android.content.Context
import com.bradara.android.core.history.R
import com.bradara.android.core.history.service.HistoryService
import com.bradara.android.core.rest.model.ContentTeaser
import com.bradara.android.core.rest.model.article.ContentRelation
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser
import com.bradara.android.core.rest.model.photo.PhotoGalleryTeaser
import com.bradara.android.core.rest.repository.EditorialRepository
import io.reactivex.Single

object DigitalApiHistoryContentProvider : HistoryContentProvider {

    /**
     * Subtype labels passed to loadVideosByAreaSectionAndSubType to select which history video
     * category is fetched.
     */
    const val FINAL_OVERVIEW = "Final Overview"
    const val LEGEND = "Legend"
    const val CLASSICS = "Classics"

    /**
     * Returns the title of the first season article that has multimedia relations, paired with the
     * videos those relations reference; firstOrError makes the Single fail if no article
     * qualifies.
     */
    override fun loadBestMemoriesVideos(context: Context, seasonYear: Int): Single<Pair<String, List<FeedItemTeaser>>> {
        return EditorialRepository.loadArticlesForSeason(
                context,
                seasonYear,
                "Competitions",
                "History",
                "Best Memories",
                ContentRelation.Type.MULTIMEDIA.name)
                .flattenAsObservable { it }
                .filter { it.teaser is ContentTeaser }
                .map { it.teaser as ContentTeaser }
                .filter { HistoryService.getRelationIdsByType(it, ContentRelation.Type.MULTIMEDIA).isNotEmpty() }
                .firstOrError()
                .flatMap {
                    // The ids are recomputed here because the earlier filter only tested for
                    // emptiness and kept nothing.
                    val ids = HistoryService.getRelationIdsByType(it, ContentRelation.Type.MULTIMEDIA)
                    EditorialRepository.loadVideosByIds(context, ids).map { videos -> Pair(it.title, videos) }
                }
    }

    /**
     * Unlike loadBestMemoriesVideos, flatMap runs before firstOrError, so videos may be requested
     * for every qualifying article and the first pair to arrive wins, which need not belong to the
     * first article in list order.
     */
    override fun loadClassicGames(context: Context): Single<Pair<String, List<FeedItemTeaser>>> {
        val tag = context.getString(R.string.history_classic_games_tag)
        return EditorialRepository.loadArticlesByTag(context, tag, ContentRelation.Type.MULTIMEDIA.name)
                .flattenAsObservable { it }
                .filter { it.teaser is ContentTeaser }
                .map { it.teaser as ContentTeaser }
                .filter { HistoryService.getRelationIdsByType(it, ContentRelation.Type.MULTIMEDIA).isNotEmpty() }
                .flatMap {
                    val ids = HistoryService.getRelationIdsByType(it, ContentRelation.Type.MULTIMEDIA)
                    EditorialRepository.loadVideosByIds(context, ids)
                            .map { videos -> Pair(it.title, videos) }
                            .toObservable()
                }
                .firstOrError()
    }

    override fun loadClassicsVideos(context: Context, count: Int): Single<List<FeedItemTeaser>> {
        return EditorialRepository.loadVideosByAreaSectionAndSubType(context, "Competitions", "History", CLASSICS, count)
    }

    /**
     * Emits the first teaser of the editors' pick content list, or an error when that list is
     * empty.
     */
    override fun loadEditorsPick(context: Context): Single<FeedItemTeaser> {
        val uuid = context.getString(R.string.history_editors_pick_content_list)
        return EditorialRepository.loadContentList(context, uuid)
                .flattenAsObservable { teasers -> teasers }
                .firstOrError()
    }

    /**
     * Passes null as the subtype, unlike the sibling video loaders that pass a category label.
     */
    override fun loadFeaturedVideos(context: Context, count: Int): Single<List<FeedItemTeaser>> {
        return EditorialRepository.loadVideosByAreaSectionAndSubType(context, "Competitions", "History", null, count)
    }

    override fun loadFinalsVideos(context: Context, count: Int): Single<List<FeedItemTeaser>> {
        return EditorialRepository.loadVideosByAreaSectionAndSubType(context, "Competitions", "History", FINAL_OVERVIEW, count)
    }

    override fun loadLegendsVideos(context: Context, count: Int): Single<List<FeedItemTeaser>> {
        return EditorialRepository.loadVideosByAreaSectionAndSubType(context, "Competitions", "History", LEGEND, count)
    }

    /**
     * Yields the first tagged article with match relations as its title plus the related match ids
     * as strings, without loading the matches themselves.
     */
    override fun loadPopularMatches(context: Context): Single<Pair<String, List<String>>> {
        return EditorialRepository.loadArticlesByTag(
                context,
                context.getString(R.string.history_popular_matches_tag),
                ContentRelation.Type.MATCH.name)
                .flattenAsObservable { it }
                .filter { it.teaser is ContentTeaser }
                .map { it.teaser as ContentTeaser }
                .filter { HistoryService.getRelationIdsByType(it, ContentRelation.Type.MATCH).isNotEmpty() }
                .firstOrError()
                .map { Pair(it.title, HistoryService.getRelationIdsByType(it, ContentRelation.Type.MATCH)) }
    }

    /**
     * Takes only the first photo item of the season's "Season Best of" set and casts its teaser
     * straight to PhotoGalleryTeaser.
     */
    override fun loadSeasonHubHeaderInfo(context: Context, seasonYear: Int): Single<PhotoGalleryTeaser> {
        return EditorialRepository.loadPhotosForSeason(
                context,
                seasonYear,
                "Competitions",
                "History",
                "Season Best of")
                .flattenAsObservable { it }
                .map { it.teaser as PhotoGalleryTeaser }
                .firstOrError()
    }
}
