/*
 * A themed FrameLayout that, from touch down until up or cancel, stops its ancestors from
 * intercepting the gesture while passing all events to its children.
 */
package com.bradara.gaminghub.eurofantasy

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper

class SafeTouch @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(ContextThemeWrapper(context, R.style.eurofantasy_FantasyTheme), attrs) {

    /**
     * Returns false, so SafeTouch itself never intercepts.
     */
    override fun onInterceptTouchEvent(motionEvent: MotionEvent?): Boolean {
        when (motionEvent?.action) {
            MotionEvent.ACTION_DOWN -> parent.requestDisallowInterceptTouchEvent(true)
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> parent.requestDisallowInterceptTouchEvent(false)
        }
        return false
    }

}
