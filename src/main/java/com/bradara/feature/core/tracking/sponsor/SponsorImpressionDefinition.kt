package com.bradara.feature.core.tracking.sponsor

import androidx.constraintlayout.core.widgets.a_2

class SponsorImpressionDefinition internal constructor(@JvmField val impressionId: String, @JvmField val sponsorCode: String, @JvmField val creativeName: String, @JvmField val position: String) {


    class Builder internal constructor(@JvmField val sponsorCode: String, @JvmField val creativeName: String, @JvmField val position: String) {

        @JvmField
        var impressionId: String? = null

        fun build(): SponsorImpressionDefinition {
            // An explicit impressionId wins. Otherwise the id comes from sponsorCode, "-",
            // creativeName, "-" and position through a_2.C, so equal inputs give equal ids.
            val mImpressionId = impressionId ?: a_2.C(sponsorCode, "-", creativeName, "-", position)
            return SponsorImpressionDefinition(mImpressionId, sponsorCode, creativeName, position)
        }

    }

}
