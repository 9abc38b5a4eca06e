package com.bradara.gaminghub.eurofantasy.framework.ui.common

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.bradara.gaminghub.eurofantasy.business.data.PreferenceManager
import com.bradara.gaminghub.eurofantasy.business.domain.FantasyInset
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * A fragment of the game that lays its view out around the host's system insets (the inset the
 * game keeps in its preferences): once its view is created, the first inset known is handed to
 * [applyInset], once per view, as subclasses add it to their views' padding.
 */
abstract class SystemInsetAwareFragment : Fragment() {

    @Inject
    lateinit var prefManager: PreferenceManager

    private var inset: FantasyInset? = null

    /** The inset last applied, or null before the game knows one. */
    fun getInset(): FantasyInset? = inset

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            val inset = prefManager.inset.filterNotNull().first()
            this@SystemInsetAwareFragment.inset = inset
            applyInset(inset)
        }
    }

    open fun applyInset(inset: FantasyInset) {}
}
