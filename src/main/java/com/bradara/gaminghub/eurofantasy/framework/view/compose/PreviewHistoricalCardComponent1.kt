/*
 * A rank callback that ignores its arguments, used for previews.
 */
package com.bradara.gaminghub.eurofantasy.framework.view.compose

private val PreviewHistoricalCardComponent1 =
    { currentRank: Int, totalRank: Int -> /* No action */ }
