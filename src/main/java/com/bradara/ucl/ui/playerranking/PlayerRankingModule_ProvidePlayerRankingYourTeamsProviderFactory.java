/*
 * Dagger Factory typed for IPlayerRankingYourTeamsProvider and named after a PlayerRankingModule
 * provide method. It declares no fields and no constructor, so it holds no providers for other
 * dependencies and keeps no state between calls.
 */
package com.bradara.ucl.ui.playerranking;

import com.bradara.feature.playerranking.IPlayerRankingYourTeamsProvider;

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
public final class PlayerRankingModule_ProvidePlayerRankingYourTeamsProviderFactory implements Factory<IPlayerRankingYourTeamsProvider> {
  @Override
  public final IPlayerRankingYourTeamsProvider get() {
    throw null;
  }
}
