/*
 * Shows a player's per-question answer results as a strip of state icons. AnswerStateView lays out
 * a centred row that scrolls horizontally when it overflows, and hands each entry, its position
 * and the whole list to ItemAnswerState. ItemAnswerState picks the icon and then the gap after it
 * by looking at the next entry, so neighbouring streak answers can be joined by a divider.
 */
package com.bradara.gaminghub.molcore.gamemol.presentation.scorecard

import androidx.compose.foundation.Image
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bradara.gaminghub.molcore.LocalParams
import com.bradara.gaminghub.molcore.R
import com.bradara.gaminghub.molcore.gamemol.presentation.scorecard.SelectedAnswerTypeEnum.CorrectAnswer
import com.bradara.gaminghub.molcore.gamemol.presentation.scorecard.SelectedAnswerTypeEnum.InCorrectAnswer
import com.bradara.gaminghub.molcore.gamemol.presentation.scorecard.SelectedAnswerTypeEnum.StreakAnswer
import com.bradara.gaminghub.ui.shared.theme.core.provider.Theme

@Composable
fun AnswerStateView(list: List<SelectedAnswerTypeEnum> = emptyList(), index: Int) {
    Row(modifier = Modifier
        .fillMaxWidth()
        .horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.Center) {
        list.forEachIndexed { i, item ->
            ItemAnswerState(item, i, list, index)
        }
    }
}

/**
 * With an empty list the row has no children, so this preview shows only the empty layout.
 */
@Preview
@Composable
fun AnswerStateViewPreview() {
    AnswerStateView(emptyList(), 3)
}


@Composable
fun ItemAnswerState(
    sate: SelectedAnswerTypeEnum?,
    i: Int,
    attemptAnswersStateList: List<SelectedAnswerTypeEnum?>,
    index: Int
) {
    Row {
        Image(
            painter = painterResource(
                when (sate) {
                    CorrectAnswer -> LocalParams.current.drawables.gameAnswerCorrectStateIcon
                    InCorrectAnswer -> LocalParams.current.drawables.gameAnswerInCorrectStateIcon
                    is StreakAnswer -> LocalParams.current.drawables.gameAnswerStreakStateIcon
                    else ->
                        R.drawable.gh_quiz_ic_circle_not_attempt
                }

            ),
            contentDescription = null,
            modifier = Modifier.align(Alignment.CenterVertically)
        )
        // The bounds check comes first, so index i+1 is read only when a next entry exists; both
        // entries must share StreakAnswer's type. For [Streak(true), Streak(false), Correct], item
        // 0 qualifies, item 1 fails because Correct follows, and item 2 is last.
        val isSpaceNeeded = i + 1 != attemptAnswersStateList.size && sate != null && sate.type == StreakAnswer(false).type && attemptAnswersStateList[i+1]?.type == StreakAnswer(false).type
        // Only a qualifying streak whose streakLine is true draws the 5dp connector; every other
        // item gets a plain 4dp gap.
        if (isSpaceNeeded && (sate as? StreakAnswer)?.streakLine == true) {
            VerticalDivider(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .width(5.dp),
                color = Theme.colors.support.support01
            )
        } else {
            Spacer(modifier = Modifier.width(4.dp))
        }
    }
}
