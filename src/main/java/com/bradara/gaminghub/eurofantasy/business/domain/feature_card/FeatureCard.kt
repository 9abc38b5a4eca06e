/*
 * Models the cards a screen can show as a closed hierarchy, each variant holding just its values,
 * such as image links, match day numbers, deadline text and player lists. Being sealed, the parent
 * lets a when over FeatureCard cover every variant without an else branch.
 */
package com.bradara.gaminghub.eurofantasy.business.domain.feature_card

import com.bradara.gaminghub.eurofantasy.business.domain.User
import com.bradara.gaminghub.eurofantasy.business.interactor.feature_card.FCPlayer
import com.bradara.gaminghub.eurofantasy.framework.ui.feature_card.new_.common.SubsPlayerCardData

sealed class FeatureCard {

    data class CreateTeam(
        val imageUrl: String,
        val isSquadIncomplete: Boolean,
        val isReturningUser: Boolean,
        val deadlineTime: String,
        val showTimer: Boolean,
    ) : FeatureCard()

    data class EndOfSeasonCard(
        val showLiveTag: Boolean,
        val imageUrl: String,
        val user: User?
    ) : FeatureCard()

    data class LiveCreateTeam(
        val imageUrl: String,
        val isSquadIncomplete: Boolean,
        val isReturningUser: Boolean,
        val showLiveTag: Boolean,
        val deadlineTime: String,
    ) : FeatureCard()

    data class LivePoints(
        val noLivePlayerImageUrl: String,
        val matchDay: Int,
        val players: List<FCPlayer>,
        val isPointCalcInProgress: Boolean,
    ) : FeatureCard()

    /**
     * Both player lists and the captain may be null, which consumers must handle apart from an
     * empty list.
     */
    data class ManageTeam(
        val matchDay: Int,
        val attentionNeededPlayers: List<FCPlayer>?,
        val players: List<FCPlayer>?,
        val deadlineTime: String,
        val captain: FCPlayer?,
    ) : FeatureCard()

    /**
     * A plain class, unlike most variants: equal fields do not make two instances equal, and there
     * is no generated copy or toString.
     */
    class FixtureAnnounced(
        val matchDay: Int,
        val imageUrl: String
    ) : FeatureCard()

    /**
     * Also a plain class, so instances compare by identity.
     */
    class FinalCard(
        val matchDay: Int,
        val imageUrl: String,
    ) : FeatureCard()

    data class TopPerformer(
        val topPerformer: List<FCPlayer>,
        val ftMdId: Int
    ) : FeatureCard()

    /**
     * ptGameDay is the only nullable number in this card.
     */
    data class MatchDayScore(
        val matchDay: Int,
        val gdPoints: Int,
        val ftGameDayId: Int,
        val ptGameDay: Int?,
        val topPerformer: List<FCPlayer>
    ) : FeatureCard()

    data class Substitution(
        val matchDay: Int,
        val deadlineTime: String,
        val suggestedPlayer: SubsPlayerCardData
    ) : FeatureCard()
}
