/*
 * Hosts a Compose screen inside a view-binding fragment: subclasses supply GetComposable, and
 * onCreateView places it in the compose view of the inflated layout, wrapped in the theme and
 * LocalProviders. Those providers are fed from the injected store, the inset flow from prefManager
 * and the shared sponsor view model. Because store is read inside setContent, it must be injected
 * before onCreateView runs.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.bradara.gaminghub.eurofantasy.R
import com.bradara.gaminghub.eurofantasy.business.Store
import com.bradara.gaminghub.eurofantasy.business.domain.FantasyInset
import com.bradara.gaminghub.eurofantasy.business.domain.analytics.Track
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyComposeLayoutBinding
import com.bradara.gaminghub.eurofantasy.framework.ui.SharedSponsorViewModel
import com.bradara.gaminghub.ui.shared.theme.core.provider.ThemeProvider
import com.bradara.gaminghub.ui.shared.theme.euro.theme
import javax.inject.Inject

abstract class ViewComposableFragment : BaseVBFragment<EurofantasyComposeLayoutBinding>(
    EurofantasyComposeLayoutBinding::inflate
) {

    @Inject
    lateinit var store: Store

    @Inject
    lateinit var track: Track

    @Composable
    abstract fun GetComposable()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding.composeView.apply {
            // The composition is disposed only when the fragment's view lifecycle is destroyed,
            // not when the view is detached, so state survives the detaching that can happen
            // during transitions.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setTag(R.id.bottom_divider, false)
            setContent {
                // Collected with a null start value; until the first inset arrives, the null is
                // replaced by FantasyInset(0, 0) below.
                val inset = prefManager.getInset().collectAsState(null)
                ThemeProvider(theme = theme) {
                    // The sponsor is also collected with a null start value, so content receives
                    // null until the shared view model emits one.
                    LocalProviders(
                        config = store.getConfig(),
                        inset = inset.value ?: FantasyInset(0, 0),
                        translation = store.getTranslation(),
                        adUnitId = store.getAdUnitId(),
                        sponsor = sharedSponsorViewModel.sponsor.collectAsState(null).value
                    ) {
                        GetComposable()
                    }
                }
            }
            // Makes fragment transitions animate the compose view as one unit rather than its
            // children.
            isTransitionGroup = true
        }

        return view
    }

    val sharedSponsorViewModel: SharedSponsorViewModel by fantasyFragmentViewModels()
}
