package com.bradara.ucl.ui

import com.bradara.android.core.base.UefaCoreConfiguration
import com.bradara.feature.common.datamodels.competition.Competition
import com.bradara.feature.common.datamodels.general.CoreContent

/**
 * When the content or its relevancy id is null, the fixed client id is used instead.
 */
internal suspend fun onCompetitionSelected(
    context: MainActivity,
    competition: Competition,
) {
    // ViewModelStore is cleared so that all ViewModels are recreated
    // within the new competition context
    context.viewModelStore.clear()

    // Change the competition theme
    context.themeProvider().setTheme(
        tags = context.competitionThemeMapper.resolveTags(
            competition = competition,
            season = null,
            phase = null,
        )
    )

    // Set new competition
    UefaCoreConfiguration.get().competition = competition

    // Set relevancy client id
    context.pollService.clientId =
        context.rsRepository().getContent(CoreContent.Type.HOME, competition.competitionId)?.relevancyClientId
            ?: "UCL_ANDROID"

    // Posted last, so the task runs after the theme, competition and client id are updated.
    context.postTask(MainActivityTask(context, 0))
}
