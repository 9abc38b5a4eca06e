package com.bradara.android.core.component.ui.compose.switcher

/**
 * An entry of a switcher: its id and title, with an optional icon, value and subtitle.
 */
interface SwitcherItem<T> {
    fun iconRes(): Int?
    fun value(): T?
    fun itemId(): String
    fun itemTitle(): String
    fun subtitle(): String?
}
