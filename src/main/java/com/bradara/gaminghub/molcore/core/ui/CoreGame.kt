/*
 * Wires the game's view models to Compose. initGame runs once the game enters composition, and the
 * navigator's queued routes are drained into this nav controller. The view model's effects either
 * set local loading and pending-share state or act directly. LocalProviders then hands the loaded
 * translations and config down to the screens.
 */
package com.bradara.gaminghub.molcore.core.ui

import android.graphics.BitmapFactory
import android.os.Bundle
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.compose.rememberNavController
import com.bradara.android.core.helper.ShareHelper
import com.bradara.gaminghub.core.library.GamingHub
import com.bradara.gaminghub.molcore.GameConfig
import com.bradara.gaminghub.molcore.LocalProviders
import com.bradara.gaminghub.molcore.MolGamingHubConstant
import com.bradara.gaminghub.molcore.core.navigation.GameNavHost
import com.bradara.gaminghub.molcore.core.ui.common.CommonStyleModalBottomSheet
import com.bradara.gaminghub.molcore.core.ui.screens.LoadingScreen
import com.bradara.gaminghub.molcore.core.ui.utils.showToast
import com.bradara.gaminghub.molcore.core.ui.viewmodel.MainViewModel
import com.bradara.gaminghub.molcore.core.ui.viewmodel.MainViewModelContract
import com.bradara.gaminghub.molcore.overview.SharedNotificationViewModel
import com.bradara.gaminghub.molcore.overview.presentation.ObserverEffect
import com.bradara.gaminghub.ui.shared.theme.core.provider.Theme

/**
 * The game: starts it (its remote config and translations), gives its screens the game's locals and hosts its
 * screens, whose navigator's requests the nav host carries out. It acts on the game's effects: a progress wheel while
 * it loads, a message as a toast, and a share: the share's text with the captured card, if any, through the system's
 * share sheet, or, where the host can hand Instagram a story of the card, a sheet that offers both.
 */
@Composable
fun CoreGame(config: GameConfig, bundle: Bundle?) {
    // This instance is also passed to GameNavHost, so its screens work on this same view model.
    val viewModel: MainViewModel = hiltViewModel()
    val sharedNotificationViewModel: SharedNotificationViewModel = hiltViewModel()
    // Runs each time CoreGame enters composition, so a recreated host calls initGame again on the
    // surviving view model.
    LaunchedEffect(Unit) { viewModel.initGame() }
    // Recomposes on every state change, which is how the loaded translations and config reach
    // LocalProviders.
    val state by viewModel.state.collectAsState()
    val navHostController = rememberNavController()
    // Keyed on the controller, this suspends for as long as the game is composed. Routes requested
    // before it starts wait in the navigator's queue.
    LaunchedEffect(navHostController) { viewModel.appComposeNavigator.handleNavigationCommands(navHostController) }
    val context = LocalContext.current
    // Set only by Loading effects; the remembered value is lost if composition is rebuilt.
    var loading by remember { mutableStateOf(false) }
    // The share waiting in the bottom sheet; null means the sheet is closed.
    var share by remember { mutableStateOf<MainViewModelContract.Effect.SocialShare?>(null) }
    // Decodes the captured file on each call and gives null when there is no file or BitmapFactory
    // cannot decode it.
    val card = { effect: MainViewModelContract.Effect.SocialShare -> effect.file?.let { BitmapFactory.decodeFile(it.path) } }
    // With no share model the text is empty, so only the card (if any) is shared.
    val shareToApps = { effect: MainViewModelContract.Effect.SocialShare ->
        ShareHelper.shareImageWithText(context, card(effect), effect.shareUiModel?.text.orEmpty(), null)
    }
    // For example, a SocialShare with a file when Instagram sharing is possible opens the sheet.
    // Without a file it goes straight to the system share. ProcessDeepLink is ignored here.
    ObserverEffect(viewModel.effect) { effect ->
        when (effect) {
            is MainViewModelContract.Effect.Loading -> loading = effect.value
            is MainViewModelContract.Effect.ShowMessage -> context.showToast(effect.message)
            is MainViewModelContract.Effect.SocialShare ->
                if (effect.file != null && MolGamingHubConstant.canHandleShareToInstagram()) share = effect else shareToApps(effect)
            is MainViewModelContract.Effect.ProcessDeepLink -> Unit
        }
    }
    // Before initialization finishes these are the initial state's translations and config.
    LocalProviders(config, bundle, state.translations, appConfig = state.config, navController = navHostController) {
        // the game's screens draw light texts: their scaffolds and cards on the theme's dark background
        MaterialTheme(colorScheme = darkColorScheme(background = Theme.colors.background)) {
            // The scaffold's padding keeps the nav host and the progress wheel clear of its
            // insets.
            Scaffold { padding ->
                Box(Modifier.padding(padding)) {
                    GameNavHost(navHostController, viewModel.appComposeNavigator, viewModel, sharedNotificationViewModel)
                    // Drawn after the nav host in the same Box, so the wheel sits on top of the
                    // screens.
                    LoadingScreen(loading)
                }
            }
            // The sheet opens when a share is set; dismissing it clears the share.
            CommonStyleModalBottomSheet(isOpen = share != null, onDismissRequest = { share = null }, sheetContent = { modifier ->
                share?.let { effect ->
                    Column(modifier.padding(16.dp)) {
                        // Missing title or description texts show as empty lines rather than
                        // failing.
                        Text(effect.shareUiModel?.title.orEmpty(), style = Theme.typography.LM.copy(color = Theme.colors.neutral.text01))
                        Text(effect.shareUiModel?.description.orEmpty(), style = Theme.typography.MR.copy(color = Theme.colors.neutral.text01))
                        // The share is cleared first so the sheet closes before the system share
                        // sheet opens.
                        TextButton({ share = null; shareToApps(effect) }) { Text("Share") }
                        TextButton({
                            share = null
                            // If the card cannot be decoded, nothing happens; the story callback's
                            // result is ignored.
                            card(effect)?.let { GamingHub.shareInstagramStory(it) { _, _ -> } }
                        }) { Text("Instagram") }
                    }
                }
            })
        }
    }
}
