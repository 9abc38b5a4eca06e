/*
 * Base click listener that passes a click on to onSingleClick only if more than 600 ms of uptime
 * have passed since the previous click.
 */
package com.bradara.gaminghub.eurofantasy.framework.helper.views

import android.os.SystemClock
import android.view.View

abstract class OnSingleClickListener : View.OnClickListener {
    private var lastClickTime: Long = 0
    override fun onClick(v: View) {

        val currentClickTime = SystemClock.uptimeMillis()
        val elapsedTime = currentClickTime - lastClickTime
        // The time is stored before the check, so ignored taps also restart the window. After a
        // first tap that passes, taps 400 ms apart keep being ignored.
        lastClickTime = currentClickTime

        if (elapsedTime <= MIN_CLICK_INTERVAL) return

        onSingleClick(v)
    }

    abstract fun onSingleClick(v: View?)

    companion object {
        private const val MIN_CLICK_INTERVAL: Long = 600
    }
}
