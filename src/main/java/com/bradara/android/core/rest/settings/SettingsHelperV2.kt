package com.bradara.android.core.rest.settings

import android.content.Context
import com.bradara.android.core.base.UefaCoreConfiguration
import com.bradara.android.core.helper.Competition
import com.bradara.feature.common.datamodels.general.Content
import com.bradara.feature.common.datamodels.general.CoreContent
import com.bradara.feature.core.remotesettings.api.RSRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The screens' access to the app's remote settings: the content item of a type, as the splash loaded them.
 */
@Singleton
class SettingsHelperV2 @Inject constructor(
    private val rsRepository: RSRepository,
    @ApplicationContext private val context: Context,
) {
    /** The remote settings themselves (their competitions by content type, `getCompetitions`). */
    val settings: RSRepository get() = rsRepository

    /** The content item of [type] for [competitionId] (null: the first item of the type), or null when there is none. */
    fun getContent(type: CoreContent.Type, competitionId: String?): Content? = rsRepository.getContent(type, competitionId)

    /**
     * The competitions that the content item of [type] for [competitionId] offers (its allowed competitions; that
     * competition alone when it names none), named as the app names them.
     */
    fun getCompetitions(type: CoreContent.Type, competitionId: String?): List<SettingsCompetition> =
        rsRepository.competitionsFor(type, competitionId)

    /**
     * The app's competition (its current one or one it supports) that a match of these teams in [competitionId] is
     * played in, or null when the app has no such competition. The app's competitions are told apart by their ids
     * alone, so the teams don't narrow them.
     */
    fun getCompetition(homeTeamId: String, awayTeamId: String, competitionId: String): Competition? {
        val configuration = UefaCoreConfiguration.getInstance()
        return (listOfNotNull(configuration.currentCompetition) + configuration.supportedCompetitionList)
            .firstOrNull { it.competitionId == competitionId }
    }

    /** A competition that a screen's settings offer, with the app's name of it. */
    class SettingsCompetition(val competitionId: String, private val name: String) {
        /** The competition's name in the app's language (the same in every season and phase). */
        fun competitionNameForLang(seasonYear: String?, phase: String?): String = name
    }
}
