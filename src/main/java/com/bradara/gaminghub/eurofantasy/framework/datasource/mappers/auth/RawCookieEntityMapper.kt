/*
 * Converts a raw cookie between entity and domain form.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.auth

import com.bradara.gaminghub.eurofantasy.business.domain.auth.RawCookie
import com.bradara.gaminghub.eurofantasy.business.utils.EntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.auth.RawCookieEnitty
import javax.inject.Inject

class RawCookieEntityMapper @Inject constructor() : EntityMapper<RawCookieEnitty, RawCookie> {
    /**
     * Neither direction reads its argument: each call builds a new object with the no-argument
     * constructor.
     */
    override fun toDomain(entity: RawCookieEnitty): RawCookie = RawCookie()

    override fun toEntity(domain: RawCookie): RawCookieEnitty = RawCookieEnitty()
}
