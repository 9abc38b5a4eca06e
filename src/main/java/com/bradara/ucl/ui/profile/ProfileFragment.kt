/*
 * Draws the profile screen in Compose from ProfileScreenViewModel's state and shows its languages
 * dialog. An injected factory builds the view model with the competition's id and a permission
 * launcher, so the view model can ask for permissions and receive the answer. The ComposeView
 * collects the theme, the screen state and the dialog flag. Only a Success state is drawn, as a
 * lazy list: an optional header picture, an optional welcome header and one row per item, with the
 * dialog on top while the flag is set.
 */
package com.bradara.ucl.ui.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.bradara.android.core.base.UefaCoreConfiguration
import com.bradara.android.core.component.ui.compose.UIState
import com.bradara.android.core.component.ui.compose.dialog.AlertDialogComposeData
import com.bradara.android.core.ui.profile.ProfileLoginPromotionView
import com.bradara.android.core.ui.profile.models.ProfileFooterUiModel
import com.bradara.android.core.ui.profile.models.ProfileHeaderUiModel
import com.bradara.android.core.ui.profile.models.ProfileLoginPromotionViewModel
import com.bradara.android.core.ui.profile.models.ProfileSettingUiModel
import com.bradara.android.core.ui.view.SpacingViewModel
import com.bradara.feature.core.quanono.compose.UefaTheme
import com.bradara.ucl.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The user's profile (the bottom bar's profile item, the profile and settings links): a signed-in user's welcome
 * header or, signed out, the login promotion, then the settings' rows of [ProfileScreenViewModel] (your teams,
 * notifications, languages, feedback, legal pages, ...) and the footer with the app's version. The languages row opens
 * the languages dialog.
 */
@AndroidEntryPoint(Fragment::class)
class ProfileFragment : Hilt_ProfileFragment() {

    /**
     * Injected by Hilt on attach, before onCreateView first reads viewModel, whose initializer
     * uses it.
     */
    @Inject
    lateinit var profileViewModelFactory: ProfileScreenViewModel.Factory

    /** The system's answer to the location permission request goes to the view model. */
    private val permissionsLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { viewModel.onPermissionsResult(it) }

    /**
     * Made on first access with the competition id of that moment and kept across configuration
     * changes. Being lazy, it is first read only when the launcher's callback or onCreateView uses
     * it, after the launcher has been registered.
     */
    private val viewModel: ProfileScreenViewModel by viewModels {
        viewModelFactory {
            initializer {
                profileViewModelFactory.create(UefaCoreConfiguration.get().competition.competitionId, permissionsLauncher)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                // Collected only while the view's lifecycle is at least STARTED, so a stopped
                // fragment does no recomposition for new values.
                val theme by viewModel.theme.collectAsStateWithLifecycle()
                val uiState by viewModel.uiState.collectAsStateWithLifecycle()
                // isEnabled carries the languages dialog's visibility.
                val languageDialogVisible by viewModel.isEnabled.collectAsStateWithLifecycle()
                UefaTheme(theme) {
                    // Loading and Error states draw nothing.
                    val state = (uiState as? UIState.Success<ProfileScreenState>)?.data
                    if (state != null) {
                        ProfileScreen(state)
                        if (languageDialogVisible) {
                            // The dialog needs both the flag and alertData; its close callback
                            // sets the flag back to false, which removes the dialog.
                            state.alertData?.let { LanguageDialog(it) { viewModel._isEnabled.value = false } }
                        }
                    }
                }
            }
        }

    @Composable
    private fun ProfileScreen(state: ProfileScreenState) {
        // The background comes from the theme's colors, so it follows the collected theme.
        LazyColumn(modifier = Modifier.fillMaxSize().background(UefaTheme.colors.background.background)) {
            // The theme's header picture, where the theme has one.
            if (state.headerBackgroundResId != 0) item {
                Image(
                    painter = painterResource(state.headerBackgroundResId),
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth().height(24.dp),
                )
            }
            // A null header model adds no item.
            state.profileHeaderUiModel?.let { header -> item { ProfileHeader(header) } }
            // Each known type gets its own row, and an item of any other type composes as nothing.
            // The footer row shows state.footer, not a field of the item.
            items(state.items.toList()) { item ->
                when (item) {
                    is ProfileLoginPromotionViewModel -> LoginPromotion()
                    is ProfileSettingUiModel -> SettingRow(item)
                    is SpacingViewModel -> Spacer(modifier = Modifier.height(24.dp))
                    is ProfileFooterUiModel -> Text(
                        text = state.footer,
                        style = UefaTheme.typography.caption,
                        modifier = Modifier.padding(16.dp),
                    )
                }
            }
        }
    }

    @Composable
    private fun ProfileHeader(header: ProfileHeaderUiModel) {
        Text(text = header.title, style = UefaTheme.typography.title, modifier = Modifier.padding(16.dp))
    }

    /** Asks a signed-out user to log in or to create an account, through the identity provider's pages. */
    @Composable
    private fun LoginPromotion() {
        // Builds the classic view through its Context constructor and hosts it at full width.
        AndroidView(factory = ::ProfileLoginPromotionView, modifier = Modifier.fillMaxWidth())
    }

    @Composable
    private fun SettingRow(setting: ProfileSettingUiModel) {
        // clickable before padding makes the whole padded row tappable; a tap calls the setting's
        // onAction.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.fillMaxWidth().clickable { setting.onAction() }.padding(horizontal = 16.dp, vertical = 12.dp),
        ) {
            // Without an icon no space is reserved, and the label starts at the row's padding.
            setting.icon?.let {
                Image(painter = painterResource(it), contentDescription = null, modifier = Modifier.padding(end = 16.dp).size(24.dp))
            }
            // labelColor is an ARGB int when set; otherwise Color.Unspecified lets the
            // typography's color apply.
            Text(
                text = setting.label,
                style = UefaTheme.typography.body,
                color = setting.labelColor?.let { Color(it) } ?: Color.Unspecified,
            )
        }
    }

    /** The languages dialog: a tap picks a language, save makes it the app's, cancel or a tap outside closes it. */
    @Composable
    private fun LanguageDialog(data: AlertDialogComposeData, onClose: () -> Unit) {
        val context = LocalContext.current
        // Starts from data.selectedPosition and, having no key, keeps the local pick across
        // recompositions while the dialog stays shown.
        var selected by remember { mutableIntStateOf(data.selectedPosition) }
        // A dismiss request, such as a tap outside or back, only closes the dialog. Save closes
        // first and then passes the selected index to its action, while cancel runs its action
        // before closing. A missing selection or dismiss action leaves its button out.
        AlertDialog(
            onDismissRequest = onClose,
            title = data.title?.let { title -> { Text(text = title.build(context)) } },
            text = {
                Column {
                    data.actions.forEachIndexed { index, option ->
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                            modifier = Modifier.fillMaxWidth().selectable(selected = index == selected) {
                                selected = index
                                data.selectedPosition = index
                                data.changeSelection(index)
                            },
                        ) {
                            // onClick is null because the whole row is the selectable target.
                            RadioButton(selected = index == selected, onClick = null)
                            Text(text = option.build(context), modifier = Modifier.padding(start = 8.dp))
                        }
                    }
                }
            },
            confirmButton = {
                data.selectionAction?.let { action ->
                    TextButton(onClick = { onClose(); action.onAction(selected) }) { Text(text = action.text.build(context)) }
                }
            },
            dismissButton = {
                data.dismissAction?.let { action ->
                    TextButton(onClick = { action.onAction(); onClose() }) { Text(text = action.text.build(context)) }
                }
            },
        )
    }
}
