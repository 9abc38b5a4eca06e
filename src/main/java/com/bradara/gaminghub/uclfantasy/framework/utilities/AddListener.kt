/*
 * Wraps lambda callbacks into androidx Transition listeners. Each helper builds an anonymous
 * TransitionListener that forwards events to the given functions and registers it on the
 * transition. It then returns the listener so the caller can remove it later.
 */
package com.bradara.gaminghub.uclfantasy.framework.utilities

import androidx.transition.Transition

typealias SimpleTransitionListener = (Transition) -> Unit
typealias OnEnd = SimpleTransitionListener
typealias OnStart = SimpleTransitionListener
typealias OnCancel = SimpleTransitionListener
typealias OnResume = SimpleTransitionListener
typealias OnPause = SimpleTransitionListener


/**
 * Adds specified listener to a transition, i.e start, end, pause, resume and cancel.
 */
fun Transition.addListener(
    onEnd: OnEnd = {},
    onStart: OnStart = {},
    onCancel: OnCancel = {},
    onResume: OnResume = {},
    onPause: OnPause = {}
): Transition.TransitionListener {

    // Each lambda defaults to a no-op, so a call such as addListener(onEnd = { ... }) reacts to
    // the end event and ignores the other four.
    val listener = object : Transition.TransitionListener {

        override fun onTransitionEnd(transition: Transition) {
            onEnd(transition)
        }

        override fun onTransitionStart(transition: Transition) {
            onStart(transition)
        }

        override fun onTransitionCancel(transition: Transition) {
            onCancel(transition)
        }

        override fun onTransitionResume(transition: Transition) {
            onResume(transition)
        }

        override fun onTransitionPause(transition: Transition) {
            onPause(transition)
        }
    }

    // The member Transition.addListener(TransitionListener) takes precedence over this extension,
    // so this call registers the listener instead of recursing.
    addListener(listener)
    return listener
}

/**
 * The callback must be crossinline because it runs inside the listener object, where a non-local
 * return is not allowed. Only the end event invokes it.
 */
inline fun Transition.doOnTransitionEnd(crossinline callback: () -> Unit): Transition.TransitionListener {
    val listener = object : Transition.TransitionListener {
        override fun onTransitionEnd(transition: Transition) {
            callback()
        }

        override fun onTransitionStart(transition: Transition) {
        }

        override fun onTransitionCancel(transition: Transition) {
        }

        override fun onTransitionPause(transition: Transition) {
        }

        override fun onTransitionResume(transition: Transition) {
        }
    }

    addListener(listener)
    return listener
}
