/*
 * Suspends while collecting the my-team deeplink flow, handing each value to a collector bound to
 * this fragment.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.home.myteam

internal suspend fun MyTeamFragment.collectMyTeamDeeplink() = deeplinkViewModel.myTeamDeeplink.collect(
    collector = MyTeamFragmentDeeplinkCollector(this)
)
