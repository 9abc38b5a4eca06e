/*
 * Converts between the Android block of the config feed, where every field may be absent, and its
 * non-null domain form. Defaults are filled only when reading into the domain, and the way back
 * copies values unchanged.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.mappers

import com.bradara.gaminghub.eurofantasy.business.domain.config.Android
import com.bradara.gaminghub.eurofantasy.business.utils.EntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.feed.config.AndroidEntity

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Singleton scope, so one instance is shared; it holds no state, so sharing it has no side
 * effects.
 */
@Singleton
class AndroidEntityMapper @Inject constructor() : EntityMapper<AndroidEntity, Android> {
    /**
     * Missing texts become "", a missing image version 0 and a missing showLink false.
     */
    override fun toDomain(entity: AndroidEntity): Android {
        return Android(
            heading = entity.heading ?: "",
            imgVersion = entity.imgVersion ?: 0.0,
            linkText = entity.linkText ?: "",
            showLink = entity.showLink ?: false,
            subHeading1 = entity.subHeading1 ?: "",
            subHeading2 = entity.subHeading2 ?: "",
            uri = entity.uri ?: ""
        )
    }

    /**
     * Domain values are written back as they are, without restoring nulls. After a round trip,
     * absent fields are stored with their defaults, for example a missing showLink comes back as
     * false and a missing imgVersion as 0.0.
     */
    override fun toEntity(domain: Android): AndroidEntity {
        return AndroidEntity(
            heading = domain.heading,
            imgVersion = domain.imgVersion,
            linkText = domain.linkText,
            showLink = domain.showLink,
            subHeading1 = domain.subHeading1,
            subHeading2 = domain.subHeading2,
            uri = domain.uri
        )
    }

}
