/*
 * Fragment base that inflates a view binding through the constructor-supplied function. getContext
 * is overridden to wrap the host context in the overridable themeResId, so the cloned inflater and
 * every context caller see that theme. The root is marked as a transition group. _binding is
 * cleared before the superclass's onDestroyView runs.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.common

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.viewbinding.ViewBinding
import com.bradara.gaminghub.eurofantasy.R

abstract class BaseVBFragment<VB : ViewBinding>(
    private val inflate: (
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ) -> VB
) : SystemInsetAwareFragment() {

    internal var _binding: VB? = null
    val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val inflaterWrapper = inflater.cloneInContext(context)
        _binding = inflate(inflaterWrapper, container, false)
        return _binding?.root?.apply {
            (this as? ViewGroup)?.isTransitionGroup = true
        }
    }

    override fun onDestroyView() {
        // Cleared before super, so code in the superclass's onDestroyView already sees a null
        // binding.
        _binding = null
        super.onDestroyView()
    }

    open val themeResId: Int
        get() = R.style.eurofantasy_FantasyTheme

    /**
     * Returns null while detached. Otherwise it creates a new wrapper on each call, so the
     * returned context is not the same instance from call to call.
     */
    override fun getContext(): Context? = super.getContext()?.let { contextWrapper() }

    private fun contextWrapper() =
        ContextThemeWrapper(/* baseContext = */ super.getContext(), /* themeResId = */ themeResId)
}

fun <VB : ViewBinding> BaseVBFragment<VB>.doSafeBinding(safeBinding: VB.(VB) -> Unit) {
    try {
        _binding?.run { safeBinding(this) }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
