package com.bradara.android.core.ui.profile.models

/** The profile's header for a signed-in user: the welcome [title] and his avatar. */
data class ProfileHeaderUiModel(
    val title: String,
    val avatarUrl: String?,
)
