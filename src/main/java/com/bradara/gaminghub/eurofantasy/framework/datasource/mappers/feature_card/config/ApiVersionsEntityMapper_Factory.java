/*
 * Gives Dagger a no-argument factory for ApiVersionsEntityMapper. The factory is one shared object
 * reached through create, while get and newInstance build a fresh mapper on every call because the
 * mapper needs no dependencies.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.feature_card.config;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApiVersionsEntityMapper_Factory implements Factory<ApiVersionsEntityMapper> {
  @Override
  public ApiVersionsEntityMapper get() {
    return newInstance();
  }

  public static ApiVersionsEntityMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * Reads no factory state, which is why it can be static and why get can simply delegate to it.
   */
  public static ApiVersionsEntityMapper newInstance() {
    return new ApiVersionsEntityMapper();
  }

  public static final class InstanceHolder {
    private static final ApiVersionsEntityMapper_Factory INSTANCE = new ApiVersionsEntityMapper_Factory();

    public static ApiVersionsEntityMapper_Factory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
