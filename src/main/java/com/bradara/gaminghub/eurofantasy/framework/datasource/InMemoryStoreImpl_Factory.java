/*
 * Produces InMemoryStoreImpl from six providers: a preference manager, four cache data sources for
 * config, translations, constraints and composition, and a network status tracker. create captures
 * the providers, and get resolves all six on each call and passes them through newInstance to the
 * constructor. Every get makes a new InMemoryStoreImpl, so keeping one shared store depends on
 * scoping applied outside this factory.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource;

import com.bradara.gaminghub.eurofantasy.business.data.PreferenceManager;
import com.bradara.gaminghub.eurofantasy.business.data.cache.CompositionCacheDataSource;
import com.bradara.gaminghub.eurofantasy.business.data.cache.ConfigCacheDataSource;
import com.bradara.gaminghub.eurofantasy.business.data.cache.ConstraintsCacheDataSource;
import com.bradara.gaminghub.eurofantasy.business.data.cache.TranslationsCacheDataSource;
import com.bradara.gaminghub.eurofantasy.framework.helper.NetworkStatusTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InMemoryStoreImpl_Factory implements Factory<InMemoryStoreImpl> {
  /**
   * Resolved only inside get, like the other five providers, so building the factory creates no
   * preferences object.
   */
  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<ConfigCacheDataSource> configCacheDataSourceProvider;

  private final Provider<TranslationsCacheDataSource> translationsCacheDataSourceProvider;

  private final Provider<ConstraintsCacheDataSource> constraintsCacheDataSourceProvider;

  private final Provider<CompositionCacheDataSource> compositionCacheDataSourceProvider;

  /**
   * The only input that is neither a cache source nor the preference manager; it comes last in
   * every argument list.
   */
  private final Provider<NetworkStatusTracker> networkStatusTrackerProvider;

  public InMemoryStoreImpl_Factory(Provider<PreferenceManager> preferenceManagerProvider,
      Provider<ConfigCacheDataSource> configCacheDataSourceProvider,
      Provider<TranslationsCacheDataSource> translationsCacheDataSourceProvider,
      Provider<ConstraintsCacheDataSource> constraintsCacheDataSourceProvider,
      Provider<CompositionCacheDataSource> compositionCacheDataSourceProvider,
      Provider<NetworkStatusTracker> networkStatusTrackerProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.configCacheDataSourceProvider = configCacheDataSourceProvider;
    this.translationsCacheDataSourceProvider = translationsCacheDataSourceProvider;
    this.constraintsCacheDataSourceProvider = constraintsCacheDataSourceProvider;
    this.compositionCacheDataSourceProvider = compositionCacheDataSourceProvider;
    this.networkStatusTrackerProvider = networkStatusTrackerProvider;
  }

  @Override
  public InMemoryStoreImpl get() {
    // Order matches the constructor: preferences, config, translations, constraints, composition,
    // then the network tracker; all six types differ, so a swap would not compile.
    return newInstance(preferenceManagerProvider.get(), configCacheDataSourceProvider.get(), translationsCacheDataSourceProvider.get(), constraintsCacheDataSourceProvider.get(), compositionCacheDataSourceProvider.get(), networkStatusTrackerProvider.get());
  }

  public static InMemoryStoreImpl_Factory create(
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<ConfigCacheDataSource> configCacheDataSourceProvider,
      Provider<TranslationsCacheDataSource> translationsCacheDataSourceProvider,
      Provider<ConstraintsCacheDataSource> constraintsCacheDataSourceProvider,
      Provider<CompositionCacheDataSource> compositionCacheDataSourceProvider,
      Provider<NetworkStatusTracker> networkStatusTrackerProvider) {
    // Wraps the providers without resolving any of them.
    return new InMemoryStoreImpl_Factory(preferenceManagerProvider, configCacheDataSourceProvider, translationsCacheDataSourceProvider, constraintsCacheDataSourceProvider, compositionCacheDataSourceProvider, networkStatusTrackerProvider);
  }

  public static InMemoryStoreImpl newInstance(PreferenceManager preferenceManager,
      ConfigCacheDataSource configCacheDataSource,
      TranslationsCacheDataSource translationsCacheDataSource,
      ConstraintsCacheDataSource constraintsCacheDataSource,
      CompositionCacheDataSource compositionCacheDataSource,
      NetworkStatusTracker networkStatusTracker) {
    // Lets a caller with ready instances build the store without providers; nothing is checked
    // before the constructor runs.
    return new InMemoryStoreImpl(preferenceManager, configCacheDataSource, translationsCacheDataSource, constraintsCacheDataSource, compositionCacheDataSource, networkStatusTracker);
  }
}
