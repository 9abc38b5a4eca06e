/*
 * Declares a banner's adUnitId, firstbannerTargetingPos and trackingName as read-only strings.
 */
package com.bradara.android.core.component.data.sponsor

interface BannerConfigDataModel {
    val adUnitId: String
    val firstbannerTargetingPos: String
    val trackingName: String
}
