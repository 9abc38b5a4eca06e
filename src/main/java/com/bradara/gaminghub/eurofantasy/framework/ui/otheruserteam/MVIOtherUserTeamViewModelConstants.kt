/*
 * Declares the bundle keys for my team and opponent team leaderboard info, compiled into the
 * MVIOtherUserTeamViewModelKt class.
 */
@file:JvmName("MVIOtherUserTeamViewModelKt")

package com.bradara.gaminghub.eurofantasy.framework.ui.otheruserteam

const val EXTRA_MY_TEAM_LEADERBOARD_INFO = "my_team_bundle"
const val EXTRA_OTHER_TEAM_LEADERBOARD_INFO = "opponent_team_bundle"
