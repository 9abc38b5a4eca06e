/*
 * Handler taking an optional Throwable, which it ignores, that removes the listener currently held
 * in the shared reference from the fade; nothing happens while that reference is null.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.common

import androidx.transition.Fade
import androidx.transition.Transition
import kotlin.jvm.internal.Ref

internal class RemoveTransitionListener(
    private val listener: Ref.ObjectRef<Transition.TransitionListener?>,
    private val fade: Fade
) : Function1<Throwable?, Unit> {
    override fun invoke(throwable: Throwable?) {
        (listener.element)?.let { l ->
            fade.removeListener(l)
        }
    }
}
