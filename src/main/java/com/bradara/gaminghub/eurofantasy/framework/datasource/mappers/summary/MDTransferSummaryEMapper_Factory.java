/*
 * Supplies MDTransferSummaryEMapper objects that take no constructor arguments. Every create()
 * call returns the one factory kept in InstanceHolder, and that factory builds a new mapper on
 * each get().
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.summary;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MDTransferSummaryEMapper_Factory implements Factory<MDTransferSummaryEMapper> {
  @Override
  public MDTransferSummaryEMapper get() {
    return newInstance();
  }

  public static MDTransferSummaryEMapper_Factory create() {
    return InstanceHolder.instance();
  }

  public static MDTransferSummaryEMapper newInstance() {
    return new MDTransferSummaryEMapper();
  }

  /**
   * The nested holder delays building the factory until instance() is first called. Its private
   * constructor stops anyone from making holder objects.
   */
  public static final class InstanceHolder {
    private static final MDTransferSummaryEMapper_Factory INSTANCE = new MDTransferSummaryEMapper_Factory();

    public static MDTransferSummaryEMapper_Factory instance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
