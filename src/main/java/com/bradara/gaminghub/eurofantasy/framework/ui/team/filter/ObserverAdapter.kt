/*
 * Passes each change, null included, to the held callback, and compares against any other Observer
 * that also implements FunctionAdapter by their delegates, so two adapters around one function
 * match.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team.filter

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

// Wraps a Kotlin function as an Observer; equality follows the wrapped function.
private class ObserverAdapter<T : Any?>(private val function: (T?) -> Unit) :
    Observer<T?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: T?) {
        function(value)
    }

    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int {
        // Hashes the delegate so that adapters which are equal also share a hash code.
        return getFunctionDelegate().hashCode()
    }
}
