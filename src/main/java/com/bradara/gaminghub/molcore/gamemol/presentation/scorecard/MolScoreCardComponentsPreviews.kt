/*
 * Preview entry points for the scorecard composables, each rendering one component with fixed
 * sample values and no-op click handlers, plus a guest prompt block. previewGuestLoginContent is
 * an extension on ColumnScope, so it can only be called inside a Column. It fetches two translated
 * messages and stacks them inside a padded row.
 */
package com.bradara.gaminghub.molcore.gamemol.presentation.scorecard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bradara.gaminghub.molcore.getTranslation
import com.bradara.gaminghub.ui.shared.theme.core.provider.Theme

@Preview
@Composable
fun previewScoreCardView() {
    // Sample state for a logged-in player scoring 50 out of 100 at rank 5 after one attempt.
    ScoreCardView(
        isLoggedIn = true,
        title = "",
        progress = 50F,
        score = 50,
        total = 100,
        rank = 5,
        attempts = 1,
        answers = listOf(),
        streak = 3,
        points =  10,
        timer =  30,
    )
}

@Preview
@Composable
fun previewLoginCard() {
    LoginCard()
}

@Preview
@Composable
fun previewRankCardView() {
   // Width and height are passed as plain Ints, here 10 each.
   RankCardView(text = "", isHighlighted = false, isEnabled = true, width = 10, height = 10, onClick = {})
}

@Preview
@Composable
fun previewBottomButtonLayout() {
    BottomButtonLayout(
        text = "",
        isLoading = false,
        isVisible = false,
        onFirstClick = {},
        onSecondClick = {},
        onThirdClick = {},
    )
}

@Composable
fun ColumnScope.previewGuestLoginContent() {
    // Each getTranslation call passes a key and an English fallback text. The second key holds a
    // literal {quizType} segment that nothing here fills in.
    val guest_rank_message = getTranslation("result_guest_rank_message",
        "Want to see where you ranked?"
    )

    val guestPositionMessage = getTranslation(
        "result_guest_position_message_{quizType}",
        "Log in or create an account to save your score – and challenge your friends!"

    )

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(20.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // weight(1f) lets the text column take the row's remaining width after the 20dp padding.
        Column(
            modifier = Modifier.fillMaxWidth().weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = guest_rank_message,
                style = Theme.typography.MM.copy(
                    color = Theme.colors.neutral.text01,
                    fontSize = 16.sp
                )
            )
            // The 7dp gap separates the 16sp heading from the smaller message below it.
            Spacer(modifier = Modifier.height(7.dp))
            // The secondary message is set at 14sp in text02 at 70% alpha, so it reads as weaker
            // than the heading.
            Text(
                text = guestPositionMessage,
                style = Theme.typography.SR.copy(
                    fontSize = 14.sp,
                    color = Theme.colors.neutral.text02.copy(alpha = 0.7f)
                )
            )
        }
    }
}
