/*
 * Serializable, so it can travel in a Bundle to pick the create or join modal.
 */
package com.bradara.gaminghub.uclfantasy.framework.ui.home.leagues.popup

import java.io.Serializable

enum class LeagueModalType: Serializable {
    CREATE,
    JOIN
}
