package com.bradara.android.core.ui.sponsor

import com.bradara.android.core.component.data.sponsor.SRPSponsorConfigDataModel

/**
 * @see SRPSponsorsViewModel
 */
data class SRPSponsorsViewModelImpl(
    override val logoSize: Int,
    override val firstRowSponsorImageUrls: List<String>,
    override val secondRowSponsorImageUrls: List<String>?
) : SRPSponsorsViewModel {

    companion object {

        /**
         * Creates new view model
         *
         * @param srpConfig list of [SRPSponsorConfigDataModel]
         * @param logoSize desired size of the sponsor image
         * @param firstRowItemCount how many sponsors should be placed in the first row
         *
         */
        @JvmStatic
        fun withConfig(
            srpConfig: List<SRPSponsorConfigDataModel>?,
            logoSize: Int,
            firstRowItemCount: Int
        ): SRPSponsorsViewModel? {
            // Returns null when no config is given; an empty list still yields a view model with
            // an empty first row.
            return srpConfig?.let { sponsors ->
                val firstRowSponsors = sponsors.take(kotlin.math.min(firstRowItemCount, sponsors.size))
                // With 5 sponsors and a count of 3, rows hold 3 and 2; with 3 or fewer, the second
                // row is null, not empty.
                val secondRowSponsors = if (sponsors.size > firstRowItemCount) {
                    val arrayList = ArrayList<SRPSponsorConfigDataModel>()
                    arrayList.addAll(sponsors)
                    // Removes every item equal to a first-row item, so a later duplicate never
                    // reaches the second row.
                    arrayList.removeAll(firstRowSponsors)
                    arrayList
                } else {
                    null
                }

                return@let SRPSponsorsViewModelImpl(
                    logoSize,
                    firstRowSponsors.map { it.imageUrl },
                    secondRowSponsors?.map { it.imageUrl }
                )
            }
        }

    }
}
