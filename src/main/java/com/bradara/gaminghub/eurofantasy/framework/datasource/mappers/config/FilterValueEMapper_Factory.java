/*
 * Gives out FilterValueEMapper objects, which have no dependencies, from one factory object shared
 * by every create() caller; each get() returns a mapper newly built by newInstance().
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.config;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FilterValueEMapper_Factory implements Factory<FilterValueEMapper> {
  @Override
  public FilterValueEMapper get() {
    return newInstance();
  }

  public static FilterValueEMapper_Factory create() {
    return InstanceHolder.instance();
  }

  public static FilterValueEMapper newInstance() {
    return new FilterValueEMapper();
  }

  public static final class InstanceHolder {
    /**
     * Kept in a nested class so the factory is built only when instance() is first called, and the
     * JVM does that initialization once.
     */
    private static final FilterValueEMapper_Factory INSTANCE = new FilterValueEMapper_Factory();

    public static FilterValueEMapper_Factory instance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
