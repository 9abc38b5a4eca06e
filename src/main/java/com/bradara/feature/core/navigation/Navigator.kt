package com.bradara.feature.core.navigation

import androidx.fragment.app.Fragment

/**
 * What a screen asks of the activity that hosts it: opening and leaving screens, snackbars, progress.
 */
interface Navigator {

    /** Shows [fragment] as the current screen, on the back stack when [backstack]. */
    fun openFragment(fragment: Fragment, backstack: Boolean, animated: Boolean)

    /** Goes back to the home screen, the root of the screens. */
    fun navigateHome()
}
