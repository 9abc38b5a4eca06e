/*
 * Sets the injected fields of a ShareTeamBottomDialogFragment. The preference manager goes through
 * the base class's injector and the store is written straight to the fragment's field. Both values
 * come from providers stored at construction and read on each injectMembers call.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.shareteam;

import com.bradara.gaminghub.eurofantasy.business.Store;
import com.bradara.gaminghub.eurofantasy.business.data.PreferenceManager;
import com.bradara.gaminghub.eurofantasy.framework.ui.common.BaseVBBottomSheetDialogFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ShareTeamBottomDialogFragment_MembersInjector implements MembersInjector<ShareTeamBottomDialogFragment> {
   private final Provider<PreferenceManager> preferenceManagerProvider;
   private final Provider<Store> storeProvider;

   public ShareTeamBottomDialogFragment_MembersInjector(Provider<PreferenceManager> preferenceManagerProvider, Provider<Store> storeProvider) {
      this.preferenceManagerProvider = preferenceManagerProvider;
      this.storeProvider = storeProvider;
   }

   public static MembersInjector<ShareTeamBottomDialogFragment> create(Provider<PreferenceManager> preferenceManagerProvider, Provider<Store> storeProvider) {
      return new ShareTeamBottomDialogFragment_MembersInjector(preferenceManagerProvider, storeProvider);
   }

   @InjectedFieldSignature
   public static void injectStore(ShareTeamBottomDialogFragment fragment, Store store) {
      // Plain field write; the field must be visible to this package for the generated code to set
      // it.
      fragment.store = store;
   }

   @Override
   public void injectMembers(ShareTeamBottomDialogFragment fragment) {
      // Base-class field first, then the fragment's own store; each get asks its provider anew.
      BaseVBBottomSheetDialogFragment_MembersInjector.injectPreferenceManager(fragment, (PreferenceManager)this.preferenceManagerProvider.get());
      injectStore(fragment, (Store)this.storeProvider.get());
   }
}
