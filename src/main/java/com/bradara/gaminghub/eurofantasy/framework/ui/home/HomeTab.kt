/*
 * Models the four home bottom-navigation tabs, each tied to a menu item id and, except Matches, an
 * optional bundle.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.home

import android.os.Bundle
import com.bradara.gaminghub.eurofantasy.R

sealed class HomeTab(val tabId: Int) {
    data class Overview(val data: Bundle? = null) : HomeTab(R.id.overview)
    data class MyTeam(val data: Bundle? = null) : HomeTab(R.id.team)
    data class Leagues(val data: Bundle? = null) : HomeTab(R.id.leagues)

    object Matches : HomeTab(R.id.matches)
}
