package com.bradara.gaminghub.eurofantasy.framework.ui.common

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.view.ContextThemeWrapper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy

import com.bradara.gaminghub.eurofantasy.R
import com.bradara.gaminghub.eurofantasy.business.Store
import com.bradara.gaminghub.eurofantasy.business.domain.FantasyInset
import com.bradara.gaminghub.eurofantasy.framework.ui.SharedSponsorViewModel
import com.bradara.gaminghub.ui.shared.theme.core.provider.ThemeProvider
import com.bradara.gaminghub.ui.shared.theme.euro.theme

import javax.inject.Inject

abstract class ComposableFragment: SystemInsetAwareFragment() {

    /**
     * Wraps the fragment context in the fantasy theme.
     */
    override fun getContext(): Context? =
        ContextThemeWrapper(super.getContext(), R.style.eurofantasy_FantasyTheme)

    @Inject
    lateinit var store: Store

    val sharedSponsorViewModel : SharedSponsorViewModel by fantasyFragmentViewModels()

    @Composable
    abstract fun GetComposable()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // requireContext goes through the overridden getContext, so both views get the fantasy
        // theme.
        return FrameLayout(requireContext()).also {
            val view = ComposeView(requireContext()).apply {
                // The composition is disposed only when the fragment's view lifecycle is
                // destroyed, not on window detach, so it survives detaches during fragment
                // transitions.
                setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
                )
                setTag(R.id.disable_masking, false)
                setContent {
                    val inset = prefManager.inset.collectAsState()
                    ThemeProvider(theme = theme) {
                        // A null inset falls back to zero on both sides until the preference emits
                        // a value.
                        LocalProviders(
                            config = store.config,
                            inset = inset.value ?: FantasyInset(0, 0),
                            translation = store.translation,
                            currentAdUnit = store.getAdUnitId(),
                            currentSponsor = sharedSponsorViewModel.sponsor.collectAsState().value,
                        ) {
                            GetComposable()
                        }
                    }
                }
                // Transitions animate this ComposeView as one unit rather than its children.
                transitionGroup = true
            }
            it.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }
}
