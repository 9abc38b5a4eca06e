/*
 * Converts a login request between entity and domain form, passing its twelve values through by
 * position in both directions.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.auth

import com.bradara.gaminghub.eurofantasy.business.domain.auth.AuthRequest
import com.bradara.gaminghub.eurofantasy.business.utils.EntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.auth.AuthRequestEntity
import javax.inject.Inject

class AuthRequestEntityMapper @Inject constructor() : EntityMapper<AuthRequestEntity, AuthRequest> {
    /**
     * The argument order must match each constructor's parameter order, because two parameters of
     * the same type that swap places would swap values, such as the names or ids, without a
     * compile error.
     */
    override fun toDomain(entity: AuthRequestEntity): AuthRequest = AuthRequest(
        entity.accessToken, entity.countryCode, entity.favTeamId, entity.fullName, entity.gigyaId, entity.level,
        entity.levelName, entity.optType, entity.platformId, entity.profilePic, entity.socialId, entity.userId
    )

    override fun toEntity(domain: AuthRequest): AuthRequestEntity = AuthRequestEntity(
        domain.accessToken, domain.countryCode, domain.favTeamId, domain.fullName, domain.gigyaId, domain.level,
        domain.levelName, domain.optType, domain.platformId, domain.profilePic, domain.socialId, domain.userId
    )
}
