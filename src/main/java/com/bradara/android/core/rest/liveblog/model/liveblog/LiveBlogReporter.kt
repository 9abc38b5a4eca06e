/*
 * Parcelable reporter entry; Moshi maps the JSON keys displayname and Images onto displayName and
 * images, while role stays mutable after construction.
 */
package com.bradara.android.core.rest.liveblog.model.liveblog

import android.os.Parcelable

import androidx.compose.runtime.internal.StabilityInferred

import com.squareup.moshi.Json

import kotlinx.parcelize.Parcelize

@Parcelize
@StabilityInferred(parameters = 0)
data class LiveBlogReporter(
    val id: String,
    @Json(name = "displayname") val displayName: String,
    var role: String?,
    @Json(name = "Images") val images: AuthorImages?
) : Parcelable
