/*
 * Renders the landing screen: a collapsing header over an image, a pull-to-refresh list whose
 * entries are mapped by type to cards, and the notification prompt and channel settings dialogs.
 * OverviewViewModel supplies the list, the refreshing and loading flags, the kebab flag and a
 * stream of one-shot effects. SharedNotificationViewModel decides when the prompt dialog and the
 * settings sheet appear. The local openedFrom value records which entry point (menu, card or
 * popup) asked for the settings sheet. It must be set before showNotificationChannelSettingPopup
 * is called, because the sheet only renders while openedFrom is non-null. Taps are tracked with
 * the screen params, then turned into route strings that are passed to navigate.
 */
package com.bradara.gaminghub.molcore.overview.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MediumTopAppBar
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.Typography
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.bradara.gaminghub.core.library.GamingHub
import com.bradara.gaminghub.molcore.Event
import com.bradara.gaminghub.molcore.LocalParams
import com.bradara.gaminghub.molcore.LocalTracking
import com.bradara.gaminghub.molcore.getTranslation
import com.bradara.gaminghub.molcore.observeLifecycleEvents
import com.bradara.gaminghub.molcore.core.business.model.DropDownItem
import com.bradara.gaminghub.molcore.core.business.utils.MessageEvent
import com.bradara.gaminghub.molcore.core.navigation.GameScreens
import com.bradara.gaminghub.molcore.core.preference.SessionCache
import com.bradara.gaminghub.molcore.core.ui.common.PullToRefreshLazyColumn
import com.bradara.gaminghub.molcore.core.ui.gaminghub.TrackScreenEvent
import com.bradara.gaminghub.molcore.core.ui.screens.BottomAdView
import com.bradara.gaminghub.molcore.core.ui.screens.LoadingScreen
import com.bradara.gaminghub.molcore.core.ui.screens.HorizontalSponsorStrip
import com.bradara.gaminghub.molcore.core.ui.utils.NetworkStatusTracker
import com.bradara.gaminghub.molcore.overview.SharedNotificationViewModel
import com.bradara.gaminghub.molcore.overview.business.domain.model.OverviewItem
import com.bradara.gaminghub.molcore.overview.presentation.items.InviteFriendCard
import com.bradara.gaminghub.molcore.overview.presentation.items.MolCardItemLarge
import com.bradara.gaminghub.molcore.overview.presentation.items.QuizLeaderBoardListItem
import com.bradara.gaminghub.molcore.overview.presentation.notification.InvokedFrom
import com.bradara.gaminghub.molcore.overview.presentation.notification.KebabMenuIcon
import com.bradara.gaminghub.molcore.overview.presentation.notification.MolRemainderStrip
import com.bradara.gaminghub.molcore.overview.presentation.notification.NotificationChannelSettingsDialog
import com.bradara.gaminghub.molcore.overview.presentation.notification.NotificationPromptDialog
import com.bradara.gaminghub.ui.shared.theme.core.provider.Theme
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

/**
 * Callers can supply the shared notification model and the navigation callbacks, while
 * OverviewViewModel is always obtained inside through hiltViewModel. openLeaderBoard is wired to
 * the leaderboard list item and to the header's item click.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun Overview(
    model: SharedNotificationViewModel = hiltViewModel(),
    navigate: (String) -> Unit,
    onRefresh: () -> Unit = {},
    openLeaderBoard: () -> Unit,
) {
    val tracking = LocalTracking.current
    // Collected as Compose state, so a login or logout recomposes the screen, switches the
    // tracking params and shows or hides the kebab icon.
    val isLogin by SessionCache.isUserLogIn().collectAsState()
    val viewModel: OverviewViewModel = hiltViewModel()
    val shareNotificationUiState = model.uiState
    // Compared with true where it is used, so only a true value shows the kebab icon.
    val isKebabMenu = viewModel.uiState.isKebabMenu
    // Held with remember rather than rememberSaveable, so it starts as null whenever this
    // composition is created.
    var openedFrom by remember { mutableStateOf<InvokedFrom?>(null) }
    // Keyed on isLogin, so the params are rebuilt only when the login state flips. They are null
    // when no tracking is provided, and the same object is passed to every trackCTA call and to
    // the sponsor strip.
    val params = remember(isLogin) {
        if (isLogin) {
            tracking?.getScreenParams("/landing-page-logged-in")
        } else {
            tracking?.getScreenParams("/landing-page-logged-out")
        }
    }
    TrackScreenEvent(params)
    viewModel.observeLifecycleEvents(LocalLifecycleOwner.current.lifecycle)
    // Effects are collected through ObserverEffect below, so they are handled only while the
    // screen is at least STARTED. OpenPreviousResult is the only effect type matched.
    ObserverEffect(viewModel.effect) { event ->
        when (event) {
            is OverviewContract.Effect.OpenPreviousResult -> {

            }
        }
    }

    // Same uiState object that isKebabMenu was read from. Its landingPageList, isRefreshing,
    // isLoading and sheet flag drive the content below.
    val viewState = viewModel.uiState

    // Remembered outside the list so the scroll position survives recompositions of the list
    // content.
    val listState = rememberLazyListState()
    // The exit-until-collapsed behaviour shrinks the header as the list scrolls up. It expands the
    // header again only once the list is back at its top.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(rememberTopAppBarState())
    // The scroll connection sits on the Scaffold, so scrolling inside the list feeds the header's
    // collapse. Because items is null, the header shows no menu button, and its only controls come
    // from the actions slot.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .nestedScroll(scrollBehavior.nestedScrollConnection), topBar = {
            val appBarTitle =
                getTranslation("gaming_hub_title_mol", "More or Less")
            val headerBg =
                painterResource(id = LocalParams.current.drawables.overviewHeaderBg)
            CollapsingAppBarWithBackgroundImage(
                title = appBarTitle,
                backgroundImage = headerBg,
                scrollBehavior = scrollBehavior,
                navigationIcon = {},
                actions = {
                    if (isLogin) {
                        // Shown only for a logged-in user. MENU is stored before the popup is
                        // requested, so the settings dialog below has a source to render with.
                        if (isKebabMenu == true) KebabMenuIcon(true) {
                            openedFrom = InvokedFrom.MENU
                            model.showNotificationChannelSettingPopup()
                        }
                    }
                },
                items = null,
                onItemClick = {
                    openLeaderBoard.invoke()
                }
            )
        }, snackbarHost = toastMessageHostContent, content = {
            val bgModifier = Modifier
                .fillMaxSize()
                .background(LocalParams.current.colors.background)
            Box(modifier = bgModifier) {
                // Each landingPageList entry is drawn according to its OverviewItem type. A pull
                // gesture sends RefreshLandingPage(true), and the spinner follows
                // viewState.isRefreshing.
                PullToRefreshLazyColumn(
                    items = viewState.landingPageList,
                    content = { item ->
                        when (item) {
                            is OverviewItem.LeaderBoardModel -> {
                                // Tapping the card opens the overall leaderboard. Picking a
                                // specific quiz builds the ranking route from quizId alone.
                                QuizLeaderBoardListItem(
                                    Modifier.padding(horizontal = 16.dp, vertical = 10.dp),
                                    item.leaderBoardRankingModel,
                                    { openLeaderBoard() },
                                    openSpecificRanking = { quizType, quizId ->
                                        navigate(
                                            GameScreens.QuizLeaderBoardRanking.createRoute(
                                                quizId
                                            )
                                        )
                                    },
                                )
                            }

                            is OverviewItem.QuizItemItem -> {
                                // Read here in composable scope, because the onLoginClick lambda
                                // below is not composable and cannot read a CompositionLocal
                                // itself.
                                val gameId = LocalParams.current.gameId
                                // Every callback records a CTA event with params before acting.
                                // Card click and try-as-guest build the same routes, so the only
                                // difference between them is which event is tracked. Login calls
                                // GamingHub.login with the gameId read above instead of
                                // navigating.
                                MolCardItemLarge(
                                    item.cardItem,
                                    onCardClick = { quizCardData ->
                                        tracking?.trackCTA(
                                            Event.GenerateQuiz(quizCardData.typeTrackingKey),
                                            params
                                        )
                                        if (quizCardData.gameType == GameTypeEnum.MOL) {
                                            // MOL games go to MOLGameScreen, which is the only
                                            // route here that receives isUnlimitedQuestions.
                                            // isDifficultyApplied is passed in as
                                            // isScoringApplied.
                                            navigate.let { screen ->
                                                screen(
                                                    GameScreens.MOLGameScreen.createRoute(
                                                        gameName = quizCardData.title,
                                                        gameId = quizCardData.gameId,
                                                        gameType = quizCardData.gameType.type,
                                                        gaTitle = quizCardData.gaTitle,
                                                        isMediaQuiz = quizCardData.isMediaQuiz,
                                                        isScoringApplied = quizCardData.isDifficultyApplied,
                                                        defaultDifficulty = quizCardData.defaultDifficulty,
                                                        difficultyTimer = quizCardData.difficultyTimer,
                                                        gaPageTitle = quizCardData.gaPageTitle,
                                                        gaPageName = quizCardData.gaPageName,
                                                        gaPageSubType = quizCardData.gaPageSubType,
                                                        isUnlimitedQuestions = quizCardData.isUnlimitedQuestions,
                                                    )
                                                )
                                            }
                                        } else {
                                            // Every other game type goes to QuizGame with the same
                                            // arguments, minus isUnlimitedQuestions.
                                            navigate.let { screen ->
                                                screen(
                                                    GameScreens.QuizGame.createRoute(
                                                        gameName = quizCardData.title,
                                                        gameId = quizCardData.gameId,
                                                        gameType = quizCardData.gameType.type,
                                                        gaTitle = quizCardData.gaTitle,
                                                        isMediaQuiz = quizCardData.isMediaQuiz,
                                                        isScoringApplied = quizCardData.isDifficultyApplied,
                                                        defaultDifficulty = quizCardData.defaultDifficulty,
                                                        difficultyTimer = quizCardData.difficultyTimer,
                                                        gaPageTitle = quizCardData.gaPageTitle,
                                                        gaPageName = quizCardData.gaPageName,
                                                        gaPageSubType = quizCardData.gaPageSubType
                                                    )
                                                )
                                            }
                                        }
                                    },
                                    onLoginClick = { quizCardData ->
                                        tracking?.trackCTA(
                                            Event.LoginToPlay(quizCardData.typeTrackingKey),
                                            params
                                        )
                                        GamingHub.login(gameId)
                                    },
                                    onTryAsGuestClick = { quizCardData ->
                                        tracking?.trackCTA(
                                            Event.TryAsGuest(quizCardData.typeTrackingKey),
                                            params
                                        )
                                        if (quizCardData.gameType == GameTypeEnum.MOL) {
                                            // Guest play mirrors the card click routing exactly,
                                            // so a change to one route builder should be made in
                                            // both places.
                                            navigate.let { screen ->
                                                screen(
                                                    GameScreens.MOLGameScreen.createRoute(
                                                        gameName = quizCardData.title,
                                                        gameId = quizCardData.gameId,
                                                        gameType = quizCardData.gameType.type,
                                                        gaTitle = quizCardData.gaTitle,
                                                        isMediaQuiz = quizCardData.isMediaQuiz,
                                                        isScoringApplied = quizCardData.isDifficultyApplied,
                                                        defaultDifficulty = quizCardData.defaultDifficulty,
                                                        difficultyTimer = quizCardData.difficultyTimer,
                                                        gaPageTitle = quizCardData.gaPageTitle,
                                                        gaPageName = quizCardData.gaPageName,
                                                        gaPageSubType = quizCardData.gaPageSubType,
                                                        isUnlimitedQuestions = quizCardData.isUnlimitedQuestions,
                                                    )
                                                )
                                            }
                                        } else {
                                            navigate.let { screen ->
                                                screen(
                                                    GameScreens.QuizGame.createRoute(
                                                        gameName = quizCardData.title,
                                                        gameId = quizCardData.gameId,
                                                        gameType = quizCardData.gameType.type,
                                                        gaTitle = quizCardData.gaTitle,
                                                        isMediaQuiz = quizCardData.isMediaQuiz,
                                                        isScoringApplied = quizCardData.isDifficultyApplied,
                                                        defaultDifficulty = quizCardData.defaultDifficulty,
                                                        difficultyTimer = quizCardData.difficultyTimer,
                                                        gaPageTitle = quizCardData.gaPageTitle,
                                                        gaPageName = quizCardData.gaPageName,
                                                        gaPageSubType = quizCardData.gaPageSubType
                                                    )
                                                )
                                            }
                                        }
                                    },
                                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 10.dp)
                                )
                            }

                            // The sponsor strip receives the screen params, so its own tracking
                            // shares the logged-in or logged-out page context.
                            OverviewItem.Sponsor -> HorizontalSponsorStrip(params)
                            OverviewItem.AD_BANNER -> BottomAdView()
                            // The invite tap tracks InviteFriends and then calls the caller's
                            // onRefresh, which does nothing unless the caller supplies one.
                            OverviewItem.SocialShare -> InviteFriendCard(
                                Modifier.padding(
                                    horizontal = 16.dp,
                                    vertical = 10.dp
                                )
                            ) {
                                tracking?.trackCTA(Event.InviteFriends, params)
                                onRefresh()
                            }
                            // Produces no UI, which keeps the when exhaustive over the item types.
                            OverviewItem.NOTHING -> {}
                            OverviewItem.NotificationItem -> {
                                // Turning notifications on with exactly one channel enables it
                                // directly and skips the dialog. With zero or several channels,
                                // CARD is recorded and the settings sheet opens. For example,
                                // channels [A] calls enableNotifications(A), while [] or [A, B]
                                // opens the sheet.
                                MolRemainderStrip(
                                    Modifier.padding(horizontal = 16.dp, vertical = 10.dp),
                                    removeNotificationCard = { model.dismissNotificationMessageCard() },
                                    onNotificationTurnOn = {
                                        val notificationChannels = model.notificationChannels.value
                                        if (notificationChannels.size == 1) {
                                            model.enableNotifications(notificationChannels[0])
                                        } else {
                                            openedFrom = InvokedFrom.CARD
                                            model.showNotificationChannelSettingPopup()
                                        }
                                    }
                                )
                            }
                        }
                    },
                    refreshing = viewState.isRefreshing,
                    onRefresh = {
                        viewModel.setEvent(OverviewContract.Event.RefreshLandingPage(true))
                    },
                    state = listState,
                    contentPadding = PaddingValues(bottom = 6.dp),
                )
                // Placed after the list in the same Box, so it draws on top of the list while
                // isLoading is true.
                LoadingScreen(isLoading = viewState.isLoading)
            }
            // Show User Already Played Screen
            MolUserAlreadyPlayedScreen(shouldShowSheet = viewState.isUserAlreadyPlayerSheetOpen) {
                // Called back from MolUserAlreadyPlayedScreen. The sheet is displayed according to
                // isUserAlreadyPlayerSheetOpen.
                viewModel.userAlreadyPlayerQuizScreenState()
            }
        })
    // Drawn outside the Scaffold, so the dialog overlays the whole screen.
    // markNotificationPopupAsShown runs on each composition of this branch while the flag stays
    // true.
    if (shareNotificationUiState.shouldShowNotificationPopup) {
        model.markNotificationPopupAsShown()
        // Resolved here in composable scope, because the onNotNow lambda cannot call
        // getTranslation.
        val message = getTranslation("notification_toast_message", "You can turn on notifications anytime from your profile ")
        val shareNotificationEventData = tracking?.getScreenParams("/quiz-notifications")
        TrackScreenEvent(shareNotificationEventData)
        // Turn-on uses the same one-channel rule as the reminder card, but records POPUP as the
        // source. The prompt is dismissed afterwards in both cases. Not-now tracks the disabled
        // CTA, dismisses the prompt and shows the translated toast.
        NotificationPromptDialog(
            onTurnOnNotifications = {
                tracking?.trackNotificationPopCta(tracking.getScreenParam("/gh_notifications_enabled"))
                val notificationChannels = model.notificationChannels.value
                if (notificationChannels.size == 1) {
                    model.enableNotifications(notificationChannels[0])
                } else {
                    openedFrom = InvokedFrom.POPUP
                    model.showNotificationChannelSettingPopup()
                }
                model.onDismissNotificationPromptDialog()
            },
            onNotNow = {
                tracking?.trackNotificationPopCta(tracking.getScreenParam("/gh_notifications_disabled"))
                model.onDismissNotificationPromptDialog()
                MessageEvent.showToast(message)
            },
            onDismissRequest = {
                model.onDismissNotificationPromptDialog()
            }
        )
    }
    // The screen event is tracked whenever the sheet flag is set. The dialog itself appears only
    // if some entry point stored openedFrom, and receives that source along with the shared model.
    if (shareNotificationUiState.shouldShowSettingsSheet) {
        val shareSettingsEventData = tracking?.getScreenParams("/push-notification-dialog")
        TrackScreenEvent(shareSettingsEventData)
        openedFrom?.let { from ->
            NotificationChannelSettingsDialog(
                onDismiss = { model.onDismissSettingsSheet() },
                from = from,
                model = model
            )
        }
    }
}

// Collects the flow on the main thread while the lifecycle is at least STARTED
@Composable
fun <T> ObserverEffect(flow: Flow<T>, onEvent: (T) -> Unit) {
    val lifecycleOwner = androidx.compose.ui.platform.LocalLifecycleOwner.current
    LaunchedEffect(flow, lifecycleOwner.lifecycle) {
        withContext(Dispatchers.Main.immediate) {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                flow.collect(onEvent)
            }
        }
    }
}

/**
 * Stacks a cropped background image under a MediumTopAppBar with transparent containers, so the
 * image shows through whether the bar is expanded or collapsed. The bar uses the theme's header
 * title styles. When items is given, it adds a menu button that opens a dropdown of those items.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CollapsingAppBarWithBackgroundImage(
    title: String,
    backgroundImage: Painter,
    scrollBehavior: TopAppBarScrollBehavior,
    navigationIcon: @Composable () -> Unit,
    actions: @Composable () -> Unit = {},
    items: List<DropDownItem>? = null,
    onItemClick: (GameScreens) -> Unit = {},
) {
    val headerTitle = Theme.typography.headerTitle
    val headerTitleExpanded = Theme.typography.headerTitleExpanded
    // The medium app bar uses headlineSmall while expanded and titleLarge once collapsed
    val typography = Typography(headlineSmall = headerTitleExpanded, titleLarge = headerTitle)
    // Saveable, so an open menu stays open across configuration changes.
    var showMenu by rememberSaveable { mutableStateOf(false) }
    Box {
        // matchParentSize ties the image to the Box, whose size is set by the app bar. The image
        // therefore follows the bar's height as it collapses, and Crop fills it without
        // distortion.
        Image(
            painter = backgroundImage,
            contentDescription = null,
            modifier = Modifier.matchParentSize(),
            contentScale = ContentScale.Crop,
        )
        // The local theme applies the header typography only to this bar, leaving the rest of the
        // app's theme unchanged.
        MaterialTheme(typography = typography) {
            // Custom actions are drawn first, then the optional menu button. Both container colors
            // are transparent, so scrolling never paints over the image.
            MediumTopAppBar(
                title = {
                    Text(text = title, color = Theme.colors.neutral.ui01)
                },
                navigationIcon = navigationIcon,
                actions = {
                    actions()
                    if (items != null) {
                        // A tap while NetworkStatusTracker reports no internet leaves the menu
                        // closed and does nothing else.
                        IconButton(onClick = {
                            if (NetworkStatusTracker.isInternetAvailable.value) {
                                showMenu = true
                            }
                        }) {
                            Icon(imageVector = Icons.Filled.Menu, contentDescription = null)
                        }
                        // Overrides the Material 2 medium shape, which DropdownMenu uses, to give
                        // the menu 8dp rounded corners.
                        androidx.compose.material.MaterialTheme(shapes = androidx.compose.material.MaterialTheme.shapes.copy(medium = RoundedCornerShape(8.dp))) {
                            DropdownMenu(
                                expanded = showMenu,
                                onDismissRequest = { showMenu = false },
                                modifier = Modifier.background(Theme.colors.neutral.ui06),
                            ) {
                                // Only an item whose text is exactly "Leaderboards" calls
                                // onItemClick, with QuizBaseLeaderBoard. Any other item just
                                // closes the menu.
                                items.forEach { item ->
                                    DropdownMenuItem(
                                        onClick = {
                                            if (item.text == "Leaderboards") {
                                                onItemClick(GameScreens.QuizBaseLeaderBoard)
                                            }
                                            showMenu = false
                                        },
                                        modifier = Modifier.padding(horizontal = 26.dp),
                                    ) {
                                        // An item with null text is shown as an empty label.
                                        Text(text = item.text ?: "", color = Color.Black)
                                    }
                                }
                            }
                        }
                    }
                },
                colors = TopAppBarDefaults.mediumTopAppBarColors(
                    containerColor = Color.Transparent,
                    scrolledContainerColor = Color.Transparent,
                ),
                scrollBehavior = scrollBehavior,
            )
        }
    }
}
