package com.bradara.ucl.applinker.links

import com.bradara.feature.core.navigation.ArticleDetailOpener
import com.bradara.feature.core.navigation.ArticleDetailParams
import com.bradara.feature.core.navigation.GameOpener
import com.bradara.feature.core.navigation.links.TrackingParams
import com.bradara.feature.core.remotesettings.api.RSRepository
import com.bradara.gaminghub.gotw.GotwGameIds
import com.bradara.ucl.applinker.AppLinkerOutput
import com.bradara.ucl.helper.onboarding.OnboardingFlowManager

/**
 * The poll games link's handler: opens the article that the link's "articleId" names, else the poll game (the goal of
 * the week) of the competition that the link's slug names (the link's own competition when the slug names none).
 */
class PollGamesLinkAction(
    val onboardingFlowManager: OnboardingFlowManager,
    val rsRepository: RSRepository,
    val gameOpener: GameOpener,
    val articleDetailOpener: ArticleDetailOpener,
) : Function3<AppLinkerOutput, TrackingParams?, Boolean, Unit> {

    override fun invoke(output: AppLinkerOutput, trackingParams: TrackingParams?, openedFromBackground: Boolean) {
        val competitionId = output.value("competitionSlug")?.let { rsRepository.getCompetitionBySlug(it) }?.competitionId
            ?: output.competitionId
        onboardingFlowManager.setDeepLinkHandled(true)
        val articleId = output.value("articleId")
        if (articleId != null) {
            articleDetailOpener.open(ArticleDetailParams(articleId, competitionId, output.value("anchor"), openedFromLink = true))
        } else {
            gameOpener.openPollGame(GotwGameIds.forCompetition(competitionId.orEmpty()), competitionId)
        }
    }
}
