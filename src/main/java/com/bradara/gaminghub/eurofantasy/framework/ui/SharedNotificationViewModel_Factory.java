/*
 * Builds SharedNotificationViewModel instances from ten providers: a message-card preference
 * manager, eight notification use cases and a Store. The constructor and create() only store the
 * providers. Each call to get() asks every provider for a value and hands the results to
 * newInstance, which calls the view model constructor. No view model is cached here, so every
 * get() produces a separate object.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui;

import com.bradara.gaminghub.eurofantasy.business.Store;
import com.bradara.gaminghub.eurofantasy.business.data.NotificationMessageCardPrefManager;
import com.bradara.gaminghub.eurofantasy.business.interactor.notification.DismissNotificationCardUseCase;
import com.bradara.gaminghub.eurofantasy.business.interactor.notification.EnablingNotificationUseCase;
import com.bradara.gaminghub.eurofantasy.business.interactor.notification.GetMessageCardVisibilityUseCase;
import com.bradara.gaminghub.eurofantasy.business.interactor.notification.GetNotificationPopupVisibilityUseCase;
import com.bradara.gaminghub.eurofantasy.business.interactor.notification.GetNotificationSettingsDataUseCase;
import com.bradara.gaminghub.eurofantasy.business.interactor.notification.MarkNotificationPopupAsShownUseCase;
import com.bradara.gaminghub.eurofantasy.business.interactor.notification.ToggleChannelStateUseCase;
import com.bradara.gaminghub.eurofantasy.business.interactor.notification.UpdateAllChannelStateUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * As a Dagger Factory, this object can be used wherever a Provider<SharedNotificationViewModel> is
 * expected. The only state it keeps is the ten final provider fields.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SharedNotificationViewModel_Factory implements Factory<SharedNotificationViewModel> {
  // Each field holds a provider rather than the dependency itself, so nothing is resolved until
  // get() runs. All ten fields are assigned once in the constructor and never change.
  private final Provider<NotificationMessageCardPrefManager> notificationMessageCardPrefManagerProvider;

  private final Provider<EnablingNotificationUseCase> enablingNotificationUseCaseProvider;

  private final Provider<GetNotificationSettingsDataUseCase> getNotificationSettingsDataUseCaseProvider;

  private final Provider<UpdateAllChannelStateUseCase> updateAllChannelStateUseCaseProvider;

  private final Provider<ToggleChannelStateUseCase> toggleChannelStateUseCaseProvider;

  private final Provider<GetMessageCardVisibilityUseCase> getMessageCardVisibilityUseCaseProvider;

  private final Provider<GetNotificationPopupVisibilityUseCase> getNotificationPopupVisibilityUseCaseProvider;

  private final Provider<DismissNotificationCardUseCase> dismissNotificationCardUseCaseProvider;

  private final Provider<MarkNotificationPopupAsShownUseCase> markNotificationPopupAsShownUseCaseProvider;

  private final Provider<Store> storeProvider;

  // Providers are stored exactly as given, with no null checks. A null provider therefore surfaces
  // only later, as a NullPointerException on the first get().
  public SharedNotificationViewModel_Factory(
      Provider<NotificationMessageCardPrefManager> notificationMessageCardPrefManagerProvider,
      Provider<EnablingNotificationUseCase> enablingNotificationUseCaseProvider,
      Provider<GetNotificationSettingsDataUseCase> getNotificationSettingsDataUseCaseProvider,
      Provider<UpdateAllChannelStateUseCase> updateAllChannelStateUseCaseProvider,
      Provider<ToggleChannelStateUseCase> toggleChannelStateUseCaseProvider,
      Provider<GetMessageCardVisibilityUseCase> getMessageCardVisibilityUseCaseProvider,
      Provider<GetNotificationPopupVisibilityUseCase> getNotificationPopupVisibilityUseCaseProvider,
      Provider<DismissNotificationCardUseCase> dismissNotificationCardUseCaseProvider,
      Provider<MarkNotificationPopupAsShownUseCase> markNotificationPopupAsShownUseCaseProvider,
      Provider<Store> storeProvider) {
    this.notificationMessageCardPrefManagerProvider = notificationMessageCardPrefManagerProvider;
    this.enablingNotificationUseCaseProvider = enablingNotificationUseCaseProvider;
    this.getNotificationSettingsDataUseCaseProvider = getNotificationSettingsDataUseCaseProvider;
    this.updateAllChannelStateUseCaseProvider = updateAllChannelStateUseCaseProvider;
    this.toggleChannelStateUseCaseProvider = toggleChannelStateUseCaseProvider;
    this.getMessageCardVisibilityUseCaseProvider = getMessageCardVisibilityUseCaseProvider;
    this.getNotificationPopupVisibilityUseCaseProvider = getNotificationPopupVisibilityUseCaseProvider;
    this.dismissNotificationCardUseCaseProvider = dismissNotificationCardUseCaseProvider;
    this.markNotificationPopupAsShownUseCaseProvider = markNotificationPopupAsShownUseCaseProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public SharedNotificationViewModel get() {
    // Java evaluates arguments left to right, so the preference manager is fetched first and the
    // Store last. If any provider throws, the providers after it are not called and no view model
    // is built.
    return newInstance(notificationMessageCardPrefManagerProvider.get(), enablingNotificationUseCaseProvider.get(), getNotificationSettingsDataUseCaseProvider.get(), updateAllChannelStateUseCaseProvider.get(), toggleChannelStateUseCaseProvider.get(), getMessageCardVisibilityUseCaseProvider.get(), getNotificationPopupVisibilityUseCaseProvider.get(), dismissNotificationCardUseCaseProvider.get(), markNotificationPopupAsShownUseCaseProvider.get(), storeProvider.get());
  }

  // Static equivalent of the constructor, taking the same ten providers in the same order. It adds
  // no caching, so two calls return two independent factories.
  public static SharedNotificationViewModel_Factory create(
      Provider<NotificationMessageCardPrefManager> notificationMessageCardPrefManagerProvider,
      Provider<EnablingNotificationUseCase> enablingNotificationUseCaseProvider,
      Provider<GetNotificationSettingsDataUseCase> getNotificationSettingsDataUseCaseProvider,
      Provider<UpdateAllChannelStateUseCase> updateAllChannelStateUseCaseProvider,
      Provider<ToggleChannelStateUseCase> toggleChannelStateUseCaseProvider,
      Provider<GetMessageCardVisibilityUseCase> getMessageCardVisibilityUseCaseProvider,
      Provider<GetNotificationPopupVisibilityUseCase> getNotificationPopupVisibilityUseCaseProvider,
      Provider<DismissNotificationCardUseCase> dismissNotificationCardUseCaseProvider,
      Provider<MarkNotificationPopupAsShownUseCase> markNotificationPopupAsShownUseCaseProvider,
      Provider<Store> storeProvider) {
    return new SharedNotificationViewModel_Factory(notificationMessageCardPrefManagerProvider, enablingNotificationUseCaseProvider, getNotificationSettingsDataUseCaseProvider, updateAllChannelStateUseCaseProvider, toggleChannelStateUseCaseProvider, getMessageCardVisibilityUseCaseProvider, getNotificationPopupVisibilityUseCaseProvider, dismissNotificationCardUseCaseProvider, markNotificationPopupAsShownUseCaseProvider, storeProvider);
  }

  // Passes its arguments straight to the SharedNotificationViewModel constructor in the same order
  // and adds no checks. Callers that already hold the dependencies, rather than providers, can use
  // it directly.
  public static SharedNotificationViewModel newInstance(
      NotificationMessageCardPrefManager notificationMessageCardPrefManager,
      EnablingNotificationUseCase enablingNotificationUseCase,
      GetNotificationSettingsDataUseCase getNotificationSettingsDataUseCase,
      UpdateAllChannelStateUseCase updateAllChannelStateUseCase,
      ToggleChannelStateUseCase toggleChannelStateUseCase,
      GetMessageCardVisibilityUseCase getMessageCardVisibilityUseCase,
      GetNotificationPopupVisibilityUseCase getNotificationPopupVisibilityUseCase,
      DismissNotificationCardUseCase dismissNotificationCardUseCase,
      MarkNotificationPopupAsShownUseCase markNotificationPopupAsShownUseCase, Store store) {
    return new SharedNotificationViewModel(notificationMessageCardPrefManager, enablingNotificationUseCase, getNotificationSettingsDataUseCase, updateAllChannelStateUseCase, toggleChannelStateUseCase, getMessageCardVisibilityUseCase, getNotificationPopupVisibilityUseCase, dismissNotificationCardUseCase, markNotificationPopupAsShownUseCase, store);
  }
}
