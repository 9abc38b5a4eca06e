/*
 * Shows the onboarding screen that asks for notification permission, built in Compose inside a
 * Hilt-injected fragment. The screen reads the onboarding content's theme to pick button and
 * border colors, then renders two sample notifications filled with the view model's team names,
 * with a toolbar drawn over it. A skip tap in the toolbar only writes an action into the view
 * model's actionEvent. onViewCreated observes that value and passes each action to
 * onboardingFlowManager, so the manager decides what happens next, not this fragment.
 */
package com.bradara.ucl.ui.onboarding.permissions

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs
import com.bradara.android.core.R as CoreR
import com.bradara.android.core.component.ui.ComposeStringBuilder
import com.bradara.android.core.component.ui.compose.notification.permissions.FakeNotificationData
import com.bradara.android.core.component.ui.compose.toolbar.Toolbar
import com.bradara.android.core.hilt.CoreUiResources
import com.bradara.android.core.rest.settings.SettingsHelperV2
import com.bradara.feature.common.datamodels.general.CoreContent
import com.bradara.feature.core.quanono.compose.UefaUiResourcesProvider
import com.bradara.feature.eventcompanion.subscreens.OnboardingPermissionScreen
import com.bradara.ucl.R
import com.bradara.ucl.ui.base.BaseComposeScreenFragment
import com.bradara.ucl.helper.onboarding.OnboardingAction
import com.bradara.ucl.helper.onboarding.OnboardingFlowManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@FragmentWithArgs
@AndroidEntryPoint(BaseComposeScreenFragment::class)
class OnboardingPermissionNotificationFragment : Hilt_OnboardingPermissionNotificationFragment() {
    @Inject
    lateinit var uiResource: UefaUiResourcesProvider

    @Inject
    lateinit var settingsHelper: SettingsHelperV2

    @Inject
    lateinit var onboardingFlowManager: OnboardingFlowManager

    /**
     * Scoped to this fragment by viewModels(), so the instance survives recomposition and
     * configuration changes while the fragment stays alive.
     */
    val viewModel: OnboardingPermissionNotificationViewModel by viewModels()

    @Composable
    override fun ScreenComponent() {
        // The content lookup may return null. In that case currentCompetitionTheme is null and
        // that null is passed on to forTheme.
        val content = settingsHelper.getContent(CoreContent.Type.ONBOARDING, null)
        val currentCompetitionTheme: String? = content?.allowedTheme
        // The cast requires forTheme to return a CoreUiResources for whatever theme string it
        // gets.
        val colors =
            uiResource.forTheme(currentCompetitionTheme, null, null) as CoreUiResources

        // The Toolbar is declared after the permission screen, so Compose draws it on top at the
        // top-start corner.
        Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
            // The gradient comes from the default resources, not the themed colors, so both sample
            // notifications share it whatever the theme.
            val gradientBrush = (uiResource.getDefaultResources() as CoreUiResources).gradientBrush()
            // The first sample uses teamName in its title and both names in its details. The
            // second puts both names in its title and takes no arguments for its details.
            OnboardingPermissionScreen(
                viewModel = viewModel,
                notifications = listOf(
                    FakeNotificationData(
                        gradientBrush,
                        ComposeStringBuilder(R.string.notification_permission_ucl_title),
                        ComposeStringBuilder(
                            R.string.notification_permission_notification_title,
                            viewModel.teamName,
                        ),
                        ComposeStringBuilder(
                            R.string.notification_permission_notification_first_details,
                            viewModel.teamName,
                            viewModel.alternateTeamName,
                        ),
                    ),
                    FakeNotificationData(
                        gradientBrush,
                        ComposeStringBuilder(R.string.notification_permission_ucl_title),
                        ComposeStringBuilder(
                            R.string.notification_permission_notification_second_title,
                            viewModel.teamName,
                            viewModel.alternateTeamName,
                        ),
                        ComposeStringBuilder(
                            R.string.notification_permission_notification_second_details,
                        ),
                    ),
                ),
                pushPermissionTitle = ComposeStringBuilder(R.string.notification_push_title).build(),
                pushPermissionSubtitle =
                ComposeStringBuilder(R.string.notification_push_subtitle).build(),
                allowButtonText = stringResource(CoreR.string.allow_button_cta),
                borderButtonColor = colors.borderButtonColor(),
                gradientBorderColor = colors.gradientBorderColor(),
            )
            // allowButtonClicked and title are empty lambdas, so skip is the only toolbar action
            // that does anything.
            Toolbar(
                allowButtonClicked = {},
                title = {},
                skipClicked = {
                    viewModel.actionEvent.value = OnboardingAction.NOTIFICATION_PERMISSION_SKIP
                },
            )
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner ties the observer to the view, so it is removed when
        // the view is destroyed and not added twice when the view is recreated.
        viewModel.actionEvent.observe(viewLifecycleOwner) { action ->
            onboardingFlowManager.handleAction(action)
        }
    }
}
