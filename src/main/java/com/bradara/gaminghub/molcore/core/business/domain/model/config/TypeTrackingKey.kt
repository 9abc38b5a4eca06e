package com.bradara.gaminghub.molcore.core.business.domain.model.config

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Tracking keys of one quiz type (from the config's dynamicQuizTypeTrackingKey map). */
@Parcelize
data class TypeTrackingKey(
    val category: String,
    val label: String,
) : Parcelable
