/*
 * Adapts a function taking a nullable value into a LiveData Observer that forwards each change to
 * that function.
 */
package com.bradara.gaminghub.eurofantasy.framework.view.team

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class SamObserver<T>(private val f: (T?) -> Unit) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> {
        return f
    }

    override fun onChanged(t: T) {
        f(t)
    }

    override fun equals(other: Any?): Boolean {
        // Equality and hashing go through the wrapped function, so two wrappers of the same
        // function compare equal and hash alike.
        return other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
