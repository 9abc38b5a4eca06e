/*
 * Holds a fixed title and hands it back unchanged.
 */
package com.bradara.android.core.component.ui.card.title

data class CardTitleViewModelImpl(private val title: String) : CardTitleViewModel {
    override fun title(): String = title
}
