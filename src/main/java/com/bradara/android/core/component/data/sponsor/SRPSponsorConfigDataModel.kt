/*
 * Declares a single read-only imageUrl string for a sponsor configuration.
 */
package com.bradara.android.core.component.data.sponsor

interface SRPSponsorConfigDataModel {
    val imageUrl: String
}
