package com.bradara.feature.pollgames.ui.models

/** A poll as the games show it: its title, whether votes are still taken, its nominees and, once closed, its winner. */
data class PollInfo(
    val id: String,
    val competitionId: String,
    val type: Type,
    val title: String,
    val isOpen: Boolean,
    val nominees: List<NomineeInfo>,
    val winner: NomineeInfo?,
) {
    enum class Type { GOT }
}

/** A nominee: the scorer, the match ("Home 3-1 Away"), the goal's minute, the picture and the share of the votes. */
data class NomineeInfo(
    val id: String,
    val name: String,
    val match: String,
    val minute: Int?,
    val imageUrl: String?,
    val votePercent: Int,
)

/** One page of the game: a nominee of the poll, whether the user voted for it and whether it won. */
data class PageModel(val poll: PollInfo, val nominee: NomineeInfo, val isVotedFor: Boolean, val isWinner: Boolean)

/** The poll's card in the hub: the poll and the nominee the user voted for, if any. */
data class PollCardModel(val poll: PollInfo, val votedNomineeId: String?)
