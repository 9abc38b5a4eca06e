/*
 * Converts toggler options between the feed entity and the domain TogglerValue; the singleton
 * mapper holds no state.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.mappers

import com.bradara.gaminghub.eurofantasy.business.domain.config.TogglerValue
import com.bradara.gaminghub.eurofantasy.business.utils.EntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.feed.config.TogglerValueEntity

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TogglerValueEntityMapper @Inject constructor() : EntityMapper<TogglerValueEntity, TogglerValue> {
    /**
     * A null text or transKey becomes an empty string and a null value becomes 0, so the domain
     * object has no nulls. toEntity writes these defaults back unchanged.
     */
    override fun toDomain(entity: TogglerValueEntity): TogglerValue {
        return TogglerValue(
            text = entity.text ?: "",
            transKey = entity.transKey ?: "",
            value = entity.value ?: 0
        )
    }

    override fun toEntity(domain: TogglerValue): TogglerValueEntity {
        return TogglerValueEntity(
            text = domain.text,
            transKey = domain.transKey,
            value = domain.value
        )
    }

}
