package com.bradara.android.core.base

import com.bradara.feature.common.datamodels.general.Gender

/**
 * The app's make-up that the core's screens read: the genders of the competitions it covers.
 */
data class AppConfig(val gender: List<Gender>)
