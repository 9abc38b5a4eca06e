/*
 * Immutable user identity record that SessionNetworkDataSource.login returns inside an ApiResult.
 */
package com.bradara.gaminghub.molcore.core.business.domain.model.auth

data class UserData(
    val userId: Int,
    val userGuid: String,
    val avtarId: String,
    val clientId: Int,
    val fullName: String,
    val isGdprActive: Int,
    val partitionId: Int,
    val socialId: String
)
