/*
 * Builds TeamEntityMapper objects for Dagger, each wired with a PlayerIdEntityMapper taken from an
 * injected Provider. create() wraps the provider in a new factory. get() resolves the dependency
 * and delegates to newInstance(), which calls the mapper's constructor directly.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.gameplay;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class TeamEntityMapper_Factory implements Factory<TeamEntityMapper> {
    private final Provider<PlayerIdEntityMapper> playerIdEntityMapperProvider;

    public TeamEntityMapper_Factory(Provider<PlayerIdEntityMapper> playerIdEntityMapperProvider) {
        this.playerIdEntityMapperProvider = playerIdEntityMapperProvider;
    }

    @Override
    public TeamEntityMapper get() {
        // The provider is queried on every get(), so whether several mappers share one
        // PlayerIdEntityMapper depends on how that provider is scoped.
        return newInstance(playerIdEntityMapperProvider.get());
    }

    public static TeamEntityMapper_Factory create(
            Provider<PlayerIdEntityMapper> playerIdEntityMapperProvider) {
        return new TeamEntityMapper_Factory(playerIdEntityMapperProvider);
    }

    public static TeamEntityMapper newInstance(PlayerIdEntityMapper playerIdEntityMapper) {
        return new TeamEntityMapper(playerIdEntityMapper);
    }
}
