/*
 * Unwraps a content list teaser to its model, the type that VideoListWithTitleByTagModelPair
 * accepts as input.
 */
package com.bradara.android.core.api.eidos

import com.bradara.android.core.api.eidos.model.ContentListHolderTeaser
import com.bradara.android.core.api.eidos.model.ContentListModel

import io.reactivex.functions.Function

object VideoListWithTitleByTagTeaserMapper : Function<ContentListHolderTeaser, ContentListModel> {
    override fun apply(t: ContentListHolderTeaser): ContentListModel = t.model
}
