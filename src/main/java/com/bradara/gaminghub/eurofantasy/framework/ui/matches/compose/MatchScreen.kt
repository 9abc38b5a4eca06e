/*
 * Builds the matches screen: a collapsing top bar over a header image with an overflow menu, then
 * an optional sponsor banner, an ad slot and either a pager of match rounds or a placeholder.
 * State comes from MatchesViewModel's uiState, which supplies both the menu entries and the
 * rounds, while FantasyViewModel only provides the ad unit id. The first composition triggers
 * FetchMatches, and the rounds shown switch from the placeholder to the pager once the state holds
 * any. User actions are not handled here but passed out through the callback parameters.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.matches.compose

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Scaffold
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MediumTopAppBar
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.Typography
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.core.graphics.toColorInt
import androidx.core.view.ViewCompat
import androidx.hilt.navigation.compose.hiltViewModel
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.bradara.gaminghub.bracket.core.screens.dialogs.DialogColors
import com.bradara.gaminghub.eurofantasy.R
import com.bradara.gaminghub.eurofantasy.business.domain.sponsors.Sponsor
import com.bradara.gaminghub.eurofantasy.framework.menu.MenuItemEnum
import com.bradara.gaminghub.eurofantasy.framework.ui.FantasyViewModel
import com.bradara.gaminghub.eurofantasy.framework.ui.common.LocalFantasyWindowInset
import com.bradara.gaminghub.eurofantasy.framework.ui.common.LocalSponsorInfo
import com.bradara.gaminghub.eurofantasy.framework.ui.common.rememberSafeAsyncImagePainter
import com.bradara.gaminghub.eurofantasy.framework.ui.fixturesheet.MatchItemUiModel
import com.bradara.gaminghub.eurofantasy.framework.ui.matches.MatchesEvent
import com.bradara.gaminghub.eurofantasy.framework.ui.matches.MatchesViewModel
import com.bradara.gaminghub.eurofantasy.framework.ui.pointsummary.compose.ActionIconButton
import com.bradara.gaminghub.ui.shared.theme.euro.theme

/**
 * Every callback defaults to a no-op, so callers pass only the actions they handle; both view
 * models default to Hilt-provided instances scoped to the current navigation entry or host.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun MatchScreen(
    viewModel: MatchesViewModel = hiltViewModel(),
    fantasyViewModel: FantasyViewModel = hiltViewModel(),
    onMatchClick: (MatchItemUiModel.MatchItem) -> Unit = {},
    onMoreMenuItemClick: (MenuItemEnum) -> Unit = {},
    onPS5BannerClick: (String) -> Unit = {},
    onMatchTabChangeTrackEvent: (Int) -> Unit = {}
) {
    // MediumTopAppBar draws its title with headlineSmall while expanded and titleLarge once
    // collapsed, so this maps those two slots to the app theme's header styles for the bar only.
    val customTypography =
        Typography(
            headlineSmall = theme.typography.headerTitleExpanded,
            titleLarge = theme.typography.headerTitle // Collapsed
        )

    // Saveable so an open overflow menu stays open across configuration changes such as rotation.
    var isMoreMenuExpanded by rememberSaveable { mutableStateOf(false) }
    // Each new uiState emission recomposes the screen, refreshing both the menu items and the
    // rounds pager.
    val uiState by viewModel.uiState.collectAsState()
    // Null when no sponsor is provided through the composition local, in which case the sponsor
    // banner is not drawn.
    val sponsor = LocalSponsorInfo.current

    // The same behaviour object is handed to MatchesPager below; the bar's collapsing depends on
    // the scroll events that reach it through that path.
    val scrollBehavior =
        TopAppBarDefaults.exitUntilCollapsedScrollBehavior(rememberTopAppBarState())
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            Box(
                modifier =
                    Modifier
                        .fillMaxWidth()
            ) {
                // Background image
                Image(
                    painter = painterResource(id = R.drawable.eurofantasy_bg_overview_header),
                    contentDescription = "Header",
                    modifier = Modifier.matchParentSize(),
                    contentScale = ContentScale.Crop
                )

                // Top App Bar content (title, icons, etc.)
                MaterialTheme(typography = customTypography) {
                    // A transparent container colour lets the cropped header image behind it show
                    // through, and the window insets are limited to the top value from
                    // LocalFantasyWindowInset.
                    MediumTopAppBar(
                        title = {
                        },
                        navigationIcon = {
                        },
                        actions = {
                            ActionIconButton(
                                icon = painterResource(
                                    id = R.drawable.eurofantasy_ic_round_more_vert_24
                                )
                            ) {
                                // Only opens the menu; closing happens either on dismiss or after
                                // an item is chosen.
                                isMoreMenuExpanded = true
                            }
                            DropdownMenu(
                                expanded = isMoreMenuExpanded,
                                onDismissRequest = {
                                    isMoreMenuExpanded = false
                                }
                            ) {
                                // Items are listed in the order the view model supplies them.
                                uiState.menuItems.forEach { menuItem ->
                                    DropdownMenuItem(
                                        onClick = {
                                            menuItem.data?.let {
                                                // An item with null data produces no callback, but
                                                // the menu still closes on the line below.
                                                onMoreMenuItemClick.invoke(it)
                                            }
                                            isMoreMenuExpanded = false
                                        }
                                    ) {
                                        // Left alignment plus full width makes each entry's
                                        // tappable row span the menu, with 12dp vertical padding
                                        // setting the row height.
                                        Text(
                                            menuItem.label,
                                            modifier =
                                                Modifier
                                                    .padding(vertical = 12.dp)
                                                    .fillMaxWidth(),
                                            textAlign = TextAlign.Left,
                                            style = DialogColors.textStyle()
                                        )
                                    }
                                }
                            }
                        },
                        windowInsets =
                            WindowInsets(
                                top = LocalFantasyWindowInset.current.top
                            ),
                        colors =
                            TopAppBarDefaults.mediumTopAppBarColors(
                                Color.Transparent
                            ),
                        scrollBehavior = scrollBehavior
                    )
                }
            }
        },
        backgroundColor = theme.colors.elevation.background,
        content = { padding ->
            Column(
                modifier =
                    Modifier
                        .padding(padding)
                        .fillMaxSize()
            ) {
                // The sponsor is passed to the banner, and the banner's click callback is
                // forwarded unchanged as onPS5BannerClick, so the String it reports reaches the
                // caller as is.
                sponsor?.let {
                    PresentedBySponsor(
                        sponsor = it,
                        onClick = onPS5BannerClick
                    )
                }
                Box(modifier = Modifier.padding(vertical = 16.dp)) {
                    // The ad unit id is read from the fantasy view model's store at composition,
                    // with a null id replaced by an empty string.
                    GoogleAd(
                        adUnitId = fantasyViewModel.store.adUnitId ?: ""
                    )
                }
                // The pager is shown only once at least one round exists, receiving the default
                // matchday id so it can choose its starting page, and the tab-change tracking
                // callback for page changes.
                if (uiState.rounds.isNotEmpty()) {
                    MatchesPager(
                        rounds = uiState.rounds,
                        defaultSelectedMd = uiState.defaultSelectedMdId,
                        onMatchClick = onMatchClick,
                        onMatchTabChangeTrackEvent = onMatchTabChangeTrackEvent,
                        scrollBehavior = scrollBehavior
                    )
                } else {
                    // Shown while rounds is empty, which covers both the initial state before
                    // FetchMatches completes and a fetch that yields no rounds.
                    MatchPagerPlaceHolder()
                }
            }
        }
    )

    // Keyed on Unit, so the fetch is requested once when the screen enters composition and not on
    // recomposition; leaving and re-entering composition requests it again.
    LaunchedEffect(Unit) {
        viewModel.setEvent(MatchesEvent.FetchMatches)
    }
}

@Preview
@Composable
fun PreviewMatchScreen() {
    // Uses the default view models and no-op callbacks, passing only the tab-tracking callback
    // explicitly.
    MatchScreen(onMatchTabChangeTrackEvent = {})
}
