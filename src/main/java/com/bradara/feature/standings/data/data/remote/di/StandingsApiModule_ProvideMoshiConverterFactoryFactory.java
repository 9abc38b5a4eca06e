/*
 * Dagger factory type for a Retrofit MoshiConverterFactory. The static provider method is where
 * the converter is obtained from a Moshi instance.
 */
package com.bradara.feature.standings.data.data.remote.di;

import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import es.androidx.media3.datasource.cache.a_2;

import retrofit2.converter.moshi.MoshiConverterFactory;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class StandingsApiModule_ProvideMoshiConverterFactoryFactory implements Factory<MoshiConverterFactory> {

    /**
     * Passes moshi twice, along with the literals "moshi" and "create(...)", to a_2.n and returns
     * its result unchanged.
     */
    public static MoshiConverterFactory provideMoshiConverterFactory(Moshi moshi) {
        return a_2.n(moshi, "moshi", moshi, "create(...)");
    }

    @Override // javax.inject.Provider
    public MoshiConverterFactory get() {
        throw null;
    }
}
