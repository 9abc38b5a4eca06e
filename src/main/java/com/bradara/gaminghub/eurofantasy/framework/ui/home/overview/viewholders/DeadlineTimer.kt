/*
 * Wraps Android's CountDownTimer with a five-second interval, splitting the remaining milliseconds
 * with getDayHrMin and passing the result to the card's callbacks.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.home.overview.viewholders

import android.os.CountDownTimer

import com.bradara.gaminghub.eurofantasy.framework.ui.common.getDayHrMin

/**
 * DeadlineTimer countDownTimer to show the countDown timer on the Deadline card.
 */
class DeadlineTimer(
    futureTime: Long,
    private val onTickCallback: (values: Triple<Int, Int, Int>) -> Unit,
    private val onFinishCallback: () -> Unit
) : CountDownTimer(futureTime, 5000L) {

    override fun onFinish() {
        onFinishCallback.invoke()
    }

    override fun onTick(millisUntilFinished: Long) {
        // Ticks come about every 5000 ms, so the shown minutes can lag by up to five seconds.
        onTickCallback.invoke(getDayHrMin(millisUntilFinished))
    }
}
