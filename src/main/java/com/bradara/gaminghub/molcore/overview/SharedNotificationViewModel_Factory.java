/*
 * Builds SharedNotificationViewModel for Dagger from ten providers. create wraps the providers in
 * a new factory without resolving them. Each later get asks every provider for a value and passes
 * the results, in one fixed order, to newInstance, which calls the view model constructor. The
 * factory caches nothing, so every get builds a new view model; whether its dependencies are
 * shared between calls is up to each provider.
 */
package com.bradara.gaminghub.molcore.overview;

import android.content.Context;

import com.bradara.gaminghub.molcore.core.business.Store;
import com.bradara.gaminghub.molcore.core.business.ghcore.NotificationServices;
import com.bradara.gaminghub.molcore.overview.business.interactor.notification.DismissNotificationCardUseCase;
import com.bradara.gaminghub.molcore.overview.business.interactor.notification.EnablingNotificationUseCase;
import com.bradara.gaminghub.molcore.overview.business.interactor.notification.GetMessageCardVisibilityUseCase;
import com.bradara.gaminghub.molcore.overview.business.interactor.notification.GetNotificationPopupVisibilityUseCase;
import com.bradara.gaminghub.molcore.overview.business.interactor.notification.GetNotificationSettingsDataUseCase;
import com.bradara.gaminghub.molcore.overview.business.interactor.notification.MarkNotificationPopupAsShownUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Implementing Factory<SharedNotificationViewModel> lets Dagger and Hilt request the view model
 * through the javax.inject Provider contract that get implements.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SharedNotificationViewModel_Factory implements Factory<SharedNotificationViewModel> {
    /**
     * The fields hold providers rather than resolved values, so nothing is created when the
     * factory is built and each dependency is fetched anew on every get call. They are listed
     * alphabetically, not in constructor order.
     */
    private final Provider<Context> contextProvider;
    private final Provider<DismissNotificationCardUseCase> dismissNotificationCardUseCaseProvider;
    private final Provider<EnablingNotificationUseCase> enablingNotificationUseCaseProvider;
    private final Provider<GetMessageCardVisibilityUseCase> getMessageCardVisibilityUseCaseProvider;
    private final Provider<GetNotificationPopupVisibilityUseCase> getNotificationPopupVisibilityUseCaseProvider;
    private final Provider<GetNotificationSettingsDataUseCase> getNotificationSettingsDataUseCaseProvider;
    private final Provider<MarkNotificationPopupAsShownUseCase> markNotificationPopupAsShownUseCaseProvider;
    private final Provider<NotificationMessageCardPrefManager> notificationMessageCardPrefManagerProvider;
    private final Provider<NotificationServices> notificationServicesProvider;
    private final Provider<Store> storeProvider;

    /**
     * Private, so instances come only from create. The parameter order here, in create, in
     * newInstance and in the view model constructor must stay identical, since each call passes
     * its arguments purely by position.
     */
    private SharedNotificationViewModel_Factory(Provider<NotificationMessageCardPrefManager> notificationMessageCardPrefManagerProvider, Provider<EnablingNotificationUseCase> enablingNotificationUseCaseProvider, Provider<GetNotificationSettingsDataUseCase> getNotificationSettingsDataUseCaseProvider, Provider<GetMessageCardVisibilityUseCase> getMessageCardVisibilityUseCaseProvider, Provider<GetNotificationPopupVisibilityUseCase> getNotificationPopupVisibilityUseCaseProvider, Provider<DismissNotificationCardUseCase> dismissNotificationCardUseCaseProvider, Provider<MarkNotificationPopupAsShownUseCase> markNotificationPopupAsShownUseCaseProvider, Provider<Store> storeProvider, Provider<Context> contextProvider, Provider<NotificationServices> notificationServicesProvider) {
        this.notificationMessageCardPrefManagerProvider = notificationMessageCardPrefManagerProvider;
        this.enablingNotificationUseCaseProvider = enablingNotificationUseCaseProvider;
        this.getNotificationSettingsDataUseCaseProvider = getNotificationSettingsDataUseCaseProvider;
        this.getMessageCardVisibilityUseCaseProvider = getMessageCardVisibilityUseCaseProvider;
        this.getNotificationPopupVisibilityUseCaseProvider = getNotificationPopupVisibilityUseCaseProvider;
        this.dismissNotificationCardUseCaseProvider = dismissNotificationCardUseCaseProvider;
        this.markNotificationPopupAsShownUseCaseProvider = markNotificationPopupAsShownUseCaseProvider;
        this.storeProvider = storeProvider;
        this.contextProvider = contextProvider;
        this.notificationServicesProvider = notificationServicesProvider;
    }

    /**
     * Resolves the ten dependencies left to right, calling each provider's get once per call; an
     * exception from any provider propagates and no view model is built. The casts only narrow the
     * provided values to the declared parameter types.
     */
    @Override // javax.inject.Provider
    public SharedNotificationViewModel get() {
        return newInstance((NotificationMessageCardPrefManager) this.notificationMessageCardPrefManagerProvider.get(), (EnablingNotificationUseCase) this.enablingNotificationUseCaseProvider.get(), (GetNotificationSettingsDataUseCase) this.getNotificationSettingsDataUseCaseProvider.get(), (GetMessageCardVisibilityUseCase) this.getMessageCardVisibilityUseCaseProvider.get(), (GetNotificationPopupVisibilityUseCase) this.getNotificationPopupVisibilityUseCaseProvider.get(), (DismissNotificationCardUseCase) this.dismissNotificationCardUseCaseProvider.get(), (MarkNotificationPopupAsShownUseCase) this.markNotificationPopupAsShownUseCaseProvider.get(), (Store) this.storeProvider.get(), (Context) this.contextProvider.get(), (NotificationServices) this.notificationServicesProvider.get());
    }

    /**
     * Static entry point for obtaining the factory. It resolves nothing, so a dependency is first
     * created when get runs, and each call returns a new factory over the same providers.
     */
    public static SharedNotificationViewModel_Factory create(Provider<NotificationMessageCardPrefManager> notificationMessageCardPrefManagerProvider, Provider<EnablingNotificationUseCase> enablingNotificationUseCaseProvider, Provider<GetNotificationSettingsDataUseCase> getNotificationSettingsDataUseCaseProvider, Provider<GetMessageCardVisibilityUseCase> getMessageCardVisibilityUseCaseProvider, Provider<GetNotificationPopupVisibilityUseCase> getNotificationPopupVisibilityUseCaseProvider, Provider<DismissNotificationCardUseCase> dismissNotificationCardUseCaseProvider, Provider<MarkNotificationPopupAsShownUseCase> markNotificationPopupAsShownUseCaseProvider, Provider<Store> storeProvider, Provider<Context> contextProvider, Provider<NotificationServices> notificationServicesProvider) {
        return new SharedNotificationViewModel_Factory(notificationMessageCardPrefManagerProvider, enablingNotificationUseCaseProvider, getNotificationSettingsDataUseCaseProvider, getMessageCardVisibilityUseCaseProvider, getNotificationPopupVisibilityUseCaseProvider, dismissNotificationCardUseCaseProvider, markNotificationPopupAsShownUseCaseProvider, storeProvider, contextProvider, notificationServicesProvider);
    }

    /**
     * Creates a view model from values that are already resolved, so code that already holds the
     * dependencies can skip the providers. get delegates here, so both paths share one constructor
     * call.
     */
    public static SharedNotificationViewModel newInstance(NotificationMessageCardPrefManager notificationMessageCardPrefManager, EnablingNotificationUseCase enablingNotificationUseCase, GetNotificationSettingsDataUseCase getNotificationSettingsDataUseCase, GetMessageCardVisibilityUseCase getMessageCardVisibilityUseCase, GetNotificationPopupVisibilityUseCase getNotificationPopupVisibilityUseCase, DismissNotificationCardUseCase dismissNotificationCardUseCase, MarkNotificationPopupAsShownUseCase markNotificationPopupAsShownUseCase, Store store, Context context, NotificationServices notificationServices) {
        return new SharedNotificationViewModel(notificationMessageCardPrefManager, enablingNotificationUseCase, getNotificationSettingsDataUseCase, getMessageCardVisibilityUseCase, getNotificationPopupVisibilityUseCase, dismissNotificationCardUseCase, markNotificationPopupAsShownUseCase, store, context, notificationServices);
    }
}
