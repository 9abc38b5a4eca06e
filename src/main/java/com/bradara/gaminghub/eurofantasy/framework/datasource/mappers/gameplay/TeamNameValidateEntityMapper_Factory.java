/*
 * Supplies TeamNameValidateEntityMapper objects to Dagger. The mapper takes no dependencies, so
 * one stateless factory instance, reached through create(), serves every request, and get()
 * constructs a new mapper each time.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.gameplay;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TeamNameValidateEntityMapper_Factory implements Factory<TeamNameValidateEntityMapper> {
  @Override
  public TeamNameValidateEntityMapper get() {
    return newInstance();
  }

  public static TeamNameValidateEntityMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static TeamNameValidateEntityMapper newInstance() {
    return new TeamNameValidateEntityMapper();
  }

  // INSTANCE is built on the first getInstance() call, and class initialization guarantees a
  // single factory even when several threads reach it first at the same time.
  public static final class InstanceHolder {
    private static final TeamNameValidateEntityMapper_Factory INSTANCE = new TeamNameValidateEntityMapper_Factory();

    public static TeamNameValidateEntityMapper_Factory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
