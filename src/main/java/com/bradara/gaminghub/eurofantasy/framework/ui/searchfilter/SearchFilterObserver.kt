/*
 * Wraps a one-argument function as a LiveData Observer that passes each value to it. Equality and
 * hashing use the wrapped function, so two wrappers of the same function compare equal.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.searchfilter

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class SearchFilterObserver(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
