package com.bradara.gaminghub.uclfantasy.framework.ui.leaderboard

/**
 * Key to received the LB game board data
 */
const val EXTRA_LEADERBOARD_BOARD_BUNDLE = "leaderboard_board_bundle"
