/*
 * A shared no-op that accepts and ignores every LeagueDashboardUiEvent.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.dashboard

val PreviewLeagueDashboardUiEventHandler: (LeagueDashboardUiEvent) -> Unit = {}
