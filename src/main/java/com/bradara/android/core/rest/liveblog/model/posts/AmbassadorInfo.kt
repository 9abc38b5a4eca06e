package com.bradara.android.core.rest.liveblog.model.posts

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * An ambassador listed in a live blog's info.
 */
@Parcelize
data class AmbassadorInfo(
    val id: String? = null
) : Parcelable
