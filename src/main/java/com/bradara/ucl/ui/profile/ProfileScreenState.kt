/*
 * Immutable bundle of a profile screen's data: a header background resource ID, an optional header
 * model and alert, an untyped item list, footer text and login status.
 */
package com.bradara.ucl.ui.profile

import com.bradara.android.core.ui.profile.models.ProfileHeaderUiModel
import com.bradara.android.core.component.ui.compose.dialog.AlertDialogComposeData

data class ProfileScreenState(
    val headerBackgroundResId: Int,
    val profileHeaderUiModel: ProfileHeaderUiModel?,
    val alertData: AlertDialogComposeData?,
    val items: ArrayList<*>,
    val footer: String,
    val isUserLoggedIn: Boolean,
)
