/*
 * Converts a shared team's image address and page address between entity and domain form.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.mappers

import com.bradara.gaminghub.eurofantasy.business.domain.shareteam.ShareTeam
import com.bradara.gaminghub.eurofantasy.business.utils.EntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.shareteam.ShareTeamE
import javax.inject.Inject

/** Missing URLs become empty. */
class ShareTeamEMapper @Inject constructor() : EntityMapper<ShareTeamE, ShareTeam> {

    override fun toDomain(entity: ShareTeamE): ShareTeam =
        ShareTeam(imageUrl = entity.imageUrl.orEmpty(), htmlUrl = entity.htmlUrl.orEmpty())

    /**
     * Writes the domain values back unchanged, so after a round trip an address that was absent
     * comes back as an empty string rather than null.
     */
    override fun toEntity(domain: ShareTeam): ShareTeamE = ShareTeamE(imageUrl = domain.imageUrl, htmlUrl = domain.htmlUrl)
}
