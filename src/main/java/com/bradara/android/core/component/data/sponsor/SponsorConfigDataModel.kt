/*
 * Groups an optional banner config and an optional sponsor bar config; either may be null.
 */
package com.bradara.android.core.component.data.sponsor

interface SponsorConfigDataModel {
    val bannerConfig: BannerConfigDataModel?
    val sponsorBarConfig: SponsorBarConfigDataModel?
}
