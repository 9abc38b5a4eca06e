/*
 * Wraps this card view holder in a SingleItemViewHolderAdapter, so it is shown as that adapter's
 * only row.
 */
@file:JvmName("UtilsKt")

package com.bradara.gaminghub.eurofantasy.framework.ui.common.adapter

import com.bradara.gaminghub.eurofantasy.business.domain.overview.Card
import com.bradara.gaminghub.eurofantasy.framework.ui.home.overview.BaseCardsViewHolder

fun <Data : Card> BaseCardsViewHolder<Data>.toOverviewCardAdapter(): SingleItemViewHolderAdapter<Data> {
    return SingleItemViewHolderAdapter(this)
}
