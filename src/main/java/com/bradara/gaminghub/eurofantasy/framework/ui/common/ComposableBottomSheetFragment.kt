/*
 * Hosts a subclass's Compose content inside a bottom sheet: the view is a themed FrameLayout
 * holding a ComposeView, whose content reads the saved inset, wraps everything in the euro theme
 * and the game's locals from the store, and then calls GetComposable. Subclasses supply only the
 * composable. The injected preference manager and store must be set before the content is first
 * composed, since reading an unset lateinit throws.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.common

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
import com.bradara.gaminghub.eurofantasy.business.data.PreferenceManager
import com.bradara.gaminghub.eurofantasy.business.domain.FantasyInset
import com.bradara.gaminghub.ui.shared.theme.core.provider.ThemeProvider
import com.bradara.gaminghub.ui.shared.theme.euro.theme as euroTheme
import javax.inject.Inject

/** A bottom sheet of the game whose content is [GetComposable], in the game's theme and locals. */
abstract class ComposableBottomSheetFragment : BaseBottomSheetDialogFragment() {

    @Inject
    lateinit var prefManager: PreferenceManager

    @Inject
    lateinit var store: Store

    @Composable
    abstract fun GetComposable()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FrameLayout(ContextThemeWrapper(requireContext(), R.style.eurofantasy_FantasyTheme)).apply {
        // in a frame, as ComposableFragment's, over which the game's messages (showMessage) are added
        addView(ComposeView(context).apply {
        // Disposing with the view tree's lifecycle ties the composition to the fragment's view,
        // not the fragment, so it is rebuilt along with the view.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            // Until the preference emits an inset the value is null and a zero inset is used
            // below, so the sheet first lays out with no insets and recomposes when one arrives.
            val inset = prefManager.inset.collectAsState(null)
            ThemeProvider(theme = euroTheme) {
                LocalProviders(
                    config = store.config,
                    fantasyInset = inset.value ?: FantasyInset(0, 0),
                    translations = store.translation,
                    adUnitId = store.adUnitId,
                    sponsor = null,
                ) {
                    GetComposable()
                }
            }
        }
        })
    }
}
