/*
 * Holds a sponsor bar's title, logo URL, tracking name and two colors as an immutable value, built
 * from a sponsor configuration's bar settings.
 */
package com.bradara.android.core.ui.view.sponsor

import com.bradara.android.core.component.data.sponsor.SponsorConfigDataModel

data class SponsorBarViewModelImpl(
    override val title : String,
    override val logoUrl: String,
    override val trackingName: String,
    override val titleColor: Int,
    override val backgroundColor: Int) : SponsorBarViewModel {
    companion object {
        /** The sponsor bar of a sponsor configuration, or null when it has none. */
        @JvmStatic
        fun from(config: SponsorConfigDataModel?): SponsorBarViewModel? = config?.sponsorBarConfig?.let {
            // Copies the five bar fields one to one.
            SponsorBarViewModelImpl(it.title, it.logoUrl, it.trackingName, it.titleColor, it.backgroundColor)
        }
    }
}
