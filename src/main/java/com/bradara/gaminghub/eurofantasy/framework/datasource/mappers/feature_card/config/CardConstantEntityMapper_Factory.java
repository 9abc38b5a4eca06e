/*
 * Lets Dagger obtain CardConstantEntityMapper without any inputs. The factory is a single
 * holder-owned instance returned by create, and get builds a new mapper each time by calling
 * newInstance.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.feature_card.config;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CardConstantEntityMapper_Factory implements Factory<CardConstantEntityMapper> {
  @Override
  public CardConstantEntityMapper get() {
    return newInstance();
  }

  /**
   * Takes no providers because the mapper has no dependencies, so every call returns the same
   * INSTANCE held in InstanceHolder.
   */
  public static CardConstantEntityMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static CardConstantEntityMapper newInstance() {
    return new CardConstantEntityMapper();
  }

  public static final class InstanceHolder {
    private static final CardConstantEntityMapper_Factory INSTANCE = new CardConstantEntityMapper_Factory();

    public static CardConstantEntityMapper_Factory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
