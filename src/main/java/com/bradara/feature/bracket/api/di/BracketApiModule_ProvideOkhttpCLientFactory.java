package com.bradara.feature.bracket.api.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BracketApiModule_ProvideOkhttpCLientFactory implements Factory<OkHttpClient> {
  // No client is provided from this factory; every call fails.
  @Override
  public final OkHttpClient get() {
    throw null;
  }
}
