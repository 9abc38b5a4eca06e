/*
 * Converts the tutorial carousel between its feed entity and domain forms, passing each element of
 * its android list to AndroidEntityMapper in order.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.mappers

import com.bradara.gaminghub.eurofantasy.business.domain.config.TutorialCarousel
import com.bradara.gaminghub.eurofantasy.business.utils.EntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.feed.config.TutorialCarouselEntity

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TutorialCarouselEntityMapper @Inject constructor(
    private val androidEntityMapper: AndroidEntityMapper
) : EntityMapper<TutorialCarouselEntity, TutorialCarousel> {

    /**
     * A null android list becomes an empty list. After a round trip, the entity therefore holds an
     * empty list where it once had null.
     */
    override fun toDomain(entity: TutorialCarouselEntity): TutorialCarousel {
        return TutorialCarousel(
            entity.android?.map { androidEntityMapper.toDomain(it) } ?: listOf()
        )
    }

    override fun toEntity(domain: TutorialCarousel): TutorialCarouselEntity {
        return TutorialCarouselEntity(
            domain.android.map { androidEntityMapper.toEntity(it) }
        )
    }

}
