/*
 * Adapts an Animator listener to a two-method callback. At an animation's end both callback
 * methods run, onAnimationEnd first. Start, cancel and repeat are ignored, and a null callback
 * makes the listener a no-op.
 */
package com.bradara.android.videoplayer.ui

import android.animation.Animator

/**
 * Tells the callback when a view's animation has run to its end.
 */
class ViewAnimatorListener(private val callback: Callback?) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) = Unit

    /**
     * Android also calls this after onAnimationCancel, so cancelled animations reach the callback
     * too.
     */
    override fun onAnimationEnd(animation: Animator) {
        callback?.onAnimationEnd()
        callback?.onAnimationFinished()
    }

    override fun onAnimationCancel(animation: Animator) = Unit

    override fun onAnimationRepeat(animation: Animator) = Unit

    interface Callback {
        fun onAnimationEnd() {}

        fun onAnimationFinished() {}
    }
}
