package com.bradara.android.core.ui.profile.models

/** The last row of the profile: the copyright and the app's version (the screen state's footer text). */
object ProfileFooterUiModel
