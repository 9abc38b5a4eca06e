/*
 * Acts as a Function1 with three branches chosen by caseIndex. Cases 0 and 1 run the same steps:
 * they pass a pointer change's c and a SelectionAdjustment to a MouseSelectionObserver and, when
 * it answers true, call a() on the change and raise a shared BooleanRef. Any other index fills a
 * TextContextMenuBuilderScope with Cut, Copy, Paste, Select All and, from API 26, Autofill items,
 * in that order. Each item is added only when its condition on the TextFieldSelectionManager's
 * selection, its Boolean state n, its visual transformation or the clipboard holds.
 */
package androidx.compose.foundation.text.selection

import android.content.Context
import android.os.Build
import androidx.compose.foundation.text.TextContextMenuItems
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem
import androidx.compose.runtime.SnapshotMutableStateImpl
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.platform.ClipEntry
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.PasswordVisualTransformation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class SelectionMenuFunction(
    val caseIndex: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> {
            val observer = first as MouseSelectionObserver
            val adjustment = second as SelectionAdjustment
            val consumed = third as Ref.BooleanRef
            val change = p1 as PointerInputChange
            if (observer.a(
                    change.c, adjustment
                )
            ) {
                change.a()
                // The BooleanRef belongs to whoever built this function, so the result outlives
                // this call; it is only ever set to true here, never cleared.
                consumed.element = true
            }
            Unit
        }
        1 -> {
            val observer2 = first as MouseSelectionObserver
            val adjustment2 = second as SelectionAdjustment
            val consumed2 = third as Ref.BooleanRef
            val change2 = p1 as PointerInputChange
            if (observer2.a(
                    change2.c, adjustment2
                )
            ) {
                change2.a()
                consumed2.element = true
            }
            Unit
        }
        else -> {
            val textManager = first as TextFieldSelectionManager
            val scope = second as CoroutineScope
            val context = third as Context
            val contextMenuBuilderScope = p1 as TextContextMenuBuilderScope
            // Called once before the first item and once after the last, so every addition sits
            // between the two calls.
            contextMenuBuilderScope.a()
            val menuItems = contextMenuBuilderScope.a

            val cutItems = TextContextMenuItems.Cut
            // Cut needs TextRange.d to be false for the selection b, the Boolean in n to be true,
            // and a visual transformation other than PasswordVisualTransformation.
            val canCut = !TextRange.d(textManager.p().b) &&
                ((textManager.n as SnapshotMutableStateImpl<*>).value as Boolean) &&
                textManager.f !is PasswordVisualTransformation
            // The action wrappers are built whether or not the item is added; only the add itself
            // depends on the condition.
            val cutCoroutine = CoroutineActionFunction(
                scope,
                CutSelectionCoroutine(textManager, null),
            )
            val cutResources = context.resources
            val cutAction = ContextMenuActionFunction(4, cutCoroutine, null)
            if (canCut) {
                menuItems.g(
                    TextContextMenuItem(
                        cutItems.key,
                        cutItems.resolveString(cutResources),
                        cutItems.drawableId,
                        cutAction,
                    )
                )
            }

            val copyItems = TextContextMenuItems.Copy
            // Copy uses Cut's condition without the check on n, so it can appear when Cut does
            // not.
            val canCopy = !TextRange.d(textManager.p().b) &&
                textManager.f !is PasswordVisualTransformation
            val copyCoroutine = CoroutineActionFunction(
                scope,
                CopySelectionCoroutine(textManager, null),
            )
            val copyResources = context.resources
            val copyAction = ContextMenuActionFunction(4, copyCoroutine, null)
            if (canCopy) {
                menuItems.g(
                    TextContextMenuItem(
                        copyItems.key,
                        copyItems.resolveString(copyResources),
                        copyItems.drawableId,
                        copyAction,
                    )
                )
            }

            val pasteItems = TextContextMenuItems.Paste
            val canPaste = if ((textManager.n as SnapshotMutableStateImpl<*>).value as Boolean) {
                val clipEntry = (textManager.y as SnapshotMutableStateImpl<*>).value as ClipEntry?
                clipEntry != null && clipEntry.a.description.hasMimeType("text/*")
            } else {
                false
            }
            val pasteCoroutine = CoroutineActionFunction(
                scope,
                PasteSelectionCoroutine(textManager, null),
            )
            val pasteResources = context.resources
            val pasteAction = ContextMenuActionFunction(4, pasteCoroutine, null)
            if (canPaste) {
                menuItems.g(
                    TextContextMenuItem(
                        pasteItems.key,
                        pasteItems.resolveString(pasteResources),
                        pasteItems.drawableId,
                        pasteAction,
                    )
                )
            }

            val selectAllItems = TextContextMenuItems.SelectAll
            // Select All is left out only when TextRange.e of the selection equals the text
            // length: for text of length 5, a value of 5 hides it and a value of 3 shows it.
            val canSelectAll = TextRange.e(textManager.p().b) != textManager.p().a.b.length
            // The same manager is wrapped twice, with indices 0 and 1; unlike the other items,
            // this action gets a non-null third argument.
            val selectAllClose = SelectionMenuActionFunction(textManager, 0)
            val selectAllAction = SelectionMenuActionFunction(textManager, 1)
            val selectAllResources = context.resources
            val selectAllMenuAction = ContextMenuActionFunction(4, selectAllAction, selectAllClose)
            if (canSelectAll) {
                menuItems.g(
                    TextContextMenuItem(
                        selectAllItems.key,
                        selectAllItems.resolveString(selectAllResources),
                        selectAllItems.drawableId,
                        selectAllMenuAction,
                    )
                )
            }

            if (Build.VERSION.SDK_INT >= 26) {
                val autofillItems = TextContextMenuItems.Autofill
                // Autofill requires TextRange.d to be true, the opposite of Cut and Copy, so for
                // one selection value Autofill never shows alongside them.
                val canAutofill = ((textManager.n as SnapshotMutableStateImpl<*>).value as Boolean) &&
                    TextRange.d(textManager.p().b)
                val autofillAction = SelectionMenuActionFunction(textManager, 2)
                val autofillResources = context.resources
                val autofillMenuAction = ContextMenuActionFunction(4, autofillAction, null)
                if (canAutofill) {
                    menuItems.g(
                        TextContextMenuItem(
                            autofillItems.key,
                            autofillItems.resolveString(autofillResources),
                            autofillItems.drawableId,
                            autofillMenuAction,
                        )
                    )
                }
            }
            contextMenuBuilderScope.a()
            Unit
        }
    }
}
