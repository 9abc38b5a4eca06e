/*
 * Logs a user in against a remote session endpoint and reports the outcome as a flow of Resource
 * states. Each collection emits Loading, builds the endpoint path from the stored config, runs the
 * service call through safeApiCall on the injected IO dispatcher, then emits a Success or Error
 * chosen from the response meta.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.network

import com.bradara.gaminghub.eurofantasy.business.Store
import com.bradara.gaminghub.eurofantasy.business.data.source.AuthDataSource
import com.bradara.gaminghub.eurofantasy.business.domain.auth.Auth
import com.bradara.gaminghub.eurofantasy.business.domain.auth.AuthRequest
import com.bradara.gaminghub.eurofantasy.business.utils.Resource
import com.bradara.gaminghub.eurofantasy.business.utils.getResource
import com.bradara.gaminghub.eurofantasy.business.utils.safeApiCall
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.auth.AuthEntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.auth.AuthRequestEntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.network.service.AuthService
import com.bradara.gaminghub.eurofantasy.framework.di.IoDispatcher
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

@Singleton
class AuthDataSourceImpl @Inject constructor(
    private val authService: AuthService,
    @IoDispatcher val ioDispatcher: CoroutineDispatcher,
    private val authEntityMapper: AuthEntityMapper,
    private val authRequestEntityMapper: AuthRequestEntityMapper,
    private val store: Store
) : AuthDataSource {

    override fun login(authRequest: AuthRequest): Flow<Resource<Auth>> =
        flow {
            // Emitted before the network call, so collectors see Loading first.
            emit(Resource.Loading())

            // Falls back to "login" when config or its loginUrl is null; a loginUrl of "signin"
            // gives "services/api/Session/signin".
            val loginUrl = store.config?.loginUrl ?: "login"
            val url = "services/api/Session/$loginUrl"

            val resultWrapper = safeApiCall(ioDispatcher) {
                authService.login(
                    url = url,
                    payLoad = authRequestEntityMapper.toEntity(authRequest)
                )
            }

            emit(
                getResource(resultWrapper) {
                    val meta = it.meta
                    // Only a retVal of 1 counts as success; a null data or value still yields
                    // Success with a null payload.
                    if (meta.retVal == 1)
                        Resource.Success(
                            it.data?.value?.let { data -> authEntityMapper.toDomain(data) }
                        )
                    else {
                        // Any other retVal becomes an Error carrying the meta message, or an empty
                        // message when it is null.
                        Resource.Error(Throwable(meta.message.orEmpty()))
                    }
                }
            )
        }
}
