/*
 * Draws the event companion settings in Compose. The entry point remembers a toolbar title and a
 * content built from the view model's uiState. The loading, error and success states each draw the
 * same close toolbar, over a spinner, a no-network text or the pages. Each page lists its push
 * channels as rows, and each row's switch reads and writes the channel's setting through the view
 * model.
 */
package com.bradara.feature.eventcompanion.settings

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import com.bradara.android.core.component.ui.compose.UIState
import com.bradara.feature.core.push.channel.PushChannel
import com.bradara.feature.eventcompanion.ui.components.settings.models.AllEcSettingsPages
import com.bradara.feature.eventcompanion.ui.components.settings.models.EcSettingsPageUiState
import com.bradara.ucl.R

/** The event companion's settings screen: a toolbar with its title and close, over the loading, error or pages. */
@Composable
fun EventCompanionSettingsScreen(viewModel: EventCompanionSettingsViewModel, onClose: () -> Unit) {
    val title = stringResource(R.string.settings_menu_item_event_companion)
    // Remembered without keys, so the title string read on the first composition stays; it is
    // passed on as State so the toolbars read its current value.
    val toolbarState = remember { mutableStateOf(title) }
    // Rebuilt only when the view model or the close callback changes; otherwise the same content
    // is reused on every recomposition.
    val content = remember(viewModel, onClose) { EventCompanionSettingsContent(viewModel.uiState, toolbarState, onClose, viewModel) }
    Surface(Modifier.fillMaxSize()) {
        content.invoke(currentComposer, 3)
    }
}

/**
 * Keeps the toolbar so the screen can still be closed when nothing else is shown.
 */
@Composable
fun ErrorContent(onClose: () -> Unit, toolbarState: State<String>) {
    Column(Modifier.fillMaxSize()) {
        SettingsToolbar(toolbarState.value, onClose)
        Text(stringResource(R.string.core_lib_no_network_connection), Modifier.padding(16.dp))
    }
}

@Composable
fun LoadingContent(onClose: () -> Unit, toolbarState: State<String>) {
    Column(Modifier.fillMaxSize()) {
        SettingsToolbar(toolbarState.value, onClose)
        // Inside a column this box fills the height left under the toolbar, so the spinner centres
        // in that space.
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
    }
}

/**
 * Unwraps the loaded pages from the success state.
 */
@Composable
fun SuccessContent(
    state: UIState.Success<AllEcSettingsPages>,
    viewModel: EventCompanionSettingsViewModel,
    toolbarState: State<String>,
    onClose: () -> Unit,
) = SettingsPageContent(state.data, viewModel, toolbarState, onClose)

/** The toolbar over the settings pages, each with its title and its switches. */
@Composable
fun SettingsPageContent(
    settingsPages: AllEcSettingsPages,
    viewModel: EventCompanionSettingsViewModel,
    toolbarState: State<String>,
    onClose: () -> Unit,
) {
    Column(Modifier.fillMaxSize()) {
        SettingsToolbar(toolbarState.value, onClose)
        // Pages stack in list order, and the column does not scroll.
        settingsPages.pages.forEach { page -> SettingsPage(page, viewModel) }
    }
}

@Composable
private fun SettingsToolbar(title: String, onClose: () -> Unit) {
    Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = onClose) { Icon(Icons.Filled.Close, contentDescription = null) }
        Text(title, style = MaterialTheme.typography.titleLarge)
    }
}

@Composable
private fun SettingsPage(page: EcSettingsPageUiState, viewModel: EventCompanionSettingsViewModel) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        Text(stringResource(page.titleRes), Modifier.padding(vertical = 8.dp), style = MaterialTheme.typography.titleMedium)
        page.channels.forEach { channel -> ChannelSwitch(channel, viewModel) }
    }
}

@Composable
private fun ChannelSwitch(channel: PushChannel, viewModel: EventCompanionSettingsViewModel) {
    // Read from the preferences once per channel. After that, each toggle changes this local state
    // and the saved setting together, so the two stay in step while the row is shown.
    var checked by remember(channel) { mutableStateOf(viewModel.isEnabled(channel)) }
    Row(
        Modifier.fillMaxWidth().padding(vertical = 8.dp).toggleable(checked, role = Role.Switch) {
            checked = it
            viewModel.setEnabled(channel, it)
        },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(stringResource(channel.titleRes), Modifier.weight(1f))
        // There is no callback here because the row handles the tap, so it is not handled twice.
        Switch(checked = checked, onCheckedChange = null)
    }
}
