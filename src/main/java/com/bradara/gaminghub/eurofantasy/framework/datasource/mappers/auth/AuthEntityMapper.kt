/*
 * Converts login credentials between entity and domain form, handing the raw cookie to the
 * injected RawCookieEntityMapper.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.auth

import com.bradara.gaminghub.eurofantasy.business.domain.auth.Auth
import com.bradara.gaminghub.eurofantasy.business.utils.EntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.auth.AuthEntity
import javax.inject.Inject

class AuthEntityMapper @Inject constructor(
    private val rawCookieEntityMapper: RawCookieEntityMapper
) : EntityMapper<AuthEntity, Auth> {
    /**
     * The entity's uCLCLASSIC007 value becomes the domain's encodedCookie and uCLCLASSICRAW
     * becomes its rawCookie; toEntity reverses both, by position.
     */
    override fun toDomain(entity: AuthEntity): Auth =
        Auth(entity.uCLCLASSIC007, rawCookieEntityMapper.toDomain(entity.uCLCLASSICRAW))

    override fun toEntity(domain: Auth): AuthEntity =
        AuthEntity(domain.encodedCookie, rawCookieEntityMapper.toEntity(domain.rawCookie))
}
