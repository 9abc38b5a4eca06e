/*
 * Draws the competition logo in the home feed, along with a hint that points users to the
 * switcher. When more than one switcher competition is configured, the logo is clickable and opens
 * the competition bottom sheet, and a tooltip may appear. Otherwise the logo is a plain image. Two
 * preference flags tie the pieces together: a click sets PREF_COMPETITION_SWITCHER_SHOWN, showing
 * the tooltip sets PREF_COMPETITION_SWITCHER_TOOLTIP_SHOWN, and either flag hides the tooltip
 * later.
 */
package com.bradara.ucl.ui.homefeed

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentManager
import coil.compose.rememberAsyncImagePainter
import com.bradara.android.core.component.ui.compose.competition.CompetitionSwitcher
import com.bradara.android.core.component.ui.compose.tooltips.ToolTipComponent
import com.bradara.android.core.rest.settings.SettingsHelper
import com.bradara.feature.common.datamodels.general.CoreContent
import com.bradara.feature.core.tracking.ClickTrackingDefinition
import com.bradara.feature.core.tracking.global.GlobalTrackerHelper
import com.bradara.ucl.helper.UclPreferences

object ComponentSwitcherDelegate {
    @Composable
    fun CompetitionSwitcherTooltip(
        context: Context,
        competitionCode: String?,
    ) {
        // The decision is remembered for as long as this composable stays in the composition, so
        // writing the flag below does not hide the tooltip that is already on screen. It is
        // skipped when either flag is set, when at most one competition is configured, or when the
        // launch count is under 2. For example, a first launch never shows it, while a second
        // launch with three competitions and no flags does.
        if (remember { UclPreferences.getPreferences(context).getBoolean("PREF_COMPETITION_SWITCHER_TOOLTIP_SHOWN", false) ||
            UclPreferences.getPreferences(context).getBoolean("PREF_COMPETITION_SWITCHER_SHOWN", false) ||
            SettingsHelper
                .getCompetitions(CoreContent.Type.COMPETITION_SWITCHER, null)
                .size <= 1 ||
            UclPreferences.getPreferences(context).getInt("PREF_APPLICATION_LAUNCH_COUNT", 0) < 2 }
        ) {
            return
        } else {
            ToolTipComponent(context)
            // The flag is saved once after showing, so later visits return early. The
            // tooltip and its tracking event happen at most once.
            LaunchedEffect(Unit) {
                UclPreferences.getPreferences(context).edit().putBoolean("PREF_COMPETITION_SWITCHER_TOOLTIP_SHOWN", true).apply()

                GlobalTrackerHelper.Click.track(
                    ClickTrackingDefinition(
                        group = "competition_switcher",
                        interaction = "Helper - Competition switcher",
                        navigationItem = competitionCode,
                        content =
                            mapOf(
                                "interaction" to "Helper - Competition switcher",
                            ),
                    ),
                )
            }
        }
    }

    @Composable
    fun ComponentSwitcher(
        competitionCode: String,
        @DrawableRes logoUrl: Int,
        getFragmentManager: () -> FragmentManager,
    ) {
        // Captured here because the click lambda runs outside composition and needs it to write
        // the preference.
        val context = LocalContext.current

        // Click without ripple indication
        val modifier = Modifier
            .composed {
                // Marking the switcher as used stops the tooltip from appearing on later
                // compositions. The fragment manager is fetched only when the click happens.
                clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = {
                        UclPreferences.getPreferences(context).edit().putBoolean("PREF_COMPETITION_SWITCHER_SHOWN", true).apply()
                        val dialog = CompetitionSwitcherBottomDialogFragmentBuilder().build()
                        dialog.show(getFragmentManager(), "javaClass")
                    },
                )
            }

        // Uses the same more-than-one check as the tooltip, so the tooltip only ever appears next
        // to a clickable switcher.
        if (SettingsHelper.getCompetitions(CoreContent.Type.COMPETITION_SWITCHER, null).size > 1) {
            CompetitionSwitcher(modifier = modifier, logoUrl = logoUrl)
            CompetitionSwitcherTooltip(context = context, competitionCode = competitionCode)
        } else {
            // With one or no competition there is nothing to switch to, so the logo shows at a
            // fixed 32dp with no click handler. Coil loads the drawable resource id passed in as
            // logoUrl.
            Image(
                modifier = Modifier.size(32.dp),
                painter = rememberAsyncImagePainter(logoUrl),
                contentDescription = null,
            )
        }
    }
}
