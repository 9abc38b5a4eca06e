/*
 * Builds ShareTeamViewModel instances for Dagger. create only stores five providers and resolves
 * nothing. Each get call pulls one value from every provider and passes them to newInstance in
 * constructor order, so every call yields a new view model. newInstance can also be called
 * directly with ready-made values, bypassing the providers.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.shareteam;

import com.bradara.gaminghub.eurofantasy.business.Store;
import com.bradara.gaminghub.eurofantasy.business.data.PreferenceManager;
import com.bradara.gaminghub.eurofantasy.business.data.ShareTeamPrefManager;
import com.bradara.gaminghub.eurofantasy.business.data.ShareTeamStore;
import com.bradara.gaminghub.eurofantasy.business.interactor.gameplay.GetShareTeamGraphics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShareTeamViewModel_Factory implements Factory<ShareTeamViewModel> {
   /**
    * Providers rather than values are held, so dependencies are resolved at the moment get is
    * called.
    */
   private final Provider<Store> storeProvider;
   private final Provider<ShareTeamStore> shareTeamStoreProvider;
   private final Provider<PreferenceManager> preferenceManagerProvider;
   private final Provider<GetShareTeamGraphics> getShareTeamGraphicsProvider;
   private final Provider<ShareTeamPrefManager> shareTeamPrefManagerProvider;

   public ShareTeamViewModel_Factory(Provider<Store> storeProvider, Provider<ShareTeamStore> shareTeamStoreProvider, Provider<PreferenceManager> preferenceManagerProvider, Provider<GetShareTeamGraphics> getShareTeamGraphicsProvider, Provider<ShareTeamPrefManager> shareTeamPrefManagerProvider) {
      this.storeProvider = storeProvider;
      this.shareTeamStoreProvider = shareTeamStoreProvider;
      this.preferenceManagerProvider = preferenceManagerProvider;
      this.getShareTeamGraphicsProvider = getShareTeamGraphicsProvider;
      this.shareTeamPrefManagerProvider = shareTeamPrefManagerProvider;
   }

   @Override
   public ShareTeamViewModel get() {
      // Argument order follows ShareTeamViewModel's constructor: store, share-team store,
      // preference manager, graphics interactor, share-team preference manager.
      ShareTeamViewModel viewModel = newInstance((Store)this.storeProvider.get(), (ShareTeamStore)this.shareTeamStoreProvider.get(), (PreferenceManager)this.preferenceManagerProvider.get(), (GetShareTeamGraphics)this.getShareTeamGraphicsProvider.get(), (ShareTeamPrefManager)this.shareTeamPrefManagerProvider.get());
      return viewModel;
   }

   /**
    * Static entry point for generated component code; it only wraps the providers in a new
    * factory.
    */
   public static ShareTeamViewModel_Factory create(Provider<Store> storeProvider, Provider<ShareTeamStore> shareTeamStoreProvider, Provider<PreferenceManager> preferenceManagerProvider, Provider<GetShareTeamGraphics> getShareTeamGraphicsProvider, Provider<ShareTeamPrefManager> shareTeamPrefManagerProvider) {
      return new ShareTeamViewModel_Factory(storeProvider, shareTeamStoreProvider, preferenceManagerProvider, getShareTeamGraphicsProvider, shareTeamPrefManagerProvider);
   }

   /**
    * Calls the constructor with the values unchanged; any change to the constructor's parameters
    * has to be mirrored here and in get.
    */
   public static ShareTeamViewModel newInstance(Store store, ShareTeamStore shareTeamStore, PreferenceManager preferenceManager, GetShareTeamGraphics getShareTeamGraphics, ShareTeamPrefManager shareTeamPrefManager) {
      return new ShareTeamViewModel(store, shareTeamStore, preferenceManager, getShareTeamGraphics, shareTeamPrefManager);
   }
}
