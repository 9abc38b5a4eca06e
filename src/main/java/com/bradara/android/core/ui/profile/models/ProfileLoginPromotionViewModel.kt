package com.bradara.android.core.ui.profile.models

/** The profile's row that asks a signed-out user to log in or create an account. */
object ProfileLoginPromotionViewModel
