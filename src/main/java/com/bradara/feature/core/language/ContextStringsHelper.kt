package com.bradara.feature.core.language

import com.bradara.android.core.base.UefaCoreConfiguration
import com.bradara.android.core.helper.Competition
import javax.inject.Inject

/**
 * What the screens need to word their texts for a competition: the app's competitions and their configuration.
 */
class ContextStringsHelper @Inject constructor() {

    val competitionRepository = CompetitionRepository()
    val competitionProvider = CompetitionProvider()
    val configRepository = ConfigRepository()

    /** The competitions of the app. */
    class CompetitionRepository {
        /** The app's competition of [competitionId], or null when the app has none of that id. */
        fun getCompetition(competitionId: String): Competition? = UefaCoreConfiguration.getInstance().let { configuration ->
            (listOfNotNull(configuration.currentCompetition) + configuration.supportedCompetitionList)
                .firstOrNull { it.competitionId == competitionId }
        }
    }

    /** The competition the app shows now. */
    class CompetitionProvider {
        fun getCurrentCompetition(): Competition? = UefaCoreConfiguration.getInstance().currentCompetition
    }

    /** The configuration of a competition: the genders it is played in, by name (the app's configuration). */
    class ConfigRepository {
        class CompetitionConfig(val configuration: Configuration)
        class Configuration(val gender: List<String>)

        fun getCompetitionConfig(competition: Competition?): CompetitionConfig =
            CompetitionConfig(Configuration(UefaCoreConfiguration.getInstance().appConfig.gender.map { it.name }))
    }
}
