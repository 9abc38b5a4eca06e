/*
 * Dagger Factory typed for IPlayerRankingSubscreenMapper and named after a PlayerRankingModule
 * provide method. It declares no fields and no constructor, so it holds no providers for other
 * dependencies and keeps no state between calls.
 */
package com.bradara.ucl.ui.playerranking;

import com.bradara.feature.playerranking.IPlayerRankingSubscreenMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PlayerRankingModule_ProvidePlayerRankingSubscreenMapperFactory implements Factory<IPlayerRankingSubscreenMapper> {
  @Override
  public final IPlayerRankingSubscreenMapper get() {
    throw null;
  }
}
