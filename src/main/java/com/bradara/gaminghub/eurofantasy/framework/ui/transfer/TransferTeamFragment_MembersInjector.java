/*
 * Sets seven fields on a TransferTeamFragment from seven providers. injectMembers takes one value
 * from each provider and writes it through a static setter. prefManager goes first, through
 * SystemInsetAwareFragment_MembersInjector, then the six fields that TransferTeamFragment declares
 * itself. The static setters are public and can also be called alone with ready values.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.transfer;

import com.bradara.gaminghub.eurofantasy.business.data.PreferenceManager;
import com.bradara.gaminghub.eurofantasy.business.domain.analytics.Track;
import com.bradara.gaminghub.eurofantasy.business.domain.teammanger.TeamManager;
import com.bradara.gaminghub.eurofantasy.framework.di.qualifier.ManageTeamManager;
import com.bradara.gaminghub.eurofantasy.framework.ui.BudgetTooltipMessageUtils;
import com.bradara.gaminghub.eurofantasy.framework.ui.common.SystemInsetAwareFragment_MembersInjector;
import com.bradara.gaminghub.eurofantasy.framework.ui.pitchfilter.PitchFilterPopupHelper;
import com.bradara.gaminghub.eurofantasy.framework.ui.team.BottomPopupMessage;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class TransferTeamFragment_MembersInjector implements MembersInjector<TransferTeamFragment> {
  /**
   * Feeds prefManager through SystemInsetAwareFragment_MembersInjector; it is a separate provider
   * from preferenceManagerProvider, although both supply PreferenceManager.
   */
  private final Provider<PreferenceManager> prefManagerProvider;

  private final Provider<BottomPopupMessage> bottomPopupMessageProvider;

  private final Provider<BudgetTooltipMessageUtils> budgetTooltipMessageUtilsProvider;

  /**
   * Feeds TransferTeamFragment.preferenceManager; whether it yields the same object as
   * prefManagerProvider depends on the bindings passed in.
   */
  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<Track> trackProvider;

  private final Provider<PitchFilterPopupHelper> pitchFilterPopupHelperProvider;

  private final Provider<TeamManager> teamManagerProvider;

  public TransferTeamFragment_MembersInjector(Provider<PreferenceManager> prefManagerProvider,
      Provider<BottomPopupMessage> bottomPopupMessageProvider,
      Provider<BudgetTooltipMessageUtils> budgetTooltipMessageUtilsProvider,
      Provider<PreferenceManager> preferenceManagerProvider, Provider<Track> trackProvider,
      Provider<PitchFilterPopupHelper> pitchFilterPopupHelperProvider,
      Provider<TeamManager> teamManagerProvider) {
    this.prefManagerProvider = prefManagerProvider;
    this.bottomPopupMessageProvider = bottomPopupMessageProvider;
    this.budgetTooltipMessageUtilsProvider = budgetTooltipMessageUtilsProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.trackProvider = trackProvider;
    this.pitchFilterPopupHelperProvider = pitchFilterPopupHelperProvider;
    this.teamManagerProvider = teamManagerProvider;
  }

  /**
   * Argument order must match the constructor. The two PreferenceManager providers share a type,
   * so swapping them would still compile while feeding each field from the other provider.
   */
  public static MembersInjector<TransferTeamFragment> create(
      Provider<PreferenceManager> prefManagerProvider,
      Provider<BottomPopupMessage> bottomPopupMessageProvider,
      Provider<BudgetTooltipMessageUtils> budgetTooltipMessageUtilsProvider,
      Provider<PreferenceManager> preferenceManagerProvider, Provider<Track> trackProvider,
      Provider<PitchFilterPopupHelper> pitchFilterPopupHelperProvider,
      Provider<TeamManager> teamManagerProvider) {
    return new TransferTeamFragment_MembersInjector(prefManagerProvider, bottomPopupMessageProvider, budgetTooltipMessageUtilsProvider, preferenceManagerProvider, trackProvider, pitchFilterPopupHelperProvider, teamManagerProvider);
  }

  @Override
  public void injectMembers(TransferTeamFragment instance) {
    // prefManager is written through SystemInsetAwareFragment's injector rather than a setter of
    // this class, before the fragment's own fields.
    SystemInsetAwareFragment_MembersInjector.injectPrefManager(instance, prefManagerProvider.get());
    // Each provider is asked once per injectMembers call, so every injected fragment triggers its
    // own lookups.
    injectBottomPopupMessage(instance, bottomPopupMessageProvider.get());
    injectBudgetTooltipMessageUtils(instance, budgetTooltipMessageUtilsProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectTrack(instance, trackProvider.get());
    injectPitchFilterPopupHelper(instance, pitchFilterPopupHelperProvider.get());
    injectTeamManager(instance, teamManagerProvider.get());
  }

  /**
   * The signature string names the exact field written; it has to follow the field if that is
   * renamed.
   */
  @InjectedFieldSignature("com.bradara.gaminghub.eurofantasy.framework.ui.transfer.TransferTeamFragment.bottomPopupMessage")
  public static void injectBottomPopupMessage(TransferTeamFragment instance,
      BottomPopupMessage bottomPopupMessage) {
    // Plain field assignment from this package, so the target field cannot be private.
    instance.bottomPopupMessage = bottomPopupMessage;
  }

  @InjectedFieldSignature("com.bradara.gaminghub.eurofantasy.framework.ui.transfer.TransferTeamFragment.budgetTooltipMessageUtils")
  public static void injectBudgetTooltipMessageUtils(TransferTeamFragment instance,
      BudgetTooltipMessageUtils budgetTooltipMessageUtils) {
    instance.budgetTooltipMessageUtils = budgetTooltipMessageUtils;
  }

  @InjectedFieldSignature("com.bradara.gaminghub.eurofantasy.framework.ui.transfer.TransferTeamFragment.preferenceManager")
  public static void injectPreferenceManager(TransferTeamFragment instance,
      PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  @InjectedFieldSignature("com.bradara.gaminghub.eurofantasy.framework.ui.transfer.TransferTeamFragment.track")
  public static void injectTrack(TransferTeamFragment instance, Track track) {
    // Like every setter here, it writes whatever it receives, null included, with no check.
    instance.track = track;
  }

  @InjectedFieldSignature("com.bradara.gaminghub.eurofantasy.framework.ui.transfer.TransferTeamFragment.pitchFilterPopupHelper")
  public static void injectPitchFilterPopupHelper(TransferTeamFragment instance,
      PitchFilterPopupHelper pitchFilterPopupHelper) {
    instance.pitchFilterPopupHelper = pitchFilterPopupHelper;
  }

  @ManageTeamManager
  @InjectedFieldSignature("com.bradara.gaminghub.eurofantasy.framework.ui.transfer.TransferTeamFragment.teamManager")
  public static void injectTeamManager(TransferTeamFragment instance, TeamManager teamManager) {
    instance.teamManager = teamManager;
  }
}
