/*
 * Hosts each subclass's Compose screen inside a fragment and supplies shared app data to it
 * through composition locals. The fragment builds a FrameLayout holding a ComposeView, wraps the
 * content in the app theme, and passes config, translations, ad unit id, the current sponsor and
 * the window inset to LocalProviders. Subclasses supply only GetComposable, which can read those
 * values from the locals declared below. InviteThemeLocalProvider and TrackingProvider add further
 * locals for nested screens.
 */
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
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.core.os.bundleOf
import com.bradara.gaminghub.eurofantasy.business.domain.analytics.Track
import com.bradara.gaminghub.eurofantasy.business.domain.config.Config
import com.bradara.gaminghub.eurofantasy.business.domain.sponsors.Sponsor
import com.bradara.gaminghub.eurofantasy.framework.helper.compose.LocalTranslations

/**
 * Subclasses inherit the inset source used in onCreateView from SystemInsetAwareFragment.
 */
abstract class ComposableFragment: SystemInsetAwareFragment() {

    /**
     * Wraps the fragment context in the fantasy theme.
     */
    override fun getContext(): Context? =
        super.getContext()?.let { ContextThemeWrapper(it, R.style.eurofantasy_FantasyTheme) }

    /**
     * Must be injected before onCreateView runs, because the content reads config, translations
     * and adUnitId from it.
     */
    @Inject
    lateinit var store: Store

    /**
     * Its sponsor flow is collected inside the composition, so a sponsor change recomposes the
     * provided LocalSponsorInfo.
     */
    val sharedSponsorViewModel : SharedSponsorViewModel by fantasyFragmentViewModels()

    /**
     * Runs inside LocalProviders, so every local it provides is available here.
     */
    @Composable
    abstract fun GetComposable()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // requireContext() goes through the overridden getContext(), so both the FrameLayout and
        // the ComposeView get the fantasy-themed context.
        return FrameLayout(requireContext()).also {
            val view = ComposeView(requireContext()).apply {
                // Ties disposal of the composition to the view tree lifecycle, so it survives
                // while the fragment's view exists and is released when that view is destroyed.
                setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
                )
                setTag(R.id.disable_masking, false)
                setContent {
                    // Starts as null until the flow emits, so the first frame uses FantasyInset(0,
                    // 0) as a zero inset.
                    val inset = prefManager.inset.collectAsState(null)
                    ThemeProvider(theme = theme) {
                        LocalProviders(
                            config = store.config,
                            fantasyInset = inset.value ?: FantasyInset(0, 0),
                            translations = store.translation,
                            adUnitId = store.adUnitId,
                            sponsor = sharedSponsorViewModel.sponsor.collectAsState().value,
                        ) {
                            GetComposable()
                        }
                    }
                }
                // Makes the whole ComposeView move as one unit in fragment transitions.
                isTransitionGroup = true
            }
            it.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }
}

/**
 * Static locals suit values that rarely change; a new value recomposes the whole subtree under the
 * provider.
 */
val LocalConfig = staticCompositionLocalOf<Config?> { null }
val LocalFantasyWindowInset: ProvidableCompositionLocal<FantasyInset> =
    staticCompositionLocalOf { FantasyInset(0, 0) }
val LocalInviteFriendTheme: ProvidableCompositionLocal<InviteFriendComposeTheme> =
    staticCompositionLocalOf { InviteFriendComposeTheme() }
val LocalAdUnitId: ProvidableCompositionLocal<String?> =
    staticCompositionLocalOf { null }

val LocalSponsorInfo: ProvidableCompositionLocal<Sponsor?> =
    staticCompositionLocalOf { null }

/**
 * compositionLocalOf tracks readers, so only the composables that read the tracker recompose when
 * it changes.
 */
val LocalTracking: ProvidableCompositionLocal<Track?> =
    compositionLocalOf<Track?> { null }

val LocalTrackScreenParams: ProvidableCompositionLocal<Bundle> =
    compositionLocalOf {
        // Defaults to an empty Bundle, so readers outside a TrackingProvider get no screen
        // parameters instead of null.
        bundleOf()
    }

@Composable
fun InviteThemeLocalProvider(
    theme: InviteFriendComposeTheme,
    component: @Composable () -> Unit
) {
    // Overrides the default InviteFriendComposeTheme for this subtree only.
    CompositionLocalProvider(
        LocalInviteFriendTheme provides theme,
        content = { component() }
    )
}

@Composable
fun LocalProviders(
    config: Config?,
    fantasyInset: FantasyInset,
    translations: Map<String, String>,
    adUnitId: String?,
    sponsor: Sponsor?,
    component: @Composable () -> Unit
) {
    // Sets five locals together, so screens hosted outside ComposableFragment can call this
    // directly to get the same context.
    CompositionLocalProvider(
        LocalFantasyWindowInset provides fantasyInset,
        LocalConfig provides config,
        LocalTranslations provides translations,
        LocalAdUnitId provides adUnitId,
        LocalSponsorInfo provides sponsor,
        content = { component() }
    )
}

@Composable
fun TrackingProvider(
    track: Track,
    screenParams: Bundle,
    component: @Composable () -> Unit
) {
    // Meant to be nested inside a screen, so both tracking values reach only the composables
    // within component.
    CompositionLocalProvider(
        LocalTracking provides track,
        LocalTrackScreenParams provides screenParams,
        content = { component() }
    )
}
