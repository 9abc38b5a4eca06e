package com.bradara.gaminghub.eurofantasy.framework.ui.notification_settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.viewbinding.ViewBinding
import com.bradara.gaminghub.eurofantasy.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A bottom sheet of the game whose view is the layout of [inflate], in the game's theme, and whose
 * dialog takes the theme of [getThemeResId].
 */
open class EurofantasyBottomSheetDialogFragment<VB : ViewBinding>(
    private val inflate: (inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) -> VB,
) : BottomSheetDialogFragment() {

    private var _binding: VB? = null

    /** Throws before onCreateView and after onDestroyView. */
    val binding: VB get() = _binding!!

    open fun getThemeResId(): Int = R.style.eurofantasy_FantasyTheme_BottomPopupStyle

    override fun getTheme(): Int = getThemeResId()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val themed = inflater.cloneInContext(ContextThemeWrapper(context, R.style.eurofantasy_FantasyTheme))
        _binding = inflate(themed, container, false)
        return _binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
