package com.bradara.android.core.component.ui.compose.dialog

import com.bradara.android.core.component.ui.ComposeStringBuilder

/**
 * What an alert dialog shows: a title and message, the choices to pick from ([actions]), the action that closes it
 * and the one that confirms (with the index of the picked choice), and what dismissing it does. [selectedPosition] is
 * the choice picked (-1: none yet); [changeSelection] runs when the user picks another.
 */
data class AlertDialogComposeData(
    val title: ComposeStringBuilder? = null,
    val message: ComposeStringBuilder? = null,
    val actions: List<ComposeStringBuilder> = emptyList(),
    val dismissAction: Action? = null,
    val selectionAction: SelectionAction? = null,
    val onDismissRequest: () -> Unit = {},
    var selectedPosition: Int = -1,
    val changeSelection: (Int) -> Unit = {},
) {
    class Action(val text: ComposeStringBuilder, val onAction: () -> Unit)

    class SelectionAction(val text: ComposeStringBuilder, val onAction: (Int) -> Unit)
}
