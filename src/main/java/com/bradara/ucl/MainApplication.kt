package com.bradara.ucl

import android.app.Application
import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import com.bradara.android.core.adjust.AdjustLifecycleCallbacks
import com.bradara.android.core.base.UefaCoreConfiguration
import com.bradara.android.core.helper.EditorialContentAdapterFactory
import com.bradara.android.core.helper.Preferences
import com.bradara.android.core.helper.VideoTrackerHelper
import com.bradara.android.core.helper.tracking.global.GlobalTracker
import com.bradara.android.core.helper.tracking.trackers.BlueConicTracker
import com.bradara.android.core.helper.tracking.trackers.FabricTracker
import com.bradara.android.core.helper.tracking.trackers.GATracker
import com.bradara.android.core.helper.tracking.trackers.VideoPlayerManagerTrackerWrapper
import com.bradara.android.videoplayer.VideoPlayerManager
import com.bradara.feature.core.navigation.Navigator
import com.bradara.gaminghub.core.library.GamingHubConstants
import com.bradara.gaminghub.eurofantasy.business.Constants
import com.bradara.ucl.di.navigation.LoginManagerProviderImpl
import com.bradara.ucl.helper.ArticleDetailOpenerImpl
import com.bradara.ucl.helper.ArticleDetailProviderRouter
import com.bradara.ucl.helper.CompetitionInfo
import com.bradara.ucl.helper.HighlightsProviderRouter
import com.bradara.ucl.helper.LiveBlogProviderRouter
import com.bradara.ucl.helper.PhotoGalleryDetailProviderRouter
import com.bradara.ucl.helper.VideoDataProviderRouter
import com.bradara.ucl.helper.opener.MatchDetailOpenerRouter
import com.bradara.ucl.helper.videosOpener.GenericVideosOpener
import com.bradara.ucl.ui.allstories.EditorialContentAdapter
import com.bradara.ucl.ui.helper.SettingsHelper
import com.bradara.ucl.rest.feed.UclFeedItemTeaserDeserializer
import dagger.hilt.android.HiltAndroidApp
import dagger.hilt.android.EntryPointAccessors
import com.bradara.android.core.base.UefaCoreDependencies
import javax.inject.Inject
import com.airbnb.android.react.navigation.ReactNavigationCoordinator
import com.facebook.react.ReactInstanceManager

/**
 * The app's Application: the root of Hilt's components. WorkManager builds its workers (the `@HiltWorker`s) through
 * Hilt's worker factory.
 */
@HiltAndroidApp(Application::class)
class MainApplication : Hilt_MainApplication(), Configuration.Provider {

    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    /** The identity provider's sign-in, which the core's screens and cards reach through their configuration. */
    @Inject
    lateinit var signIn: LoginManagerProviderImpl

    /** The activity that shows the app's screens, while it is there. */
    var navigator: Navigator? = null

    /** The React Native host of the app's React views (the games, their cards, the hospitality predictor). */
    private val reactNativeHost = UclReactNativeHost(this)

    /** React Native's instance manager, made by the host on the first call. */
    fun getReactInstanceManager(): ReactInstanceManager = reactNativeHost.reactInstanceManager

    override fun onCreate() {
        super.onCreate()
        registerActivityLifecycleCallbacks(AdjustLifecycleCallbacks)
        Preferences.init(this)
        // What the core library's repositories and screens read: this app's competition and those it switches to (the season is set once the
        // splash has loaded it), its photo galleries, the feed teaser types it reads, the highlights of its matches and
        // feeds, its articles, the live blogs of its matches and draws, and its remote settings.
        UefaCoreConfiguration.get().apply {
            currentCompetition = CompetitionInfo.UCL
            competitionIdArray = arrayOf(CompetitionInfo.UCL.competitionId)
            supportedCompetitionList = CompetitionInfo.values().toList()
            photoGalleryDetailProvider = PhotoGalleryDetailProviderRouter()
            feedItemTeaserDeserializer = UclFeedItemTeaserDeserializer()
            highlightsProvider = HighlightsProviderRouter()
            articleDetailProvider = ArticleDetailProviderRouter()
            liveBlogProvider = LiveBlogProviderRouter()
            settingsContentProvider = SettingsHelper.get()
            videosOpener = GenericVideosOpener()
            videoDataProvider = VideoDataProviderRouter()
            matchDetailOpener = MatchDetailOpenerRouter()
            supportDraws = true
            articleDetailOpener = ArticleDetailOpenerImpl()
            editorialContentAdapterFactory = EditorialContentAdapterFactory { EditorialContentAdapter() }
            memberShipManager = signIn
            loginManagerProvider = signIn
            dependencies = EntryPointAccessors.fromApplication(this@MainApplication, UefaCoreDependencies::class.java)
            competition = com.bradara.feature.common.datamodels.competition.Competition(
                CompetitionInfo.UCL.competitionId, getString(CompetitionInfo.UCL.competitionAcronym), appConfig.gender,
            )
        }
        // The one video player of the app, shared by the player screen and the video cards.
        VideoPlayerManager.getInstance().init(this)
        // Its playback is tracked as video events, named after the screen it plays on (each tracked screen's name).
        VideoPlayerManager.getInstance().videoTracker = VideoTrackerHelper.create()
        GlobalTracker.get().registerTracker(VideoPlayerManagerTrackerWrapper)
        // The app's screens, events and user properties go to Firebase Analytics, BlueConic and Crashlytics.
        GlobalTracker.get().registerTracker(GATracker(this))
        GlobalTracker.get().registerTracker(BlueConicTracker(this))
        GlobalTracker.get().registerTracker(FabricTracker())
        // The games read who hosts them from here (environment and language fall back to prod and "en").
        GamingHubConstants.config = mapOf("client_id" to Constants.CLIENT_ID_UCL_APP)
        // The React views reach the instance manager through native-navigation's coordinator.
        ReactNavigationCoordinator.sharedInstance.injectReactInstanceManager(getReactInstanceManager())
    }

    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(workerFactory).build()
}
