package com.bradara.android.core.component.ui.editorspick

import androidx.annotation.ColorRes

/**
 * What a card's "editor's pick" label shows: its text on a box of its colour.
 */
interface EditorsPickLabelViewModel {
    fun label(): String

    @ColorRes
    fun labelBoxColor(): Int
}
