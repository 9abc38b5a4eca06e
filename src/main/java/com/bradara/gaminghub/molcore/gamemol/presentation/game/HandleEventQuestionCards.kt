/*
 * Marks the tapped card as enabled and selected and flags every other card as rotated, matching
 * cards by uniqueId.
 */
package com.bradara.gaminghub.molcore.gamemol.presentation.game

internal class HandleEventQuestionCards(
    private val model: MOLGameViewModel,
    private val item: CardItem,
) {
    suspend fun run() {
        val updatedCards =
            model.uiState.questionCardList.map { card ->
                if (item.uniqueId == card.uniqueId) {
                    // Other card fields are kept as they are; if no card matches, every card is
                    // rotated.
                    card.copy(isEnabled = true, isSelectedCard = true)
                } else {
                    card.copy(isRotated = true)
                }
            }
        model.setState { copy(questionCardList = updatedCards) }
    }
}
