/*
 * Decodes the user JSON held in each Preferences snapshot into a User and emits it, or emits null
 * when nothing is stored.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.cache.pref

import androidx.datastore.preferences.core.Preferences

import com.bradara.gaminghub.eurofantasy.business.domain.User

import kotlinx.coroutines.flow.FlowCollector

internal class GetUserMapCollector(
    private val downstream: FlowCollector<User?>,
    private val manager: DataStoreManagerImpl
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val jsonUser = value[DataStoreManagerImpl.Keys.user]
        val user = if (jsonUser != null) {
            // The class literal tells the serializer which type to build; any exception it throws
            // ends collection of the flow.
            manager.dataSerializer.fromJson(jsonUser, User::class.java)
        } else {
            null
        }
        downstream.emit(user)
    }
}
