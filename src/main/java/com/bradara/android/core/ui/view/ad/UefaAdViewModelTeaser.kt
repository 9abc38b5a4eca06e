/*
 * Wraps an ad slot so it can stand wherever a BaseTeaser is expected.
 */
package com.bradara.android.core.ui.view.ad

import com.bradara.android.core.rest.model.feeditem.BaseTeaser

data class UefaAdViewModelTeaser(
    val viewModel: UefaAdViewModel
) : BaseTeaser()
