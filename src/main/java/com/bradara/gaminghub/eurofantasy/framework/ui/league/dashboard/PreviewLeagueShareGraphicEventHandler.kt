/*
 * A shared no-op that ignores every LeagueShareGraphicContract.Event it receives.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.dashboard

import com.bradara.gaminghub.eurofantasy.framework.ui.league.LeagueShareGraphicContract

val PreviewLeagueShareGraphicEventHandler: (LeagueShareGraphicContract.Event) -> Unit = {}
