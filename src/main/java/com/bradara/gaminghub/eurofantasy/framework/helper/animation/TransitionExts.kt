package com.bradara.gaminghub.eurofantasy.framework.helper.animation

import androidx.transition.Transition

/**
 * Runs [action] when this transition ends, and returns the listener that does it (so that it can
 * be removed again).
 */
fun Transition.doOnTransitionEnd(action: (Transition) -> Unit): Transition.TransitionListener {
    val listener = object : Transition.TransitionListener {
        override fun onTransitionStart(transition: Transition) {}
        override fun onTransitionEnd(transition: Transition) = action(transition)
        override fun onTransitionCancel(transition: Transition) {}
        override fun onTransitionPause(transition: Transition) {}
        override fun onTransitionResume(transition: Transition) {}
    }
    addListener(listener)
    return listener
}
