/*
 * Wraps a plain function as a LiveData Observer whose equality and hash follow the wrapped
 * function. An observer built again from the same function therefore equals the one already
 * registered.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.home.overview

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class ObserverFunctionAdapter<T>(private val function: (T) -> Unit) : FunctionAdapter, Observer<T>  {

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(item: T) = function.invoke(item)

    override fun equals(other: Any?) =
        other is Observer<*>
            && other is FunctionAdapter
            && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode() = getFunctionDelegate().hashCode()
}
