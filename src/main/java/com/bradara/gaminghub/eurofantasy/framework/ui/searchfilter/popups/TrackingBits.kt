/*
 * Parcelable pair of an analytics event name and a screen Bundle, so both travel together as one
 * value.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.searchfilter.popups

import android.os.Bundle
import android.os.Parcelable
import com.bradara.gaminghub.eurofantasy.business.domain.analytics.EventName
import kotlinx.parcelize.Parcelize

@Parcelize
data class TrackingBits(
    val eventName: EventName,
    val screenBundle: Bundle
) : Parcelable
