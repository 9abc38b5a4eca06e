/*
 * Draws one quiz attempt from QuizViewModel's state in a single column: the final score once
 * finished, a start button before any question, or the current question with its options, then the
 * verdict and a next button once answered. Taps go only to start, answer and next; the view model
 * decides what changes, and each new state redraws the screen.
 */
package com.bradara.gaminghub.quizcore.gamequiz.paresentation.game

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.bradara.gaminghub.quizcore.GameConfig
import com.bradara.gaminghub.quizcore.R
import com.bradara.gaminghub.ui.shared.theme.core.provider.Theme

/** The quiz: its start, then each question with its options, the verdict on the answer, and the score at the end. */
@Composable
fun QuizGameScreen(viewModel: QuizViewModel, config: GameConfig) {
    // Collected as state, so every update from the view model (chosen option, verdict, next
    // question, finish) recomposes this screen.
    val state by viewModel.state.collectAsState()
    val text = Theme.colors.base.light01
    Column(Modifier.fillMaxSize().background(Theme.colors.background).padding(16.dp)) {
        // A drawable id of 0 means no logo is configured, so no image is drawn.
        if (config.drawables.quizSplashTopLogo != 0) Image(painterResource(config.drawables.quizSplashTopLogo), contentDescription = null)
        // Shown above every branch, so after a failed answer the question stays on screen with the
        // error until a later success clears the flag.
        if (state.failed) Text(stringResource(R.string.quiz_error), color = text)
        // Copied into a local so the else branch can use it as non-null, because the delegated
        // state can't be smart-cast.
        val question = state.question
        // Finished is checked first because next() keeps the last question when it ends the
        // attempt.
        when {
            state.finished -> {
                Text(stringResource(R.string.quiz_scored), color = text)
                Text("${state.points}", color = text)
            }
            question == null -> Button(onClick = viewModel::start) { Text(stringResource(R.string.quiz_start)) }
            else -> {
                Text(stringResource(R.string.quiz_question_number, question.number, question.total), color = text)
                Text(question.question, color = text)
                val result = state.result
                question.options.forEach { option ->
                    // once answered: the right option green, a wrong choice red
                    val colour = when {
                        result == null -> Theme.colors.base.primary01
                        // The right option is checked before the choice, so a correct choice shows
                        // only the right option's colour.
                        option.optionId == result.correctOptionId -> Color(0xFF00C16E)
                        option.optionId == state.chosen -> Color(0xFFE53935)
                        else -> Theme.colors.base.primary01
                    }
                    Button(onClick = { viewModel.answer(option.optionId) }, colors = ButtonDefaults.buttonColors(containerColor = colour),
                        modifier = Modifier.fillMaxWidth()) { Text(option.text) }
                }
                if (result != null) {
                    Text(stringResource(if (result.correct) R.string.quiz_correct else R.string.quiz_wrong), color = text)
                    Button(onClick = viewModel::next) { Text(stringResource(R.string.quiz_next)) }
                }
            }
        }
    }
}
