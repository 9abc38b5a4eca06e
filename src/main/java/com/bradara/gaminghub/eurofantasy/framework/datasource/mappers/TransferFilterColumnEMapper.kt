/*
 * Copies the six transfer filter column settings between the feed entity TransferFilterColumnE and
 * the domain TransferFilterColumn, each into the field of the same name. Neither direction applies
 * defaults or conversions, so whatever a field holds, including null where its type allows, passes
 * through unchanged.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.mappers

import com.bradara.gaminghub.eurofantasy.business.domain.config.TransferFilterColumn
import com.bradara.gaminghub.eurofantasy.business.utils.EntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.feed.config.TransferFilterColumnE

import javax.inject.Inject

class TransferFilterColumnEMapper @Inject
constructor() : EntityMapper<TransferFilterColumnE, TransferFilterColumn> {

    override fun toDomain(entity: TransferFilterColumnE): TransferFilterColumn {
        return TransferFilterColumn(
            isSkillVisible = entity.isSkillVisible,
            sortKey = entity.sortKey,
            title = entity.title,
            type = entity.type,
            widthDp = entity.widthDp,
            sortKeyPrimary = entity.sortKeyPrimary
        )
    }

    override fun toEntity(domain: TransferFilterColumn): TransferFilterColumnE {
        return TransferFilterColumnE(
            isSkillVisible = domain.isSkillVisible,
            sortKey = domain.sortKey,
            title = domain.title,
            type = domain.type,
            widthDp = domain.widthDp,
            sortKeyPrimary = domain.sortKeyPrimary
        )
    }
}
