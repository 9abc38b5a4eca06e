/*
 * Supplies a fixed triple of one, one and true for previews.
 */
package com.bradara.gaminghub.eurofantasy.framework.view.compose

private val PreviewHistoricalCardComponent2 =
    { Triple(1, 1, true) }
