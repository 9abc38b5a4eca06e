package com.bradara.gaminghub.eurofantasy.framework.ui.team

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

/**
 * Lets the user drag [view] downwards; released past half the height of its content (its first
 * child, or itself) it is dismissed through [onDismiss], otherwise it goes back to its place.
 */
abstract class DragListener(private val view: View, private val onDismiss: () -> Unit) : View.OnTouchListener {
    private var downY = 0f

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> downY = event.rawY
            MotionEvent.ACTION_MOVE -> view.translationY = (event.rawY - downY).coerceAtLeast(0f)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val content = (view as? ViewGroup)?.getChildAt(0) ?: view
                if (view.translationY > content.height / 2f) {
                    onDismiss()
                } else {
                    view.animate().translationY(0f).start()
                }
            }
        }
        return true
    }
}
