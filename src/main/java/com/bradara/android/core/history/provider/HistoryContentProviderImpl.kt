/*
 * Serves history content by forwarding every HistoryContentProvider call, argument for argument,
 * to the source returned by getContentProvider. Callers hold this singleton, so the backing source
 * can be changed in one place without touching them. Each Single is returned as produced, with no
 * added scheduling, caching or error handling.
 */
package com.bradara.android.core.history.provider

import android.content.Context

import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser
import com.bradara.android.core.rest.model.photo.PhotoGalleryTeaser

import io.reactivex.Single

object HistoryContentProviderImpl : HistoryContentProvider {
    /**
     * Returns the object itself, giving Java callers a static accessor instead of INSTANCE.
     */
    @JvmStatic
    fun get() = HistoryContentProviderImpl

    /** The provider of the app's content: the digital API's editorial content. */
    private fun getContentProvider(): HistoryContentProvider = DigitalApiHistoryContentProvider

    override fun loadEditorsPick(context: Context): Single<FeedItemTeaser> {
        return getContentProvider().loadEditorsPick(context)
    }

    /**
     * count is passed straight through; any limit or validation is up to the backing provider.
     */
    override fun loadFeaturedVideos(context: Context, count: Int): Single<List<FeedItemTeaser>> {
        return getContentProvider().loadFeaturedVideos(context, count)
    }

    /**
     * The Pair shape comes from the backing provider unchanged.
     */
    override fun loadClassicGames(context: Context): Single<Pair<String, MutableList<FeedItemTeaser>>> {
        return getContentProvider().loadClassicGames(context)
    }

    override fun loadClassicsVideos(context: Context, count: Int): Single<List<FeedItemTeaser>> {
        return getContentProvider().loadClassicsVideos(context, count)
    }

    override fun loadFinalsVideos(context: Context, count: Int): Single<List<FeedItemTeaser>> {
        return getContentProvider().loadFinalsVideos(context, count)
    }

    override fun loadLegendsVideos(context: Context, count: Int): Single<List<FeedItemTeaser>> {
        return getContentProvider().loadLegendsVideos(context, count)
    }

    /**
     * seasonYear is forwarded unchanged, as in loadSeasonHubHeaderInfo.
     */
    override fun loadBestMemoriesVideos(context: Context, seasonYear: Int): Single<Pair<String, MutableList<FeedItemTeaser>>> {
        return getContentProvider().loadBestMemoriesVideos(context, seasonYear)
    }

    override fun loadPopularMatches(context: Context): Single<Pair<String, MutableList<String>>> {
        return getContentProvider().loadPopularMatches(context)
    }

    override fun loadSeasonHubHeaderInfo(context: Context, seasonYear: Int): Single<PhotoGalleryTeaser> {
        return getContentProvider().loadSeasonHubHeaderInfo(context, seasonYear)
    }
}
