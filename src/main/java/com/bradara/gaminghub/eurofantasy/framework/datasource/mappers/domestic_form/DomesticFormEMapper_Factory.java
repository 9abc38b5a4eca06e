/*
 * Hands out DomesticFormEMapper objects, which need no dependencies, through a single factory
 * shared by all create() callers. get() delegates to newInstance(), so each call returns a new
 * mapper rather than a cached one.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.domestic_form;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DomesticFormEMapper_Factory implements Factory<DomesticFormEMapper> {
  @Override
  public DomesticFormEMapper get() {
    return newInstance();
  }

  public static DomesticFormEMapper_Factory create() {
    return InstanceHolder.instance();
  }

  public static DomesticFormEMapper newInstance() {
    return new DomesticFormEMapper();
  }

  public static final class InstanceHolder {
    /**
     * Built on first access to InstanceHolder and reused after that.
     */
    private static final DomesticFormEMapper_Factory INSTANCE = new DomesticFormEMapper_Factory();

    public static DomesticFormEMapper_Factory instance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
