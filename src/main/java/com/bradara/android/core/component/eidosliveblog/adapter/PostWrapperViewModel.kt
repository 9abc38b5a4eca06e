package com.bradara.android.core.component.eidosliveblog.adapter

import com.bradara.feature.core.ads.models.Sponsor

/**
 * One post of a live blog as the list shows it: the post's id, the model its delegate binds, and the sponsor the
 * post is presented by, if any.
 */
data class PostWrapperViewModel<T>(
    val id: String,
    val data: T,
    val sponsor: Sponsor? = null
)
