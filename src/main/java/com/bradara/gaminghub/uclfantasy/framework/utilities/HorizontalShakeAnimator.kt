/*
 * Shakes a view sideways by animating translationX left, back, right and back, and replays that
 * sequence until the requested number of oscillations is done, each replay about ten percent
 * slower. start builds the set and an end listener that counts passes and restarts it; cancel
 * stops it and returns the view to rest.
 */
package com.bradara.gaminghub.uclfantasy.framework.utilities

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.View.TRANSLATION_X
import androidx.annotation.Px

/**
 * Animation class to replicate the horizontal wobble animation.
 */
class HorizontalShakeAnimator(
    private val view: View,
) {
    private var animatorSet: AnimatorSet? = null
    /**
     * Counts the passes finished in the current run. The end listener compares it with
     * oscillationCount, and it is set back to zero when the run ends or is cancelled.
     */
    private var oscillationCompleted = 0

    private var currentDuration: Long = 50

    private fun resetOscillationCompleted() {
        oscillationCompleted = 0
    }

    fun cancel() {
        resetOscillationCompleted()
        // Listeners are removed before cancelling because cancelling fires onAnimationEnd, which
        // would otherwise count a pass and restart the set.
        animatorSet?.removeAllListeners()
        animatorSet?.cancel()
        view.clearAnimation()
        view.translationX = 0F
    }

    /**
     * To trigger the horizontal wobble animation.
     * @param oscillationCount No.of oscillations of the animation
     * @param currentDuration Default duration (variable)
     * @param distance Distance to be oscillated.
     */
    fun start(
        oscillationCount: Int,
        currentDuration: Long = 50,
        @Px distance: Float = 10F,
    ) {
        animatorSet = AnimatorSet()
        this.currentDuration = currentDuration

        val animator1 = ObjectAnimator.ofFloat(view, TRANSLATION_X, 0F, -distance)
        val animator2 = ObjectAnimator.ofFloat(view, TRANSLATION_X, 0F, distance)
        val animator3 = ObjectAnimator.ofFloat(view, TRANSLATION_X, -distance, 0F)
        val animator4 = ObjectAnimator.ofFloat(view, TRANSLATION_X, distance, 0F)

        animatorSet?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                oscillationCompleted++
                if (oscillationCompleted < oscillationCount) {
                    // Do the remaining oscillations
                    val slowFactor = 1.1
                    // The duration grows by a factor of 1.1, rounded: 50 ms becomes 55, then 61.
                    // An oscillationCount of 1 or less still plays one full pass.
                    this@HorizontalShakeAnimator.currentDuration =
                        (this@HorizontalShakeAnimator.currentDuration * slowFactor + 0.5).toLong()
                    animatorSet?.duration = this@HorizontalShakeAnimator.currentDuration
                    animatorSet?.start()
                } else {
                    resetOscillationCompleted()
                }
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })

        animatorSet?.playSequentially(animator1, animator3, animator2, animator4)

        // The set's duration is applied to each of the four steps, so one pass takes four times
        // currentDuration.
        animatorSet?.duration = this@HorizontalShakeAnimator.currentDuration
        animatorSet?.start()
    }
}
