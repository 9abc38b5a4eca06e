/*
 * Shows the spectator live blog for one host city of one competition. onCreate reads the required
 * arguments and builds the adapter from the tags on that city's tickets. It also fills
 * relevantUserTags, which both post fetches read, so they must run after onCreate.
 * loadLiveBlogInfo finds the city's live blog tag in the event companion settings and fetches the
 * blog info. For a blog with an id, it also stores that blog's current post count for the city in
 * shared preferences.
 */
package com.bradara.android.core.ui.spectator

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import com.hannesdorfmann.fragmentargs.annotation.Arg
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs
import com.bradara.android.core.api.eidos.helper.LiveBlogPaging
import com.bradara.android.core.base.UefaCoreConfiguration
import com.bradara.android.core.component.eidosliveblog.BaseEidosLiveBlogFragment
import com.bradara.android.core.component.eidosliveblog.adapter.EidosLiveBlogAdapter
import com.bradara.android.core.component.ui.ComposeStringBuilder
import com.bradara.android.core.helper.PreferencesCityAndPostCount
import com.bradara.android.core.hilt.CompetitionTheme
import com.bradara.android.core.hilt.CoreUiResources
import com.bradara.android.core.rest.liveblog.model.liveblog.LiveBlogInfo
import com.bradara.android.core.rest.repository.TicketsAndBenefitsRepository
import com.bradara.android.core.rest.settings.SettingsHelperV2
import com.bradara.feature.common.api.competition.repository.CompetitionStructureRepository
import com.bradara.feature.common.datamodels.general.CoreContent
import com.bradara.feature.core.language.ContextStringsHelper
import com.bradara.feature.core.quanono.compose.UefaUiResourcesProvider
import com.bradara.feature.eventcompanion.model.getTagsForCity
import com.bradara.feature.eventcompanion.utils.ECLanguageService
import com.bradara.feature.eventcompanion.utils.ECStrings
import com.bradara.features.eidos.api.models.liveblog.LiveBlogListResponse
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Single
import javax.inject.Inject
import kotlinx.serialization.json.Json

@AndroidEntryPoint
@FragmentWithArgs
class SpectatorEidosLiveBlogFragment : Hilt_SpectatorEidosLiveBlogFragment() {

    /**
     * competitionId and cityId are assigned by hand in onCreate from the same argument keys.
     */
    @Arg
    private lateinit var competitionId: String
    @Arg
    private lateinit var cityId: String

    @Inject
    protected lateinit var competitionThemeFactory: CompetitionTheme.Factory

    @Inject
    lateinit var uiResources: UefaUiResourcesProvider

    @Inject
    lateinit var ticketsAndBenefitsRepository: TicketsAndBenefitsRepository

    @Inject
    lateinit var settingsHelper: SettingsHelperV2

    @Inject
    lateinit var ecLanguageService: ECLanguageService

    @Inject
    lateinit var competitionStructureRepository: CompetitionStructureRepository

    @Inject
    lateinit var contextHelper: ContextStringsHelper

    private var lifecycleListener: LifecycleListener? = null
    private var parentLifecycle: Lifecycle? = null

    private val selectedFilterId: String = ""

    /**
     * Builds a new theme through the factory on every read. It uses the competition id from the
     * global configuration rather than the competitionId argument.
     */
    override val competitionTheme: CompetitionTheme
        get() {
            return competitionThemeFactory.create(
                UefaCoreConfiguration.getInstance().configuration.competitionId,
                null,
                null
            )
        }

    /**
     * Set at the end of onCreate. Reading it earlier, as the post fetches do, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var relevantUserTags: List<String>


    /**
     * The tag name comes from the host city whose id equals cityId. If the content, the city or
     * its tag is missing, it falls back to an empty name, and the info request is still made.
     */
    override suspend fun loadLiveBlogInfo(context: Context?): LiveBlogInfo? {
        //load liveblog id
        val liveblogTagName = settingsHelper
            .getContent(CoreContent.Type.EVENT_COMPANION, competitionId)
            ?.hostCities?.firstOrNull { it.id == cityId }?.liveblogTagName ?: ""
        val liveBlogInfo = eidosLiveblogService.api.getLiveBlogInfo(
            ecLanguageService.getLocale(competitionId).language,
            liveblogTagName
        )
        // When the info is null or has no id, it is returned as is, and the post count is not
        // recorded.
        if (liveBlogInfo?.id.isNullOrEmpty()) {
            return liveBlogInfo
        }
        // The list response is used only to read postCount.
        val response: LiveBlogListResponse? =
            eidosRepository.getLiveBlogList(liveBlogInfo?.id ?: return null, null)
        if (response != null) {
            // remember the latest post count of this city
            val prefs = preferences
            // Replaces at most one entry for this city. For example, stored {(A,5),(B,3)} with
            // cityId B and postCount 7 becomes {(A,5),(B,7)}. Other cities' entries are kept.
            val cityAndPostCounts = prefs.latestCityAndPostCounts.toMutableSet()
            cityAndPostCounts.firstOrNull { it.cityId == cityId }?.let { cityAndPostCounts.remove(it) }
            cityAndPostCounts.add(PreferencesCityAndPostCount(cityId, response.postCount))
            // Each entry is encoded as its own JSON string. The whole set then overwrites the
            // string set under this key, and apply() writes it asynchronously.
            val serialized = HashSet<String>()
            for (cityAndPostCount in cityAndPostCounts) {
                serialized.add(Json.encodeToString(PreferencesCityAndPostCount.serializer(), cityAndPostCount))
            }
            prefs.sharedPreferences.edit()
                .putStringSet("PREF_EC_LATEST_CITY_AND_POST_COUNT", serialized)
                .apply()
        }
        return liveBlogInfo
    }

    override val refreshInterval: Long?
        get() = 60000L

    override val retryInterval: Long?
        get() = 60000L

    override val clientType: BaseEidosLiveBlogFragment.LiveBlogClientType
        get() = BaseEidosLiveBlogFragment.LiveBlogClientType.SPECTATOR

    /**
     * Delegates to the Eidos service with the fixed selectedFilterId and the tags computed in
     * onCreate.
     */
    override fun fetchLiveBlogPosts(
        context: Context?,
        info: LiveBlogInfo?,
        paging: LiveBlogPaging,
        isAutoReload: Boolean
    ) = eidosLiveblogService.getLiveBlogPosts(
        context,
        info,
        paging,
        selectedFilterId,
        isAutoReload,
        relevantUserTags
    )

    override fun fetchLiveBlogFirstPage(
        context: Context,
        liveBlogId: String
    ): Single<LiveBlogInfo> {
        // Uses liveBlogService rather than eidosLiveblogService to load the blog by id.
        return liveBlogService.getLiveBlogById(context, liveBlogId, null, true, null, null)
    }

    override fun fetchLiveBlogPostsMapped(
        context: Context?,
        info: LiveBlogInfo?,
        paging: LiveBlogPaging
    ) = eidosLiveblogService.getMappedLiveBlogPosts(context, info, paging, relevantUserTags)

    /**
     * Arguments are read by hand after super.onCreate. hasBottomNavigation is optional.
     * competitionId, trackingItemListName and cityId are required, and each missing key throws. A
     * key that is present but holds null leaves that field unassigned.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fragment created without an arguments bundle fails here before any field is set.
        val args = arguments ?: throw IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ")
        if (args.containsKey("hasBottomNavigation")) {
            hasBottomNavigation = args.getBoolean("hasBottomNavigation")
        }
        if (!args.containsKey("competitionId")) {
            throw IllegalStateException("required argument competitionId is not set")
        }
        args.getString("competitionId")?.let { competitionId = it }
        if (!args.containsKey("trackingItemListName")) {
            throw IllegalStateException("required argument trackingItemListName is not set")
        }
        args.getString("trackingItemListName")?.let { trackingItemListName = it }
        if (!args.containsKey("cityId")) {
            throw IllegalStateException("required argument cityId is not set")
        }
        args.getString("cityId")?.let { cityId = it }

        // Collects the tags of every ticket in this city across all ticket groups. distinctBy
        // keeps the first tag for each id, so two tickets both tagged with id x give one tag x.
        val listTagDefinition = ticketsAndBenefitsRepository
            .localDataSource
            .tickets
            .values
            .asSequence()
            .flatten()
            .filter { it.city.id == cityId }
            .map { it.details.tags }
            .flatten()
            .distinctBy { it.id }
            .toList()

        val updatesEmptyMessage = ecLanguageService
            .getString(competitionId, ECStrings.UPDATES_TAB_EMPTY_MESSAGE)

        emptyStateMessage = ComposeStringBuilder(
            string = updatesEmptyMessage
        )
        // The cast throws ClassCastException if the provider returns anything other than
        // CoreUiResources.
        emptyStateIconRes = (uiResources.get() as CoreUiResources).emptyStateIcon()

        showEmptyStateButton = false

        val competitionStructure = competitionStructureRepository.getCompetitionStructure(competitionId)
        // The adapter receives only the city's ticket tags, plus the favorite keys and team zones
        // from the competition structure.
        adapter = EidosLiveBlogAdapter(
            competitionTheme = competitionTheme,
            contextHelper = contextHelper,
            relevantTags = listTagDefinition,
            likeButtonListener = ::onPostLikedButtonClick,
            disLikeButtonListener = ::onPostDislikedButtonClick,
            pollVoteListener = ::onPollVote,
            environment = environment,
            favoriteKeys = competitionStructure.favoriteKeys,
            teamZones = competitionStructure.teamZones
        )

        val ticketsAndBenefits = ticketsAndBenefitsRepository.localDataSource
        val cityTags = getTagsForCity(cityId, ticketsAndBenefits.tickets.values.flatten())
        // Concatenates the user's stored tags with the city's tags without removing duplicates.
        // Assigning this last means it is set only if every earlier step in onCreate succeeded.
        relevantUserTags = ticketsAndBenefits.userTags.getAll() + cityTags
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the listener from the parent lifecycle, when both are set, so that lifecycle
        // stops referencing this fragment.
        lifecycleListener?.let { parentLifecycle?.removeObserver(it) }
    }
}
