/*
 * HistoryMapper, built from an int, is called as a function on a section's data. Built with 15, it
 * makes the classic-games carousel from a title paired with videos; built with 10, it needs at
 * least one past season. Data that can't make a card throws NoSuchElementException.
 */
package com.bradara.android.core.history.service

import com.bradara.android.core.history.ui.component.view.viewmodel.implementation.HistoryVideoCarouselCardViewModelImpl
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/** The history overview's sections: a card that can't be made fails its section, which the overview then leaves out. */
class HistoryMapperTest {

    private val classicGames = HistoryMapper(15)

    @Test
    fun theClassicGamesCarouselNeedsATitleAndThreeVideos() {
        val videos = List(3) { FeedItemTeaser() }
        // Compared with a view model built from the title, null and the same three videos.
        assertEquals(HistoryVideoCarouselCardViewModelImpl("Classics", null, videos), classicGames("Classics" to videos))
        // Two videos or an empty title both throw, so neither yields a carousel.
        assertThrows(NoSuchElementException::class.java) { classicGames("Classics" to videos.take(2)) }
        assertThrows(NoSuchElementException::class.java) { classicGames("" to videos) }
    }

    @Test
    fun theSeasonSelectorFailsWithoutAPastSeason() {
        // An empty list has no past season, so the call throws.
        assertThrows(NoSuchElementException::class.java) { HistoryMapper(10)(emptyList<Any>()) }
    }
}
