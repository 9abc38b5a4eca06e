/*
 * Builds AdViewHelper objects from a Context supplied by a Provider. get() asks the provider for a
 * Context on every call and passes it to newInstance, so each call yields a new AdViewHelper.
 * Whether the Context is shared is decided only by the provider.
 */
package com.bradara.gaminghub.uclfantasy.framework.helper;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdViewHelper_Factory implements Factory<AdViewHelper> {
  private final Provider<Context> contextProvider;

  public AdViewHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AdViewHelper get() {
    return newInstance(contextProvider.get());
  }

  public static AdViewHelper_Factory create(Provider<Context> contextProvider) {
    return new AdViewHelper_Factory(contextProvider);
  }

  public static AdViewHelper newInstance(Context context) {
    return new AdViewHelper(context);
  }
}
