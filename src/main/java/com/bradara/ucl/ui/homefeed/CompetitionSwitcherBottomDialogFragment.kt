/*
 * Shows a bottom sheet listing the competitions configured for the switcher and applies the one
 * the user taps across the app. onCreate builds the list of items once from settings. onCreateView
 * renders that list in Compose and marks the current competition as selected. A tap resolves the
 * full competition by id, sets it, sends a click tracking event, opens home only when onboarding
 * has no pending step, and then dismisses the sheet. onCreateDialog and a show listener both force
 * the sheet into the expanded state.
 */
package com.bradara.ucl.ui.homefeed

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs
import com.bradara.android.core.component.ui.compose.competition.CompetitionItemModel
import com.bradara.android.core.rest.settings.SettingsHelperV2
import com.bradara.feature.common.datamodels.competition.Competition
import com.bradara.feature.common.datamodels.competition.displayName
import com.bradara.feature.common.datamodels.general.CoreContent
import com.bradara.feature.core.configuration.CompetitionGetterHelper
import com.bradara.feature.core.configuration.CompetitionSwitcher
import com.bradara.feature.core.navigation.HomeOpener
import com.bradara.feature.core.quanono.compose.ThemeProvider
import com.bradara.feature.core.quanono.compose.UefaUiResourcesProvider
import com.bradara.feature.core.tracking.ClickTrackingDefinition
import com.bradara.feature.core.tracking.global.GlobalTrackerHelper
import com.bradara.ucl.R
import com.bradara.ucl.helper.AppCompetitionSetter
import com.bradara.ucl.helper.onboarding.OnboardingFlowManager
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Must be created through the builder generated from FragmentWithArgs, because onCreate rejects a
 * missing arguments bundle.
 */
@FragmentWithArgs
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class CompetitionSwitcherBottomDialogFragment: Hilt_CompetitionSwitcherBottomDialogFragment() {

    @Inject lateinit var themeProvider: ThemeProvider
    @Inject lateinit var coreUiResourceProvider: UefaUiResourcesProvider
    @Inject lateinit var competitionSwitcher: CompetitionSwitcher
    @Inject lateinit var appCompetitionSetter: AppCompetitionSetter
    /**
     * Wrapped in Lazy, so the getter is only obtained when the first item is clicked.
     */
    @Inject lateinit var competitionGetter: Lazy<CompetitionGetterHelper>
    @Inject lateinit var onboardingFlowManager: OnboardingFlowManager
    @Inject lateinit var homeOpener: HomeOpener
    @Inject lateinit var settingsHelper: SettingsHelperV2

    /**
     * Filled in onCreate and handed unchanged to the Compose list, so rows keep the order the
     * settings return.
     */
    private val competitionItems = arrayListOf<CompetitionItemModel>()

    /**
     * The logo is that of the competition's theme (its code's tag).
     */
    private fun Competition.toCompetitionItemModel(): CompetitionItemModel =
        CompetitionItemModel(
            mediumName = displayName(),
            code = competitionCode,
            competitionId = competitionId,
            logoUrl = coreUiResourceProvider.getResources(themeProvider.getCompetitionParams().resolve(competitionCode, null, null).tags)
                .getCompetitionLogoResId(null),
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fails fast here, before any items are built, when the fragment was not created through
        // the generated builder.
        if (arguments == null) {
            throw IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ")
        }

        // Each competition configured for the switcher type becomes one row, so three configured
        // competitions give three rows.
        competitionItems.addAll(
            settingsHelper.settings.getCompetitions(CoreContent.Type.COMPETITION_SWITCHER, null).map { it.toCompetitionItemModel() }
        )
    }

    /**
     * Uses the same style that getTheme returns.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        BottomSheetDialog(requireContext(), R.style.BottomDialogStyle).apply {
            // Asks for the expanded state as soon as the dialog exists, but the sheet view only
            // exists once shown, so onViewCreated sets it again.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // The selected item is recomputed from the switcher's current competition on each
        // composition, and its logo comes from that competition's theme tags.
        setContent {
            // The click first sets the new competition, then tracks it: for item code "ABC" the
            // interaction is "Switch to ABC" and the navigation item is "abc".
            ThemeSwitcherComponent(
                themeProvider = themeProvider,
                items = competitionItems,
                selectedItem = competitionSwitcher.currentCompetition().toCompetitionItemModel(),
                onItemClick = { item ->
                    val competition = competitionGetter.get().getCompetition(item.competitionId)
                    appCompetitionSetter.setCompetition(competition)
                    val interaction = String.format("Switch to %s", item.code)
                    val navigationItem = item.code.lowercase()
                    GlobalTrackerHelper.Click.track(
                        ClickTrackingDefinition(
                            group = "competition_switcher",
                            interaction = interaction,
                            navigationItem = navigationItem,
                            content = mapOf("interaction" to interaction)
                        )
                    )
                    if (onboardingFlowManager.getNextOnboardingStep(requireContext().applicationContext) == null) {
                        // Home is reopened only when onboarding reports no next step, so an
                        // unfinished onboarding flow is not skipped. The sheet is dismissed in
                        // both cases.
                        homeOpener.openHome()
                    }
                    dismissAllowingStateLoss()
                }
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The listener runs after the dialog is shown, when the design_bottom_sheet view can be
        // found. skipCollapsed makes a downward drag from expanded hide the sheet instead of
        // stopping at peek height.
        dialog?.setOnShowListener { dialogInterface ->
            (dialogInterface as BottomSheetDialog)
                .findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
                ?.let { bottomSheet ->
                    BottomSheetBehavior
                        .from(bottomSheet)
                        .let {
                            it.skipCollapsed = true
                            it.state = BottomSheetBehavior.STATE_EXPANDED
                        }
                }
        }
    }

    /**
     * The framework reads this style when it builds the dialog, so it is kept in line with the
     * style passed in onCreateDialog.
     */
    override fun getTheme(): Int = R.style.BottomDialogStyle
}
