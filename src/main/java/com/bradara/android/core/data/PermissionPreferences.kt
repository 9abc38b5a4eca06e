package com.bradara.android.core.data

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/** What the app keeps of the permissions' help: whether the user is still shown the way to the permission settings. */
class PermissionPreferences @Inject constructor(@ApplicationContext context: Context) {

    private val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    /** Whether the help that leads to the permission settings shows; it does until it is turned off. */
    fun shouldShowPermissionHelp(): Boolean = preferences.getBoolean(KEY_SHOW_PERMISSION_HELP, true)

    private companion object {
        const val PREFERENCES_NAME = "permission_preferences"
        const val KEY_SHOW_PERMISSION_HELP = "show_permission_help"
    }
}
