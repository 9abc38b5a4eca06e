/*
 * Maps a bottom-menu item id back to its HomeTab, passing the bundle to every tab but Matches;
 * unknown ids give null.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.home

import android.os.Bundle
import androidx.annotation.IdRes
import com.bradara.gaminghub.eurofantasy.R

fun menuIdToHomeTab(@IdRes id: Int, bundle: Bundle? = null): HomeTab? {
    return when (id) {
        R.id.overview -> HomeTab.Overview(bundle)
        R.id.team -> HomeTab.MyTeam(bundle)
        R.id.leagues -> HomeTab.Leagues(bundle)
        R.id.matches -> HomeTab.Matches
        else -> null
    }
}
