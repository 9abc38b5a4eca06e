/*
 * Supplies AuthRequestEntityMapper objects, which need no dependencies, through one shared
 * factory. create() returns the single factory kept in InstanceHolder, and each get() on it builds
 * a new mapper through newInstance().
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.auth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuthRequestEntityMapper_Factory implements Factory<AuthRequestEntityMapper> {
  @Override
  public AuthRequestEntityMapper get() {
    return newInstance();
  }

  public static AuthRequestEntityMapper_Factory create() {
    return InstanceHolder.instance();
  }

  public static AuthRequestEntityMapper newInstance() {
    return new AuthRequestEntityMapper();
  }

  public static final class InstanceHolder {
    /**
     * The JVM initializes this once, the first time instance() touches InstanceHolder, so every
     * create() call returns the same factory.
     */
    private static final AuthRequestEntityMapper_Factory INSTANCE = new AuthRequestEntityMapper_Factory();

    public static AuthRequestEntityMapper_Factory instance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
