/*
 * Teaser feed item with no data of its own; BaseTeaser is built with no arguments.
 */
package com.bradara.android.core.ui.club.overview.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import com.bradara.feature.common.datamodels.general.BaseTeaser

@StabilityInferred(parameters = 0)
class StatsPreviewTeaser : BaseTeaser()
