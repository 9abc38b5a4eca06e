/*
 * Selects whether the league popup creates a league or joins one.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.home.popup

import java.io.Serializable

enum class LeagueModalType : Serializable {
    CREATE,
    JOIN
}
