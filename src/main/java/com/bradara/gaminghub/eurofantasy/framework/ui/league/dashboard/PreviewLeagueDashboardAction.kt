/*
 * A shared no-op callback for any parameter typed () -> Unit.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.dashboard

val PreviewLeagueDashboardAction: () -> Unit = {}
