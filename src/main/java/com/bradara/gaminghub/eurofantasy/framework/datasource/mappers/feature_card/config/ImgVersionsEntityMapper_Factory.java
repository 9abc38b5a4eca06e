/*
 * Lets Dagger create ImgVersionsEntityMapper with no inputs. The factory keeps no fields, so a
 * single shared instance from create is enough, while get and newInstance produce a separate
 * mapper on each call.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.feature_card.config;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ImgVersionsEntityMapper_Factory implements Factory<ImgVersionsEntityMapper> {
  @Override
  public ImgVersionsEntityMapper get() {
    return newInstance();
  }

  public static ImgVersionsEntityMapper_Factory create() {
    // Returns the same instance each time because the factory has nothing to configure.
    return InstanceHolder.getInstance();
  }

  public static ImgVersionsEntityMapper newInstance() {
    return new ImgVersionsEntityMapper();
  }

  public static final class InstanceHolder {
    private static final ImgVersionsEntityMapper_Factory INSTANCE = new ImgVersionsEntityMapper_Factory();

    public static ImgVersionsEntityMapper_Factory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
