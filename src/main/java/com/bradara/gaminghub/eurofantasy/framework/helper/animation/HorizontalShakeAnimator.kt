/*
 * Shakes a view horizontally. One oscillation runs four translations in sequence: 0 to -distance,
 * back to 0, 0 to +distance, back to 0. When the set ends, the listener counts the oscillation and
 * restarts the same set with a longer duration until oscillationCount is reached, then resets the
 * counter. cancel() stops everything and puts the view back at zero offset.
 */
package com.bradara.gaminghub.eurofantasy.framework.helper.animation

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View

import androidx.annotation.Px

class HorizontalShakeAnimator(private val view: View) {
    private var animatorSet: AnimatorSet? = null
    private var oscillationCompleted = 0
    private var currentDuration = 50L

    fun cancel() {
        resetOscillationCompleted()
        // Listeners are removed first because cancelling an AnimatorSet also fires onAnimationEnd,
        // which would otherwise restart the shake.
        animatorSet?.removeAllListeners()
        animatorSet?.cancel()
        view.clearAnimation()
        // Cancelling can stop the view partway along, so the offset is reset explicitly.
        view.translationX = 0F
    }

    /**
     * At least one oscillation always runs: a count of 0 or 1 stops after the first. The duration
     * is applied to each of the four steps, so one oscillation lasts four times that value.
     */
    fun start(oscillationCount: Int, currentDuration: Long = 50L, @Px distance: Float = 10F) {
        animatorSet = AnimatorSet()
        this.currentDuration = currentDuration
        val anim1 = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, 0f, -distance)
        val anim2 = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, 0f, distance)
        val anim3 = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, -distance, 0f)
        val anim4 = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, distance, 0f)
        animatorSet?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
                oscillationCompleted++
                if (oscillationCompleted < oscillationCount) {
                    // Each further oscillation runs about 10% slower
                    this@HorizontalShakeAnimator.currentDuration =
                        (this@HorizontalShakeAnimator.currentDuration * 1.1 + 0.5).toLong()
                    animatorSet?.duration = this@HorizontalShakeAnimator.currentDuration
                    animatorSet?.start()
                }else{
                    resetOscillationCompleted()
                }
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}

            override fun onAnimationStart(animation: Animator) {}
        })
        animatorSet?.playSequentially(anim1, anim3, anim2, anim4)
        animatorSet?.duration = this.currentDuration
        animatorSet?.start()
    }

    private fun resetOscillationCompleted() {
        oscillationCompleted = 0
    }
}
