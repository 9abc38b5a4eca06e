package com.bradara.gaminghub.eurofantasy.framework.ui

import android.net.Uri
import androidx.lifecycle.ViewModel
import com.bradara.gaminghub.eurofantasy.business.domain.deeplink.DeeplinkData
import com.bradara.gaminghub.eurofantasy.business.domain.deeplink.DeeplinkRoute
import com.bradara.gaminghub.eurofantasy.business.domain.deeplink.JoinLeagueDeeplinkDataPayload
import com.bradara.gaminghub.eurofantasy.business.domain.deeplink.toDeeplinkRoute
import com.bradara.gaminghub.eurofantasy.framework.Event
import com.bradara.gaminghub.eurofantasy.framework.ui.home.HomeTab
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull

/**
 * The link the game was opened with, handed to the screens it leads to: the home tab of its route
 * and, for a league link that carries a code (`.../leagues/<code>/<league name>/<user name>`), the
 * league to join.
 */
@HiltViewModel
class DeeplinkViewModel @Inject constructor() : ViewModel() {

    private val _deeplinkData = MutableStateFlow<Event<DeeplinkData>?>(null)
    val deeplinkData: Flow<Event<DeeplinkData>> = _deeplinkData.filterNotNull()

    private val _homeTab = MutableStateFlow<HomeTab?>(null)
    val homeTab: StateFlow<HomeTab?> = _homeTab

    private val _leagueDeeplink = MutableStateFlow<JoinLeagueDeeplinkDataPayload?>(null)
    val leagueDeeplink: StateFlow<JoinLeagueDeeplinkDataPayload?> = _leagueDeeplink

    private val _selectMAtchDay = MutableStateFlow<Int?>(null)

    /** The match day a my-team link names (the part after its route), for the my-team tab to select. */
    val selectMAtchDay: StateFlow<Int?> = _selectMAtchDay

    fun setDeeplinkData(deeplinkData: DeeplinkData) {
        _deeplinkData.value = Event(deeplinkData)
        val route = deeplinkData.route.toDeeplinkRoute()
        _homeTab.value = when (route) {
            DeeplinkRoute.MANAGE_TEAM -> HomeTab.MyTeam()
            DeeplinkRoute.LEAGUES -> HomeTab.Leagues()
            DeeplinkRoute.MATCHES -> HomeTab.Matches
            DeeplinkRoute.HOME -> HomeTab.Overview()
        }
        val code = deeplinkData.linkArray.getOrNull(6)
        _selectMAtchDay.value = if (route == DeeplinkRoute.MANAGE_TEAM) code?.toIntOrNull() else null
        _leagueDeeplink.value = if (route == DeeplinkRoute.LEAGUES && !code.isNullOrEmpty()) {
            JoinLeagueDeeplinkDataPayload(
                leagueCode = code,
                leagueName = Uri.decode(deeplinkData.linkArray.getOrNull(7).orEmpty()),
                userName = Uri.decode(deeplinkData.linkArray.getOrNull(8).orEmpty())
            )
        } else null
    }
}
