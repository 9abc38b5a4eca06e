package com.bradara.gaminghub.molcore.core.ui

import android.os.Bundle
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.compose.rememberNavController
import com.bradara.gaminghub.molcore.GameConfig
import com.bradara.gaminghub.molcore.LocalProviders
import com.bradara.gaminghub.molcore.core.navigation.GameNavHost
import com.bradara.gaminghub.molcore.core.ui.viewmodel.MainViewModel
import com.bradara.gaminghub.molcore.overview.SharedNotificationViewModel
import com.bradara.gaminghub.ui.shared.theme.core.provider.Theme

/**
 * The game: starts it (its remote config and translations), gives its screens the game's locals and hosts its
 * screens, whose navigator's requests the nav host carries out.
 */
@Composable
fun CoreGame(config: GameConfig, bundle: Bundle?) {
    val viewModel: MainViewModel = hiltViewModel()
    val sharedNotificationViewModel: SharedNotificationViewModel = hiltViewModel()
    LaunchedEffect(Unit) { viewModel.initGame() }
    val state by viewModel.state.collectAsState()
    val navHostController = rememberNavController()
    LaunchedEffect(navHostController) { viewModel.appComposeNavigator.handleNavigationCommands(navHostController) }
    LocalProviders(config, bundle, state.translations, appConfig = state.config, navController = navHostController) {
        // the game's screens draw light texts: their scaffolds and cards on the theme's dark background
        MaterialTheme(colorScheme = darkColorScheme(background = Theme.colors.background)) {
            Scaffold { padding ->
                Box(Modifier.padding(padding)) {
                    GameNavHost(navHostController, viewModel.appComposeNavigator, viewModel, sharedNotificationViewModel)
                }
            }
        }
    }
}
