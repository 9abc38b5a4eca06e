/*
 * Adapts a plain function into a LiveData Observer that forwards each changed value to it.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.subs

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class SubstituteTeamFragmentObserver(private val function: (Any?) -> Unit) :
    Observer<Any?>, FunctionAdapter {

    /**
     * Equality and hash code follow the wrapped function, so two adapters around the same function
     * count as equal.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
