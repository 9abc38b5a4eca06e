package com.bradara.android.core.component.eidosliveblog.adapter

/**
 * One post of a live blog as the list shows it: the post's id and the model its delegate binds.
 */
data class PostWrapperViewModel<T>(
    val id: String,
    val data: T
)
