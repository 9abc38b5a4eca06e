package com.bradara.feature.core.tracking.sponsor

class SponsorImpressionDefinition internal constructor(@JvmField val impressionId: String, @JvmField val sponsorCode: String, @JvmField val creativeName: String, @JvmField val position: String) {


    class Builder internal constructor(@JvmField val sponsorCode: String, @JvmField val creativeName: String, @JvmField val position: String) {

        @JvmField
        var impressionId: String? = null

        fun build(): SponsorImpressionDefinition {
            // An explicit impressionId wins. Otherwise the id comes from sponsorCode, "-",
            // creativeName, "-" and position, so equal inputs give equal ids.
            val mImpressionId = impressionId ?: "$sponsorCode-$creativeName-$position"
            return SponsorImpressionDefinition(mImpressionId, sponsorCode, creativeName, position)
        }

    }

}
