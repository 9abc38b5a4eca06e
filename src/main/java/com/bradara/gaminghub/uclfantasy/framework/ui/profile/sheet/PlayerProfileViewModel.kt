/*
 * Bundle keys for the player profile sheet's inputs; the sender and the reader must use the same
 * constant, or the value is not found.
 */
package com.bradara.gaminghub.uclfantasy.framework.ui.profile.sheet

/**
 * keys use to extract data from the intent bundle
 */

const val EXTRA_PLAYER_ID = "player_id"
const val EXTRA_MD_ID = "md_id"
/**
 * This is a separate key from EXTRA_MD_ID, so both values can be passed together.
 */
const val EXTRA_PT_CAL_MD_ID = "pt_cal_md_id"
const val EXTRA_FIRST_GAME_DAY_ID = "ft_gd"
const val EXTRA_PLAYER_STATUS = "line_up_status"
const val EXTRA_SHOW_LINE_UP_STATUS = "show_line_up_status"
const val EXTRA_FIRST_MATCH_GAME_DAY_ID = "ft_md_gd_id"
const val EXTRA_MODE = "mode"
const val EXTRA_IS_PLAYER_LATE_ONBOARDED = "is_player_late_onboarded"
const val EXTRA_BUTTON_VISIBILITY = "button_visibility"
