package com.bradara.gaminghub.eurofantasy.framework.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.bradara.gaminghub.eurofantasy.R

/**
 * The game's screens stand in the child fragment manager of the fantasy fragment (the one that
 * Game puts under the tag "EuroFantasyFragment"), in its R.id.fl_fragment_container. This is that
 * fragment: this one or the nearest parent that is it.
 */
fun Fragment.getNavFragment(): Fragment =
    generateSequence(this) { it.parentFragment }.firstOrNull { it.tag == "EuroFantasyFragment" } ?: this

/** The child fragment manager, or null while this fragment is not added. */
fun Fragment.getSafeChildFragmentManager(): FragmentManager? = if (isAdded) childFragmentManager else null

/** The same, as the property the game's screens read. */
@get:JvmName("safeChildFragmentManager")
val Fragment.safeChildFragmentManager: FragmentManager? get() = getSafeChildFragmentManager()

/**
 * Shows [destination] in the game's container, on the game's back stack under [tag]; false when the
 * game is not added, so nothing was shown.
 */
fun Fragment.fantasyNavigate(destination: Fragment, tag: String): Boolean {
    val manager = getNavFragment().getSafeChildFragmentManager() ?: return false
    manager.beginTransaction()
        .setReorderingAllowed(true)
        .replace(R.id.fl_fragment_container, destination, tag)
        .addToBackStack(tag)
        .commitAllowingStateLoss()
    return true
}

/**
 * Goes back on the game's back stack: one screen, or with a [tag] back to that screen (and past it
 * when [inclusive]). Nothing happens once the state is saved.
 */
fun Fragment.fantasyPopup(tag: String? = null, inclusive: Boolean = false) {
    val manager = getNavFragment().getSafeChildFragmentManager() ?: return
    if (manager.isStateSaved) return
    if (tag == null) {
        manager.popBackStack()
    } else {
        manager.popBackStack(tag, if (inclusive) FragmentManager.POP_BACK_STACK_INCLUSIVE else 0)
    }
}

/** The game's screens are laid out for the default font size: a larger system font scale is brought back to it. */
fun adjustFontScale(activity: android.app.Activity) {
    val configuration = activity.resources.configuration
    if (configuration.fontScale > 1f) {
        configuration.fontScale = 1f
        @Suppress("DEPRECATION")
        activity.resources.updateConfiguration(configuration, activity.resources.displayMetrics)
    }
}
