package com.bradara.android.core.base

import com.bradara.android.core.helper.ArticleDetailOpener
import com.bradara.android.core.helper.EditorialContentAdapterFactory
import com.bradara.android.core.helper.ArticleDetailProvider
import com.bradara.android.core.helper.DigitalApiArticleDetailProvider
import com.bradara.android.core.helper.Competition
import com.bradara.android.core.helper.GifFragmentProvider
import com.bradara.android.core.helper.LoginManagerProvider
import com.bradara.android.core.helper.MatchDetailOpener
import com.bradara.android.core.helper.MembershipManager
import com.bradara.android.core.helper.PhotoGalleryDetailProvider
import com.bradara.android.core.helper.contentprovider.DigitalApiEditorialContentProvider
import com.bradara.android.core.helper.contentprovider.EditorialContentProvider
import com.bradara.android.core.helper.VideoDataProvider
import com.bradara.android.core.helper.VideosOpener
import com.bradara.android.core.helper.highlights.HighlightsProvider
import com.bradara.android.core.rest.Order
import com.bradara.android.core.helper.contentprovider.liveblog.LiveBlogContentProvider
import com.bradara.feature.common.datamodels.general.Gender
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser
import com.bradara.android.core.rest.settings.SettingsContentProvider
import com.google.gson.JsonDeserializer

/**
 * The one configuration of the core library: what the app hands to the shared screens and modules.
 */
class UefaCoreConfiguration private constructor() {

    /**
     * The sign-in of the app, if it has one. While it is null the modules that need it report that it is missing.
     */
    var memberShipManager: MembershipManager? = null

    /**
     * The app's Gson deserializer of feed items, which the REST clients' Gson registers.
     */
    var feedItemTeaserDeserializer: JsonDeserializer<FeedItemTeaser>? = null

    /**
     * What the app is made for: the genders of its competitions, the first being the one its screens start with.
     */
    var appConfig: AppConfig = AppConfig(gender = listOf(Gender.MALE))

    /**
     * The ids of the competitions whose data the core repositories load, the main competition first.
     */
    var competitionIdArray: Array<String> = emptyArray()

    /**
     * The season (its year) the core repositories load; null lets the servers pick their current season.
     */
    var currentSeason: String? = null

    /**
     * What the remote settings say about the core screens (e.g. whether standings show ranking positions); null
     * until the app sets it.
     */
    var settingsContentProvider: SettingsContentProvider<*>? = null

    /**
     * The competition the app shows now; null until the app sets it.
     */
    var currentCompetition: Competition? = null

    /**
     * The competitions an app of several competitions offers; empty while the app sets none.
     */
    var supportedCompetitionList: List<Competition> = emptyList()

    /**
     * Loads a photo gallery by its id for the gallery screens; the app sets it.
     */
    lateinit var photoGalleryDetailProvider: PhotoGalleryDetailProvider

    /**
     * Builds the pages of GIFs in the photo gallery; while it is null the gallery shows them itself.
     */
    var gifFragmentProvider: GifFragmentProvider? = null

    /**
     * Loads the editorial content (articles, videos, match related articles) for the core screens and helpers.
     */
    var editorialContentProvider: EditorialContentProvider = DigitalApiEditorialContentProvider()

    /**
     * Loads the article of the article detail by its id or tag; the app sets its router between the CMSs.
     */
    var articleDetailProvider: ArticleDetailProvider = DigitalApiArticleDetailProvider()

    /**
     * The key of the Google Static Maps API for the articles' maps; while it is null the maps show no image.
     */
    var googleMapsApiKey: String? = null

    /**
     * Loads the live blog info of draws and matches for the core screens; the app sets it.
     */
    lateinit var liveBlogProvider: LiveBlogContentProvider

    /**
     * Opens videos and highlights for the core screens and tells whether a video is unlocked; the app sets it.
     */
    lateinit var videosOpener: VideosOpener

    /**
     * Loads a video's data and the videos of a subtype for the video player; the app sets it.
     */
    lateinit var videoDataProvider: VideoDataProvider

    /**
     * Loads the highlight videos of matches and feed items for the core screens; the app sets it.
     */
    lateinit var highlightsProvider: HighlightsProvider

    private var clubListSorting: Order = Order.ASC
    private var newCms: Boolean = true
    private var formatChangeMessage: CompetitionFormatChangeMessage? = null

    /**
     * The order of the club lists, as the app's remote settings give it.
     */
    fun getClubListSortingOrder(): Order = clubListSorting

    fun setClubListSortingOrder(order: Order) {
        clubListSorting = order
    }

    /**
     * Whether the editorial content comes from the new CMS, as the app's remote settings give it.
     */
    fun useNewCms(): Boolean = newCms

    fun setUseNewCms(useNewCms: Boolean) {
        newCms = useNewCms
    }

    /**
     * The message about a change of the competition's format, from the app's remote settings; null when there is none.
     */
    val competitionFormatChangeMessage: CompetitionFormatChangeMessage? get() = formatChangeMessage

    fun setCompetitionFormatChangeMessage(message: CompetitionFormatChangeMessage?) {
        formatChangeMessage = message
    }

    /**
     * Whether the competition has draws that the matches screen shows beside its rounds; the app turns it on.
     */
    var supportDraws: Boolean = false

    fun supportDraws(): Boolean = supportDraws

    /**
     * Opens article details from the core screens (the player bio's read more, draw procedures); the app sets it.
     */
    lateinit var articleDetailOpener: ArticleDetailOpener

    /**
     * Opens the match detail of a tapped match from the core screens (match views, cards); the app sets it.
     */
    lateinit var matchDetailOpener: MatchDetailOpener

    /**
     * Makes the adapter of the editorial content lists (the app's adapter); the app sets it.
     */
    lateinit var editorialContentAdapterFactory: EditorialContentAdapterFactory

    /**
     * The user's sign-in state for the core's cards (the home feed's sign-up card); the app sets it. While none is
     * set, the cards treat the user as signed in.
     */
    var loginManagerProvider: LoginManagerProvider? = null

    /**
     * Whether the player detail shows the player's stories as a tab; the app turns it on.
     */
    var isAllStoriesTabPlayerDetailEnabled: Boolean = false

    /**
     * Whether the player's goal card splits the goals by body part and area; the app turns it on.
     */
    var isPlayerStatsWhereTheyScoreEnabled: Boolean = false

    /**
     * The app's objects that the core's code reaches (the article opener of the cards); the app sets it.
     */
    lateinit var dependencies: UefaCoreDependencies

    private var switchedCompetition: com.bradara.feature.common.datamodels.competition.Competition? = null

    /**
     * The app's competition in the remote settings' form (the app sets it at its start; a competition switch sets it
     * again); setting one makes the app's competition of its id (the current one or a supported one) the current one.
     */
    var competition: com.bradara.feature.common.datamodels.competition.Competition
        get() = checkNotNull(switchedCompetition) { "The app has set no competition" }
        set(value) {
            switchedCompetition = value
            (listOfNotNull(currentCompetition) + supportedCompetitionList).firstOrNull { it.competitionId == value.competitionId }
                ?.let { currentCompetition = it }
        }

    companion object {
        private val instance = UefaCoreConfiguration()

        @JvmStatic
        fun get(): UefaCoreConfiguration = instance

        @JvmStatic
        fun getInstance(): UefaCoreConfiguration = instance
    }
}
