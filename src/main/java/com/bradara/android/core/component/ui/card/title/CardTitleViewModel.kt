package com.bradara.android.core.component.ui.card.title

/**
 * The title of a card.
 */
interface CardTitleViewModel {
    fun title(): String
}
