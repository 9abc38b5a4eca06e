package com.bradara.features.datacard.components.minicards

/**
 * Base of the data card's mini cards: each carries the click callback that the card row runs.
 */
abstract class MiniCardUiModel(open val onClick: () -> Unit)
