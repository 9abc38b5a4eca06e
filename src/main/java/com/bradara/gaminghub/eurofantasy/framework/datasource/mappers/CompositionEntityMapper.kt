/*
 * Maps compositions between the stored CompositionEntity and the domain Composition, field for
 * field with no defaults or conversions. The composition cache uses it in both directions.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.mappers

import com.bradara.gaminghub.eurofantasy.business.domain.composition.Composition
import com.bradara.gaminghub.eurofantasy.business.utils.EntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.feed.CompositionEntity
import javax.inject.Inject

/**
 * Not scoped as a singleton, unlike the Android and config mappers, so separate injections may get
 * separate instances; it keeps no state either way.
 */
class CompositionEntityMapper @Inject constructor() : EntityMapper<CompositionEntity, Composition> {
    /**
     * All eleven fields are copied by name with no null handling, so each entity field's type must
     * be assignable to the matching domain field's type.
     */
    override fun toDomain(entity: CompositionEntity): Composition = Composition(
        compId = entity.compId,
        compositionOrder = entity.compositionOrder,
        def = entity.def,
        fwd = entity.fwd,
        gk = entity.gk,
        isActive = entity.isActive,
        isDefault = entity.isDefault,
        isTopSelected = entity.isTopSelected,
        manager = entity.manager,
        mid = entity.mid,
        randomPly = entity.randomPly
    )

    override fun toEntity(domain: Composition): CompositionEntity = CompositionEntity(
        compId = domain.compId,
        compositionOrder = domain.compositionOrder,
        def = domain.def,
        fwd = domain.fwd,
        gk = domain.gk,
        isActive = domain.isActive,
        isDefault = domain.isDefault,
        isTopSelected = domain.isTopSelected,
        manager = domain.manager,
        mid = domain.mid,
        randomPly = domain.randomPly
    )
}
