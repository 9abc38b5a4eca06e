/*
 * Shows a goal notification as a bottom sheet. newInstance stores the goal in a plain field,
 * onCreate closes a sheet that lacks one, and onCreateView renders GoalCelebration inside the
 * injected theme. GoalCelebration lays out a close button, two TeamSide columns around a dash, and
 * a line with the scorer and the minute. TeamSide loads a team logo and marks the side that
 * scored.
 */
package com.bradara.ucl.ui.emotivegoalcelebration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import com.bradara.android.core.component.ui.compose.createImageRequestBuilder
import com.bradara.android.core.service.matchevent.EmotiveGoalNotification
import com.bradara.android.core.component.data.TeamDataModel
import com.bradara.feature.core.quanono.compose.ThemeProvider
import com.bradara.feature.core.quanono.compose.UefaTheme
import com.bradara.ucl.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The celebration of a goal of one of the user's teams: both teams with their logos, names and the score, the side that
 * scored marked with the goal, the scorer and the minute; closed by its button or a drag down.
 */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class EmotiveGoalCelebrationBottomSheetDialogFragment : Hilt_EmotiveGoalCelebrationBottomSheetDialogFragment() {

    /**
     * Hilt sets this when the fragment attaches, before onCreateView reads the current theme from
     * it.
     */
    @Inject
    lateinit var themeProvider: ThemeProvider

    /** The goal shown; a sheet restored without it (after the process went) closes. */
    var notification: EmotiveGoalNotification? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The goal lives only in this field, not in the arguments, so a sheet the system recreates
        // starts with null. dismissAllowingStateLoss avoids an exception if the state has already
        // been saved.
        if (notification == null) dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Without a goal the view stays empty, because the dismissal was already requested in
            // onCreate.
            val goal = notification ?: return@apply
            setContent {
                UefaTheme(themeProvider.currentTheme()) {
                    GoalCelebration(goal) { dismissAllowingStateLoss() }
                }
            }
        }

    companion object {
        const val TAG = "EmotiveGoalCelebration"

        /**
         * The field is set right after construction, so it is present by onCreate when the sheet
         * is shown.
         */
        fun newInstance(notification: EmotiveGoalNotification) =
            EmotiveGoalCelebrationBottomSheetDialogFragment().also { it.notification = notification }
    }
}

@Composable
private fun GoalCelebration(goal: EmotiveGoalNotification, onClose: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(UefaTheme.colors.background.surface)
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        TextButton(onClick = onClose, modifier = Modifier.align(Alignment.End)) {
            Text(stringResource(R.string.goal_celebration_close), style = UefaTheme.typography.link)
        }
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            // Exactly one side is marked: the home side when homeScored is true, and the away side
            // otherwise.
            TeamSide(goal.match.homeTeam, goal.homeScore, goal.homeScored)
            Text("-", style = UefaTheme.typography.headline)
            TeamSide(goal.match.awayTeam, goal.awayScore, !goal.homeScored)
        }
        // Nulls are dropped before joining. Scorer and minute give "scorer minute", a null minute
        // leaves the scorer alone, and both null give an empty line.
        Text(
            listOfNotNull(goal.scorerName, goal.minute).joinToString(" "),
            style = UefaTheme.typography.title,
            modifier = Modifier.padding(top = 16.dp),
        )
    }
}

@Composable
private fun TeamSide(team: TeamDataModel, score: Int, scored: Boolean) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // The logo is fetched asynchronously; the theme's logo placeholder shows while it loads
        // and if loading fails.
        Image(
            painter = rememberAsyncImagePainter(
                LocalContext.current.createImageRequestBuilder()
                    .data(team.logoUrl)
                    .placeholder(UefaTheme.images.placeholders.logo)
                    .error(UefaTheme.images.placeholders.logo)
                    .build()
            ),
            contentDescription = team.displayName,
            modifier = Modifier.size(56.dp),
        )
        Text(team.displayName, style = UefaTheme.typography.label)
        Text(score.toString(), style = UefaTheme.typography.headline)
        // Only the scoring side gets the goal label, so the other column shows the name and score
        // alone.
        if (scored) Text(stringResource(R.string.core_lib_in_app_notification_title_goal), style = UefaTheme.typography.title)
    }
}
