/*
 * Base bottom-sheet fragment that builds its dialog under the fantasy theme. Once the dialog is
 * attached to a window, it configures the sheet's BottomSheetBehavior from overridable properties:
 * height, hideable, draggable, skip-collapsed and initial state. Subclasses change those
 * properties rather than the behavior itself. Every dismissal also runs a callback that callers
 * can set.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.common

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.bradara.gaminghub.eurofantasy.R

open class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {
    /**
     * Runs after each dismissal, following the superclass handling. It defaults to a no-op and can
     * be reassigned.
     */
    var onDismissCallback: () -> Unit = {}

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val contextWrapper = ContextThemeWrapper(context, R.style.eurofantasy_FantasyTheme)
        val dialog = object : BottomSheetDialog(contextWrapper, themeResId) {
            // Setup waits for window attachment and looks up the design_bottom_sheet container; if
            // that view is not found, no behavior settings are applied.
            override fun onAttachedToWindow() {
                super.onAttachedToWindow()
                findViewById<FrameLayout?>(com.bradara.gaminghub.eurofantasy.R.id.design_bottom_sheet)?.let {
                    val fragment = this@BaseBottomSheetDialogFragment
                    val bottomSheetBehavior = BottomSheetBehavior.from(it)
                    // The default height of 0 leaves size and peek height alone. For example, an
                    // override of 600 applies 600 to the container and sets the peek height to 600
                    // without animation.
                    if (fragment.height > 0) {
                        it.setViewHeight(fragment.height)
                        bottomSheetBehavior.setPeekHeight(fragment.height, false)
                    }
                    bottomSheetBehavior.isHideable = fragment.isHideable
                    bottomSheetBehavior.isDraggable = fragment.isDraggable
                    bottomSheetBehavior.skipCollapsed = fragment.skipCollapsed()
                    // The state is set last, after hideable and skipCollapsed, which affect which
                    // states are allowed.
                    bottomSheetBehavior.state = fragment.initialState
                }
            }
        }
        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissCallback()
    }

    /**
     * The defaults are no fixed height, the BottomPopupStyle theme, expanded, hideable, not
     * draggable, and collapse not skipped.
     */
    open val height: Int
        get() = 0

    open val themeResId: Int
        get() = R.style.eurofantasy_FantasyTheme_BottomPopupStyle

    open val initialState: Int
        get() = BottomSheetBehavior.STATE_EXPANDED

    open val isHideable: Boolean
        get() = true

    open val isDraggable: Boolean
        get() = false

    open fun skipCollapsed() = false
}
