/*
 * Events the point summary screen sends its view model; FetchPointSummary asks it to load the
 * summary.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.pointsummary

import com.bradara.gaminghub.eurofantasy.framework.ui.common.UiEvent

sealed class PointSummaryUiEvent : UiEvent {
    data object FetchPointSummary : PointSummaryUiEvent()
}
