package com.bradara.android.core.rest.service

import com.bradara.android.core.ui.card.statistics.datahelper.StatisitcsCardTitleInfo
import com.bradara.android.core.ui.card.statistics.viewmodel.StatisticsImpl
import com.bradara.android.core.ui.card.statistics.viewmodel.StatisticsItemCardViewModel

/** Makes the statistics card of its inner cards under the card title of [titleInfo] (0: with no tracking). */
class TitleInfoMapper(private val titleInfo: StatisitcsCardTitleInfo, private val mapping: Int) : (Any) -> Any {

    override fun invoke(value: Any): Any = when (mapping) {
        0 -> StatisticsImpl.create(
            (value as List<*>).filterIsInstance<StatisticsItemCardViewModel>(), titleInfo.getCardTitle(), null, null, null
        )
        else -> throw IllegalArgumentException("No title info mapping $mapping")
    }
}
