/*
 * Provides RawCookieEntityMapper objects, which take no constructor arguments, through a single
 * shared factory: create() hands back the instance held in InstanceHolder, and get() delegates to
 * newInstance() for a new mapper each time.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.auth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RawCookieEntityMapper_Factory implements Factory<RawCookieEntityMapper> {
  @Override
  public RawCookieEntityMapper get() {
    return newInstance();
  }

  public static RawCookieEntityMapper_Factory create() {
    return InstanceHolder.instance();
  }

  public static RawCookieEntityMapper newInstance() {
    return new RawCookieEntityMapper();
  }

  public static final class InstanceHolder {
    private static final RawCookieEntityMapper_Factory INSTANCE = new RawCookieEntityMapper_Factory();

    public static RawCookieEntityMapper_Factory instance() {
      return INSTANCE;
    }

    /**
     * The private constructor keeps InstanceHolder from being instantiated; only its static field
     * is used.
     */
    private InstanceHolder() {}
  }
}
