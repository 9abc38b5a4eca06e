package com.bradara.gaminghub.eurofantasy.framework.datasource.model.leagues.share

import com.bradara.gaminghub.eurofantasy.business.domain.shareleague.LeagueShareGraphicData
import com.google.gson.annotations.SerializedName

/** A league's share graphic: the host it lives on and its files by kind (meta, image, image916). */
data class ShareLeagueResponseBody(
    @SerializedName("domain") val domain: String?,
    @SerializedName("urls") val urls: Map<String, String>?,
) {
    fun toDomain(leagueCode: String) = LeagueShareGraphicData(
        leagueCode = leagueCode,
        metaUrl = domain.orEmpty() + urls?.get("meta").orEmpty(),
        shareGraphicUrl = domain.orEmpty() + urls?.get("image").orEmpty(),
        shareGraphic916Url = domain.orEmpty() + urls?.get("image916").orEmpty(),
    )
}
