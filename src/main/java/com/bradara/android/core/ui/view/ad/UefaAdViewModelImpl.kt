/*
 * Holds one ad slot's size, unit id and targeting position as an immutable value with equality.
 */
package com.bradara.android.core.ui.view.ad

import com.google.android.gms.ads.AdSize

data class UefaAdViewModelImpl constructor(
    override val adSize: AdSize,
    override val adUnitId: String,
    override val targetingPos: String
) : UefaAdViewModel {

    companion object {
        @JvmStatic
        fun forBanner(adUnitId: String, targetingPos: String): UefaAdViewModel {
            return UefaAdViewModelImpl(AdSize.BANNER, adUnitId, targetingPos)
        }
    }
}
