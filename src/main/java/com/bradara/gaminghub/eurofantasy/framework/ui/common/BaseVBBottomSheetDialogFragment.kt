/*
 * Bottom-sheet base that inflates a view binding through the constructor-supplied function. It
 * uses an inflater cloned into the fantasy theme and clears the binding when the view is
 * destroyed. The binding is usable only between onCreateView and onDestroyView. doSafeBinding runs
 * a block only while the binding exists, and prints any Throwable instead of rethrowing it.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.viewbinding.ViewBinding
import com.bradara.gaminghub.eurofantasy.R
import com.bradara.gaminghub.eurofantasy.business.data.PreferenceManager
import javax.inject.Inject

open class BaseVBBottomSheetDialogFragment<VB : ViewBinding>(
    private val inflate: (
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ) -> VB
) : BaseBottomSheetDialogFragment() {

    internal var _binding: VB? = null
    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView.
     */
    val binding get() = _binding!!

    @Inject
    lateinit var preferenceManager: PreferenceManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val inflaterWrapper = inflater.cloneInContext(contextWrapper())
        // attachToParent is false because the fragment framework attaches the returned root
        // itself.
        _binding = inflate(inflaterWrapper, container, false)
        return _binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * The theme is fixed here, so this class does not apply themeResId overrides to its content
     * inflater.
     */
    private fun contextWrapper() =
        ContextThemeWrapper(
            /* baseContext = */ context,
            /* themeResId = */ R.style.eurofantasy_FantasyTheme
        )
}

fun <VB : ViewBinding> BaseVBBottomSheetDialogFragment<VB>.doSafeBinding(safeBinding: VB.(VB) -> Unit) {
    try {
        _binding?.run { safeBinding(this) }
    } catch (e: Throwable) {
        e.printStackTrace()
    }
}
