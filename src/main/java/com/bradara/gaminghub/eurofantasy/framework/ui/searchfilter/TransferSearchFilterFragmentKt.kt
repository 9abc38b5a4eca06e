/*
 * Two shared string key constants, one for a filter option and one for a focused player.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.searchfilter

const val EXTRA_FILTER_OPTION = "filter_option"

const val EXTRA_FOCUSED_PLAYER = "focused_player"
