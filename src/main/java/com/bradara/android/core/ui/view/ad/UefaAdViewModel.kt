/*
 * Describes one ad slot: its unit id, size and targeting position.
 */
package com.bradara.android.core.ui.view.ad

import com.google.android.gms.ads.AdSize

interface UefaAdViewModel {
    val adUnitId: String
    val adSize: AdSize
    val targetingPos: String
}
