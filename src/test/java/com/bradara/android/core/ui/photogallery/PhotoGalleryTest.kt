package com.bradara.android.core.ui.photogallery

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bradara.android.core.rest.UefaRestClientProvider2
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser
import com.bradara.localserver.LocalServerRule
import com.bradara.ucl.R
import com.bradara.ucl.ui.MainActivity
import com.bradara.ucl.ui.homefeed.HomeFeedFragment
import com.bradara.ucl.ui.layOutAsScreen
import com.bradara.ucl.ui.runUntil
import com.bradara.ucl.ui.startAtHome
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Photo galleries: a gallery card of the home feed opens the gallery, its photos from the local server. */
@RunWith(RobolectricTestRunner::class)
class PhotoGalleryTest {

    @get:Rule
    val server = LocalServerRule()

    /** The digital API's client keeps the server it was first made for; each test here has its own. */
    @Before
    fun newDigitalApiClient() {
        UefaRestClientProvider2.client = null
    }

    @Test
    fun theHomeFeedsGalleryCardOpensTheGalleryWithItsPhotos() {
        val intent = Robolectric.buildActivity(MainActivity::class.java).use { controller ->
            val activity = controller.startAtHome()
            val home = activity.supportFragmentManager.findFragmentById(R.id.fragment_place_rn) as HomeFeedFragment
            val list = home.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
            runUntil { home.contentFeedAdapter.feedItemTeaserList.any { it.type == FeedItemTeaser.Type.PHOTO_GALLERY } }
            val position = home.contentFeedAdapter.feedItemTeaserList.indexOfFirst { it.type == FeedItemTeaser.Type.PHOTO_GALLERY }
            list.scrollToPosition(position)
            runUntil { list.findViewHolderForAdapterPosition(position) != null }

            list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
            shadowOf(activity).nextStartedActivity!!
        }

        Robolectric.buildActivity(PhotoGalleryActivity::class.java, intent).use { controller ->
            val gallery = controller.setup().get()
            runUntil(layOut = { gallery.window.decorView.layOutAsScreen(exactly = true) }) { gallery.viewPager.adapter != null }

            // the gallery's photos in order, the first one shown with its caption
            val photos = (gallery.viewPager.adapter as PhotoGalleryActivity.ViewPagerAdapter).photoList
            assertEquals("Matchday 2 in pictures", gallery.photoGallery!!.title)
            assertEquals(listOf("Karst scores", "Harbor City fans"), photos.map { it.headline })
            val page = gallery.supportFragmentManager.fragments.filterIsInstance<PhotoFragment>().first { it.photo.id == photos[0].id }
            assertEquals("Karst scores", page.requireView().findViewById<TextView>(R.id.photo_description)!!.text.toString())
            // the toolbar tells the position at once, before any swipe
            assertEquals("1/2", gallery.toolbar!!.title.toString())
            // the photo itself comes from the local server, through the app's image loader
            runUntil({ page.noConnectionLayout.visibility }) { page.galleryElementLoaded }
        }
    }

    @Test
    fun aGalleryOpenedByItsIdAndPausedWhileLoadingIsShownWhenResumed() {
        val intent = PhotoGalleryActivity.createIntent(RuntimeEnvironment.getApplication(), "g2")
        Robolectric.buildActivity(PhotoGalleryActivity::class.java, intent).use { controller ->
            // the screen goes off before the local server answers, and on again
            val gallery = controller.create().start().resume().pause().get()
            controller.resume()
            runUntil { gallery.viewPager.adapter != null }
            assertEquals("Matchday 2 in pictures", gallery.photoGallery!!.title)
        }
    }
}
