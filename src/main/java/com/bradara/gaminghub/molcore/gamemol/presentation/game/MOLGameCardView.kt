/*
 * Compose view of a round's cards, stacked in a column 12 dp apart. Each card shows its player's
 * name and value. Only the last card gets the answer buttons, which hand the answer's Int type and
 * the card to the caller. The view keeps no state, so it redraws from the list the caller passes.
 */
package com.bradara.gaminghub.molcore.gamemol.presentation.game

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bradara.gaminghub.molcore.getTranslation
import com.bradara.gaminghub.ui.shared.theme.core.provider.Theme

/**
 * The attempt's player cards, the one asked last at the bottom: a card shows its player and, once known, the value;
 * while the asked card is open, "More" and "Less" answer it ([onQuestionAttempt] with the answer's type and the card).
 */
@Composable
fun MOLGameCardView(molCardsList: List<CardItem>, onQuestionAttempt: (Int, CardItem) -> Unit) {
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        // A card is asked only when it is last, its attempt has not ended and its answer is
        // unchecked. With three cards where the last has isCorrectAnswer null, only index 2 shows
        // buttons. Once the caller sets it to true or false, the buttons go.
        molCardsList.forEachIndexed { index, card ->
            val isAsked = index == molCardsList.lastIndex && !card.isAttemptEnd && card.isCorrectAnswer == null
            Card(Modifier.fillMaxWidth()) {
                Column(Modifier.fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                    // A card with no questionCard shows an empty name.
                    Text(card.questionCard?.playerName.orEmpty(), style = Theme.typography.MM)
                    // An empty value shows as "?", which hides the stat until the caller fills
                    // currentAnswerValue.
                    Text(card.currentAnswerValue.ifEmpty { "?" }, style = Theme.typography.MB)
                    if (isAsked) {
                        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                            // MORE sends type 1.
                            Button(onClick = { onQuestionAttempt(MOLGameSelectedQuestionType.MORE.type, card) }) {
                                Text(getTranslation("mol_more", "More"))
                            }
                            // LESS sends type 0. NOTE_SELECTED (-1) is never sent from this view.
                            Button(onClick = { onQuestionAttempt(MOLGameSelectedQuestionType.LESS.type, card) }) {
                                Text(getTranslation("mol_less", "Less"))
                            }
                        }
                    }
                }
            }
        }
    }
}
