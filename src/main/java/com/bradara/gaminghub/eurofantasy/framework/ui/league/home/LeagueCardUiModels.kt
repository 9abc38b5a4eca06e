package com.bradara.gaminghub.eurofantasy.framework.ui.league.home

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.bradara.gaminghub.eurofantasy.R
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.gamercard.TrendEnum
import com.bradara.gaminghub.eurofantasy.business.domain.leagues.pri.Member
import com.bradara.gaminghub.eurofantasy.business.domain.leagues.pri.PrivateLeagueItem
import com.bradara.gaminghub.eurofantasy.business.domain.leagues.pub.PublicLeagueItem

/** A private league's card when the user is in three or more: name, size and the user's rank and movement. */
data class PrivateLeagueUiModel(
    val userLeagueId: String,
    val leagueName: String,
    val membersLabel: String,
    val trend: TrendEnum?,
    val rank: String?,
    val members: List<Member>,
    val totalMember: Int,
    val totalMemberNew: String,
    val privateLeagueItem: PrivateLeagueItem,
    val isEot: Boolean,
) {
    /** The user is the league's only member yet. */
    val isNoMember: Boolean get() = totalMember <= 1
}

/** A public league's card: its icon, name, size and the user's rank and movement. */
data class PublicLeagueItemUiModel(
    val icon: LeagueIcon?,
    val leagueId: String,
    val leagueName: String,
    val membersLabel: String,
    val trend: TrendEnum?,
    val rank: String?,
    val isNextMatchDay: Boolean,
    val publicLeagueItem: PublicLeagueItem,
)

/** A public league's icon: a drawable, or an image address (a club's flag), with an optional tint. */
sealed class LeagueIcon {
    data class IconResourceId(
        @DrawableRes val id: Int,
        @ColorRes val tint: Int = R.color.eurofantasy_interactionHighContrast,
    ) : LeagueIcon()

    data class IconUri(val url: String, @ColorRes val tint: Int? = null) : LeagueIcon()
}
