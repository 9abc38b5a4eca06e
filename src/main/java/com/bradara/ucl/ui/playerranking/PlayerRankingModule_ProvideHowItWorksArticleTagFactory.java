/*
 * Dagger Factory typed for IHowItWorksArticleProvider and named after a PlayerRankingModule
 * provide method. It declares no fields and no constructor, so it holds no providers for other
 * dependencies and keeps no state between calls.
 */
package com.bradara.ucl.ui.playerranking;

import com.bradara.feature.playerranking.subscreens.howitworks.IHowItWorksArticleProvider;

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
public final class PlayerRankingModule_ProvideHowItWorksArticleTagFactory implements Factory<IHowItWorksArticleProvider> {
  @Override
  public final IHowItWorksArticleProvider get() {
    throw null;
  }
}
