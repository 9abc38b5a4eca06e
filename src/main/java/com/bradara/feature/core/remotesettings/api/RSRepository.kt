package com.bradara.feature.core.remotesettings.api

import android.content.Context
import com.bradara.android.core.base.UefaCoreConfiguration
import com.bradara.android.core.rest.settings.SettingsHelperV2
import com.bradara.feature.common.datamodels.general.Content
import com.bradara.feature.common.datamodels.general.CoreContent
import com.bradara.feature.core.remotesettings.data.RemoteSettings
import com.bradara.feature.core.remotesettings.data.RemoteSettingsUniversalLink
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The remote settings of the app: the content items of its settings document, loaded once at the start (the splash)
 * and read by the screens.
 */
@Singleton
class RSRepository @Inject constructor(
    @ApplicationContext private val context: Context,
) {
    @Volatile
    private var contents: List<Content> = emptyList()

    @Volatile
    private var universalLinks: List<RemoteSettingsUniversalLink> = emptyList()

    @Volatile
    private var competitions: List<com.bradara.feature.common.datamodels.competition.Competition> = emptyList()

    /**
     * Loads the settings document of [appName] (a competition's code) and keeps its content items. A failed load
     * throws and keeps the items loaded before.
     */
    suspend fun load(appName: String): List<Content> =
        RemoteSettingsApiFactory.with(context).loadSettings(appName.uppercase(Locale.ROOT))
            .also { universalLinks = it.universalLinks.orEmpty() }
            .also { competitions = it.competitions.orEmpty() }
            .also { store.settings = it }
            .content.orEmpty()
            .also { contents = it }

    /** The settings document as last loaded. */
    val store = SettingsStore()

    class SettingsStore {
        @Volatile
        internal var settings = RemoteSettings()

        fun getSettings(): RemoteSettings = settings
    }

    /** This app's own settings among the family's apps (`distributions`, by the app's package); null when none. */
    fun getDistribution(context: Context): com.bradara.feature.core.remotesettings.data.RemoteSettingsDistribution? =
        store.getSettings().distributions[context.packageName]

    /** The destinations of the app's universal links, as loaded with the content items. */
    fun getUniversalLinks(): List<RemoteSettingsUniversalLink> = universalLinks

    /** The competition of the settings whose slugs (in any phase) hold [slug], or null. */
    fun getCompetitionBySlug(slug: String): com.bradara.feature.common.datamodels.competition.Competition? =
        competitions.firstOrNull { competition ->
            competition.competitionSlugsByPhase?.values?.any { slugs -> slugs.any { it.equals(slug, ignoreCase = true) } } == true
        }

    /**
     * The content item of [type] for the competition [competitionId]: an item without allowed competitions is for
     * all of them, and a null [competitionId] takes the first item of the type.
     */
    fun getContent(type: CoreContent.Type, competitionId: String? = null): Content? =
        contents.firstOrNull { content ->
            content.type == type &&
                (competitionId == null || content.allowedCompetitions?.contains(competitionId) ?: true)
        }

    /**
     * The path of the club logos of the competition [competitionCode] in a season and phase. The settings documents
     * hold none, so the club logos come from the teams' own pictures.
     */
    fun getClubLogoPath(competitionCode: String, seasonYear: String?, phase: String?): String? = null

    /** The competitions of the app, with their codes. */
    val competitionsStore = CompetitionsStore(context)

    /**
     * The code of the competition whose [type] screens serve [competitionId]: the first competition that the content
     * item of [type] allows (the competition itself when the item names none), or null when the app has no such
     * competition.
     */
    fun competitionCodeFor(type: CoreContent.Type, competitionId: String): String? {
        val parentId = getContent(type, competitionId)?.allowedCompetitions?.firstOrNull() ?: competitionId
        return competitionsStore.getCompetitions().firstOrNull { it.competitionId == parentId }?.competitionCode
    }

    /**
     * The competitions that the content item of [type] for [competitionId] offers (its allowed competitions; that
     * competition alone when it names none), named as the app names them.
     */
    fun competitionsFor(type: CoreContent.Type, competitionId: String?): List<SettingsHelperV2.SettingsCompetition> {
        val configuration = UefaCoreConfiguration.getInstance()
        val appCompetitions = listOfNotNull(configuration.currentCompetition) + configuration.supportedCompetitionList
        return (getContent(type, competitionId)?.allowedCompetitions ?: listOfNotNull(competitionId)).map { id ->
            SettingsHelperV2.SettingsCompetition(
                id,
                appCompetitions.firstOrNull { it.competitionId == id }?.let { context.getString(it.competitionName) } ?: id
            )
        }
    }

    /**
     * The settings' competitions that an enabled content item of [type] serves (an item without allowed competitions
     * serves all of them; none without such an item, e.g. the competition switcher's `COMPETITION_SWITCHER`). The
     * settings give no match modes, so [matchModeStr] narrows nothing.
     */
    fun getCompetitions(type: CoreContent.Type, matchModeStr: String?): List<com.bradara.feature.common.datamodels.competition.Competition> =
        competitions.filter { competition ->
            contents.any { it.type == type && it.enabled == true && it.allowedCompetitions?.contains(competition.competitionId) ?: true }
        }

    /** The phase that the settings give the competition [competitionId] (the first content item that names one). */
    fun competitionPhaseFor(competitionId: String): String? =
        contents.firstOrNull { content ->
            content.competitionPhase != null && content.allowedCompetitions?.contains(competitionId) ?: true
        }?.competitionPhase

    /**
     * The items of the content list of [type] for [competitionId] that are [T]s: the settings' competitions that the
     * content item of [type] allows (all of them when it names none); none when the settings have no such item.
     */
    inline fun <reified T> getContentList(type: CoreContent.Type, competitionId: String?): List<T> =
        contentList(type, competitionId).filterIsInstance<T>()

    @PublishedApi
    internal fun contentList(type: CoreContent.Type, competitionId: String?): List<Any> = getCompetitions(type, competitionId)

    /** The content item of [schema] for the competition [contentId] (as [getContent]), or null. */
    fun getContentWithLanguageByCompId(schema: CoreContent.Type, contentId: String): Content? =
        getContent(schema, contentId)
}
