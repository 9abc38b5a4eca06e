/*
 * Fills the injected fields of a SaveTeamPromoBottomDialog from two stored providers. The
 * preference manager is set through the base class's injector and the default dispatcher is
 * assigned directly. Providers are kept and read again on each injectMembers call.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.shareteam;

import com.bradara.gaminghub.eurofantasy.business.data.PreferenceManager;
import com.bradara.gaminghub.eurofantasy.framework.di.DefaultDispatcher;
import com.bradara.gaminghub.eurofantasy.framework.ui.common.BaseVBBottomSheetDialogFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
@QualifierMetadata
public final class SaveTeamPromoBottomDialog_MembersInjector implements MembersInjector<SaveTeamPromoBottomDialog> {
   private final Provider<PreferenceManager> preferenceManagerProvider;
   private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

   public SaveTeamPromoBottomDialog_MembersInjector(Provider<PreferenceManager> preferenceManagerProvider, Provider<CoroutineDispatcher> defaultDispatcherProvider) {
      this.preferenceManagerProvider = preferenceManagerProvider;
      this.defaultDispatcherProvider = defaultDispatcherProvider;
   }

   public static MembersInjector<SaveTeamPromoBottomDialog> create(Provider<PreferenceManager> preferenceManagerProvider, Provider<CoroutineDispatcher> defaultDispatcherProvider) {
      return new SaveTeamPromoBottomDialog_MembersInjector(preferenceManagerProvider, defaultDispatcherProvider);
   }

   /**
    * The qualifier picks which CoroutineDispatcher binding fills the field, so a plain dispatcher
    * binding would not match here.
    */
   @DefaultDispatcher
   @InjectedFieldSignature
   public static void injectDefaultDispatcher(SaveTeamPromoBottomDialog dialog, CoroutineDispatcher defaultDispatcher) {
      dialog.defaultDispatcher = defaultDispatcher;
   }

   @Override
   public void injectMembers(SaveTeamPromoBottomDialog dialog) {
      // Base-class field first, then the subclass's own; each get is a fresh request to the
      // provider, so its scope decides whether instances are shared.
      BaseVBBottomSheetDialogFragment_MembersInjector.injectPreferenceManager(dialog, (PreferenceManager)this.preferenceManagerProvider.get());
      injectDefaultDispatcher(dialog, (CoroutineDispatcher)this.defaultDispatcherProvider.get());
   }
}
