package com.bradara.android.core.ui.base

import androidx.fragment.app.Fragment
import com.bradara.feature.common.components.snackbar.SnackbarData
import com.google.android.material.snackbar.Snackbar

/**
 * Shows a screen's snackbars over the screen's view; nothing is shown while the screen has no view.
 */
class FragmentSnackbarHost(private val fragment: Fragment) {

    fun showSnackbar(data: SnackbarData) {
        val view = fragment.view ?: return
        Snackbar.make(view, data.message.build(view.context), Snackbar.LENGTH_SHORT).show()
    }
}
