/*
 * Returns a content data list unchanged, as the same instance, for use as an RxJava Function.
 */
package com.bradara.android.core.api.eidos

import com.bradara.android.core.api.eidos.model.ContentData

import io.reactivex.functions.Function

object VideosListIdentity : Function<List<ContentData>, List<ContentData>> {
    override fun apply(t: List<ContentData>) = t
}
