package com.bradara.gaminghub.eurofantasy.business.domain.shareleague

/** A league's share graphic: its page (meta) url and the image made in each shape. */
data class LeagueShareGraphicData(
    val leagueCode: String,
    val metaUrl: String,
    val shareGraphicUrl: String,
    val shareGraphic916Url: String,
)
