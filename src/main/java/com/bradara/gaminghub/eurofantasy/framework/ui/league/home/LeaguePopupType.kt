package com.bradara.gaminghub.eurofantasy.framework.ui.league.home

/**
 * Enum to track which popup type is being shown
 */
enum class LeaguePopupType {
    CREATE,
    JOIN
}
