/*
 * Defines the bundle key under which the other user's team data is passed.
 */
package com.bradara.gaminghub.uclfantasy.framework.ui.otheruserteam

const val EXTRA_OTHER_USER_TEAM_DATA = "opponent_guid"
