package com.bradara.android.core.rest.liveblog.model.liveblog

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.parcelize.Parcelize

/**
 * A reporter's images, keyed by size as the live-blog API sends them.
 */
@Parcelize
data class AuthorImages(
    @Json(name = "SMALL") val smallImageUrl: String?
) : Parcelable
