package com.bradara.gaminghub.eurofantasy.framework.ui.team.filter

/** Intent extra: position to pre-filter by. */
const val EXTRA_PLAYER_POSITION = "player_position"

/** Intent extra: whether to show the player line-up status. */
const val EXTRA_SHOW_LINE_UP_STATUS = "show_line_up_status"
