package com.bradara.gaminghub.eurofantasy.framework.ui.stats

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.updatePadding
import androidx.viewbinding.ViewBinding
import com.bradara.gaminghub.eurofantasy.business.domain.FantasyInset
import com.bradara.gaminghub.eurofantasy.framework.ui.common.BaseVBFragment

/** A game screen over the host's bottom bar: its content ends above the host's bottom inset. */
abstract class BottomNavInsetsFragment<VB : ViewBinding>(
    inflate: (inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) -> VB
) : BaseVBFragment<VB>(inflate) {

    override fun applyInset(inset: FantasyInset) {
        super.applyInset(inset)
        binding.root.updatePadding(bottom = inset.bottom)
    }
}
