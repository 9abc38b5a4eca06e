package com.bradara.android.core.component.ui.compose.competition

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A filter that a standings screen offers (its id is matched against the selected one), with its shown name.
 */
@Parcelize
data class FilterModel(
    val id: String,
    val name: String
) : Parcelable
