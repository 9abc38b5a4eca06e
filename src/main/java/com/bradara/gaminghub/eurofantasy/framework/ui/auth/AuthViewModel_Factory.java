/*
 * Builds AuthViewModel instances for the dependency graph. It holds one Provider for each of the
 * seven constructor arguments, and each get() call asks every provider for a value and passes all
 * seven, in a fixed order, to the AuthViewModel constructor through newInstance. create is a
 * static alternative to the constructor, and newInstance lets a caller that already holds the use
 * cases build the view model without providers. The only state kept is the seven final provider
 * references, so one factory can serve any number of get() calls.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.auth;

import com.bradara.gaminghub.eurofantasy.business.interactor.auth.ClearCreateFlowDataUseCase;
import com.bradara.gaminghub.eurofantasy.business.interactor.auth.ClearUserDataUseCase;
import com.bradara.gaminghub.eurofantasy.business.interactor.auth.GetFantasyUserUseCase;
import com.bradara.gaminghub.eurofantasy.business.interactor.auth.LoginUserUseCase;
import com.bradara.gaminghub.eurofantasy.business.interactor.auth.events.EmitClearUserDataEventUseCase;
import com.bradara.gaminghub.eurofantasy.business.interactor.auth.events.EmitClearUserTeamDataAfterTeamCreationEventUseCase;
import com.bradara.gaminghub.eurofantasy.business.interactor.auth.events.EmitFantasyLoginEventUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthViewModel_Factory implements Factory<AuthViewModel> {
  // Providers are stored instead of resolved values, so each dependency is looked up only when
  // get() runs; there is one field per AuthViewModel constructor parameter.
  private final Provider<LoginUserUseCase> loginUserUseCaseProvider;

  private final Provider<ClearUserDataUseCase> clearUserDataUseCaseProvider;

  private final Provider<EmitFantasyLoginEventUseCase> emitFantasyLoginEventUseCaseProvider;

  private final Provider<EmitClearUserDataEventUseCase> emitClearUserDataEventUseCaseProvider;

  private final Provider<GetFantasyUserUseCase> getFantasyUserUseCaseProvider;

  private final Provider<EmitClearUserTeamDataAfterTeamCreationEventUseCase> emitClearUserTeamDataAfterTeamCreationEventUseCaseProvider;

  private final Provider<ClearCreateFlowDataUseCase> clearCreateFlowDataUseCaseProvider;

  // Stores the seven providers unchanged; none is resolved or checked for null here, so a null
  // provider fails only when get() calls it.
  public AuthViewModel_Factory(
      Provider<LoginUserUseCase> loginUserUseCaseProvider,
      Provider<ClearUserDataUseCase> clearUserDataUseCaseProvider,
      Provider<EmitFantasyLoginEventUseCase> emitFantasyLoginEventUseCaseProvider,
      Provider<EmitClearUserDataEventUseCase> emitClearUserDataEventUseCaseProvider,
      Provider<GetFantasyUserUseCase> getFantasyUserUseCaseProvider,
      Provider<EmitClearUserTeamDataAfterTeamCreationEventUseCase> emitClearUserTeamDataAfterTeamCreationEventUseCaseProvider,
      Provider<ClearCreateFlowDataUseCase> clearCreateFlowDataUseCaseProvider) {
    this.loginUserUseCaseProvider = loginUserUseCaseProvider;
    this.clearUserDataUseCaseProvider = clearUserDataUseCaseProvider;
    this.emitFantasyLoginEventUseCaseProvider = emitFantasyLoginEventUseCaseProvider;
    this.emitClearUserDataEventUseCaseProvider = emitClearUserDataEventUseCaseProvider;
    this.getFantasyUserUseCaseProvider = getFantasyUserUseCaseProvider;
    this.emitClearUserTeamDataAfterTeamCreationEventUseCaseProvider = emitClearUserTeamDataAfterTeamCreationEventUseCaseProvider;
    this.clearCreateFlowDataUseCaseProvider = clearCreateFlowDataUseCaseProvider;
  }

  @Override
  public AuthViewModel get() {
    return newInstance(loginUserUseCaseProvider.get(), clearUserDataUseCaseProvider.get(), emitFantasyLoginEventUseCaseProvider.get(), emitClearUserDataEventUseCaseProvider.get(), getFantasyUserUseCaseProvider.get(), emitClearUserTeamDataAfterTeamCreationEventUseCaseProvider.get(), clearCreateFlowDataUseCaseProvider.get());
  }

  // Static equivalent of the constructor; its parameter order must match the constructor and
  // newInstance.
  public static AuthViewModel_Factory create(
      Provider<LoginUserUseCase> loginUserUseCaseProvider,
      Provider<ClearUserDataUseCase> clearUserDataUseCaseProvider,
      Provider<EmitFantasyLoginEventUseCase> emitFantasyLoginEventUseCaseProvider,
      Provider<EmitClearUserDataEventUseCase> emitClearUserDataEventUseCaseProvider,
      Provider<GetFantasyUserUseCase> getFantasyUserUseCaseProvider,
      Provider<EmitClearUserTeamDataAfterTeamCreationEventUseCase> emitClearUserTeamDataAfterTeamCreationEventUseCaseProvider,
      Provider<ClearCreateFlowDataUseCase> clearCreateFlowDataUseCaseProvider) {
    return new AuthViewModel_Factory(loginUserUseCaseProvider, clearUserDataUseCaseProvider, emitFantasyLoginEventUseCaseProvider, emitClearUserDataEventUseCaseProvider, getFantasyUserUseCaseProvider, emitClearUserTeamDataAfterTeamCreationEventUseCaseProvider, clearCreateFlowDataUseCaseProvider);
  }

  // Construction path that skips providers entirely; this argument list is the one place that maps
  // values onto AuthViewModel's constructor, so reordering that constructor needs a matching
  // change here.
  public static AuthViewModel newInstance(LoginUserUseCase loginUserUseCase,
      ClearUserDataUseCase clearUserDataUseCase, EmitFantasyLoginEventUseCase emitFantasyLoginEventUseCase,
      EmitClearUserDataEventUseCase emitClearUserDataEventUseCase,
      GetFantasyUserUseCase getFantasyUserUseCase,
      EmitClearUserTeamDataAfterTeamCreationEventUseCase emitClearUserTeamDataAfterTeamCreationEventUseCase,
      ClearCreateFlowDataUseCase clearCreateFlowDataUseCase) {
    return new AuthViewModel(loginUserUseCase, clearUserDataUseCase, emitFantasyLoginEventUseCase, emitClearUserDataEventUseCase, getFantasyUserUseCase, emitClearUserTeamDataAfterTeamCreationEventUseCase, clearCreateFlowDataUseCase);
  }
}
