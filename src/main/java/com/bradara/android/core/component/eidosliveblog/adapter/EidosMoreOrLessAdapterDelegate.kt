/*
 * Picks out liveblog posts whose data is a MoreOrLessModel and shows each one as a MoreOrLessCard
 * in a RecyclerView. The holder's view is built once in onCreateViewHolder and then rebound for
 * each post. On each bind the card gets the post's match reference, and the theme's small spacing
 * becomes its side margins.
 */
package com.bradara.android.core.component.eidosliveblog.adapter

import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import com.bradara.android.core.helper.ContextHelper
import com.bradara.android.core.hilt.CompetitionTheme
import com.bradara.android.core.ui.moreorless.MoreOrLessCardViewHolder
import com.bradara.feature.core.quanono.compose.Theme
import com.bradara.feature.core.utils.dpToPx
import com.bradara.features.eidos.api.models.legacy.datamodel.MoreOrLessModel
import com.bradara.hospitality.moreorless.MoreOrLessCard

class EidosMoreOrLessAdapterDelegate(val competitionTheme: CompetitionTheme) :
    AbsListItemAdapterDelegate<PostWrapperViewModel<MoreOrLessModel>, PostWrapperViewModel<*>, MoreOrLessCardViewHolder>() {
    override fun isForViewType(item: PostWrapperViewModel<*>, items: MutableList<PostWrapperViewModel<*>>, position: Int): Boolean {
        return item.data is MoreOrLessModel
    }

    override fun onCreateViewHolder(parent: ViewGroup): MoreOrLessCardViewHolder {
        var container: ViewGroup = parent
        // A MoreOrLessCard is built only when the parent's context yields a support fragment
        // manager; otherwise container keeps the parent.
        ContextHelper.getSupportFragmentManager(parent.context)?.let {
            container = MoreOrLessCard(parent.context)
        }
        return MoreOrLessCardViewHolder(container)
    }

    override fun onBindViewHolder(item: PostWrapperViewModel<MoreOrLessModel>, holder: MoreOrLessCardViewHolder, payload: MutableList<Any>) {
        val legacyTheme: Theme = competitionTheme.theme
        val moreOrLessModel = item.data
        with(holder.itemView as MoreOrLessCard) {
            setMatchRefId(moreOrLessModel.eventRef.toInt())
            val horizontalSpacingSize = dpToPx(legacyTheme.sizes.spacing.s.value)
            val marginLayoutParams = holder.itemView.layoutParams
            // Margins change only when the view already has MarginLayoutParams. Top and bottom are
            // set to zero, and left and right take the theme's small spacing converted from dp to
            // pixels.
            if (marginLayoutParams is ViewGroup.MarginLayoutParams) {
                marginLayoutParams.bottomMargin = 0
                marginLayoutParams.topMargin = 0
                marginLayoutParams.leftMargin = horizontalSpacingSize
                marginLayoutParams.rightMargin = horizontalSpacingSize
            }
        }
    }
}
