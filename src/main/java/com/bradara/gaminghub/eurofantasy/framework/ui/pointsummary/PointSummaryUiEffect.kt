/*
 * Sealed marker for one-off effects of the point summary screen.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.pointsummary

import com.bradara.gaminghub.eurofantasy.framework.ui.common.UiEffect

sealed interface PointSummaryUiEffect : UiEffect
