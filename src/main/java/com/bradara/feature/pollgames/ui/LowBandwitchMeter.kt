package com.bradara.feature.pollgames.ui

import android.content.Context
import android.os.Handler
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.analytics.AnalyticsCollector
import com.google.android.exoplayer2.upstream.BandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.TransferListener

/**
 * Forwards transfer and listener calls to a DefaultBandwidthMeter while reporting its own fixed
 * values.
 */
class LowBandwitchMeter(
    context: Context,
) : BandwidthMeter {

    private val bandwidthMeter: DefaultBandwidthMeter = DefaultBandwidthMeter.Builder(context).build()

    override fun a(): Long {
        // Reported as unset rather than taken from the wrapped meter.
        return C.TIME_UNSET
    }

    override fun b(): TransferListener {
        // Transfers still feed the wrapped meter, though its estimate is never returned.
        return bandwidthMeter
    }

    // Always reports a fixed, very low bitrate estimate
    override fun d(): Long {
        return 10
    }

    override fun g(eventHandler: Handler?, eventListener: AnalyticsCollector) {
        bandwidthMeter.g(eventHandler, eventListener)
    }

    override fun h(eventListener: AnalyticsCollector) {
        bandwidthMeter.h(eventListener)
    }
}
