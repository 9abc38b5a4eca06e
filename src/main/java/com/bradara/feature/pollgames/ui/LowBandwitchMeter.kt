/*
 * Wraps a DefaultBandwidthMeter so ExoPlayer still gets its transfer events and listener
 * callbacks. The bitrate estimate is pinned at 10, and no time-to-first-byte estimate is reported.
 */
package com.bradara.feature.pollgames.ui

import android.content.Context
import android.os.Handler
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.upstream.BandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.TransferListener

class LowBandwitchMeter(
    context: Context,
) : BandwidthMeter {

    private val bandwidthMeter: DefaultBandwidthMeter = DefaultBandwidthMeter.Builder(context).build()

    override fun getTimeToFirstByteEstimateUs(): Long {
        // C.TIME_UNSET tells the player that no estimate is available.
        return C.TIME_UNSET
    }

    override fun getTransferListener(): TransferListener {
        // Returning the inner meter lets it keep measuring transfers, though its results never
        // change getBitrateEstimate.
        return bandwidthMeter
    }

    // Always reports a fixed, very low bitrate estimate
    override fun getBitrateEstimate(): Long {
        return 10
    }

    override fun addEventListener(eventHandler: Handler, eventListener: BandwidthMeter.EventListener) {
        bandwidthMeter.addEventListener(eventHandler, eventListener)
    }

    override fun removeEventListener(eventListener: BandwidthMeter.EventListener) {
        bandwidthMeter.removeEventListener(eventListener)
    }
}
