/*
 * Adapts a one-argument function into a LiveData Observer that forwards each value to that
 * function. Equality and hash code follow the wrapped function, so two adapters around the same
 * function compare equal and hash alike.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.transfer

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class TransferTeamViewModelObserver constructor(private val function: kotlin.jvm.functions.Function1<Any?, kotlin.Unit>) : Observer<Any?>, FunctionAdapter {
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> &&
            other is FunctionAdapter &&
            this.getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun getFunctionDelegate(): kotlin.Function<*> {
        return function
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
