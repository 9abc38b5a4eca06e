package com.bradara.gaminghub.uclfantasy.framework.ui.leaderboard

/**
 * Leaderboard board item row view type
 */
const val LB_ITEM_ROW_VIEW_TYPE = 1

/*
    loader item row view type
 */
internal const val LOADER_ITEM_ROW_VIEW_TYPE = 2
