/*
 * Fills the injectable fields of a SubstituteTeamFragment from seven providers. injectMembers sets
 * the field inherited from the inset-aware base fragment first, then this class's own fields. A
 * provider is asked for a value once per field on each injection, so scoping decides whether
 * instances are shared.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.subs;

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
public final class SubstituteTeamFragment_MembersInjector implements MembersInjector<SubstituteTeamFragment> {
  /**
   * Feeds the superclass prefManager field, which is set through
   * SystemInsetAwareFragment_MembersInjector rather than by this class.
   */
  private final Provider<PreferenceManager> prefManagerProvider;

  private final Provider<BudgetTooltipMessageUtils> budgetTooltipMessageUtilsProvider;

  /**
   * A second PreferenceManager provider for the fragment's own preferenceManager field; whether it
   * yields the same object as prefManagerProvider depends on how PreferenceManager is bound.
   */
  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<Track> trackProvider;

  private final Provider<PitchFilterPopupHelper> pitchFilterPopupHelperProvider;

  private final Provider<TeamManager> teamManagerProvider;

  private final Provider<BottomPopupMessage> bottomPopupMessageProvider;

  /**
   * Only stores the providers; no values are fetched until injectMembers runs.
   */
  public SubstituteTeamFragment_MembersInjector(Provider<PreferenceManager> prefManagerProvider,
      Provider<BudgetTooltipMessageUtils> budgetTooltipMessageUtilsProvider,
      Provider<PreferenceManager> preferenceManagerProvider, Provider<Track> trackProvider,
      Provider<PitchFilterPopupHelper> pitchFilterPopupHelperProvider,
      Provider<TeamManager> teamManagerProvider,
      Provider<BottomPopupMessage> bottomPopupMessageProvider) {
    this.prefManagerProvider = prefManagerProvider;
    this.budgetTooltipMessageUtilsProvider = budgetTooltipMessageUtilsProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.trackProvider = trackProvider;
    this.pitchFilterPopupHelperProvider = pitchFilterPopupHelperProvider;
    this.teamManagerProvider = teamManagerProvider;
    this.bottomPopupMessageProvider = bottomPopupMessageProvider;
  }

  /**
   * Static entry point that wraps the providers in a new injector; the argument order must match
   * the constructor.
   */
  public static MembersInjector<SubstituteTeamFragment> create(
      Provider<PreferenceManager> prefManagerProvider,
      Provider<BudgetTooltipMessageUtils> budgetTooltipMessageUtilsProvider,
      Provider<PreferenceManager> preferenceManagerProvider, Provider<Track> trackProvider,
      Provider<PitchFilterPopupHelper> pitchFilterPopupHelperProvider,
      Provider<TeamManager> teamManagerProvider,
      Provider<BottomPopupMessage> bottomPopupMessageProvider) {
    return new SubstituteTeamFragment_MembersInjector(prefManagerProvider, budgetTooltipMessageUtilsProvider, preferenceManagerProvider, trackProvider, pitchFilterPopupHelperProvider, teamManagerProvider, bottomPopupMessageProvider);
  }

  /**
   * Sets the superclass field before the fragment's own fields; the fragment must not be null,
   * because every setter dereferences it.
   */
  @Override
  public void injectMembers(SubstituteTeamFragment instance) {
    SystemInsetAwareFragment_MembersInjector.injectPrefManager(instance, prefManagerProvider.get());
    injectBudgetTooltipMessageUtils(instance, budgetTooltipMessageUtilsProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectTrack(instance, trackProvider.get());
    injectPitchFilterPopupHelper(instance, pitchFilterPopupHelperProvider.get());
    injectTeamManager(instance, teamManagerProvider.get());
    injectBottomPopupMessage(instance, bottomPopupMessageProvider.get());
  }

  /**
   * Static setters let other injectors set one field directly; the target field must not be
   * private for the assignment to compile.
   */
  @InjectedFieldSignature("com.bradara.gaminghub.eurofantasy.framework.ui.subs.SubstituteTeamFragment.budgetTooltipMessageUtils")
  public static void injectBudgetTooltipMessageUtils(SubstituteTeamFragment instance,
      BudgetTooltipMessageUtils budgetTooltipMessageUtils) {
    instance.budgetTooltipMessageUtils = budgetTooltipMessageUtils;
  }

  @InjectedFieldSignature("com.bradara.gaminghub.eurofantasy.framework.ui.subs.SubstituteTeamFragment.preferenceManager")
  public static void injectPreferenceManager(SubstituteTeamFragment instance,
      PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  @InjectedFieldSignature("com.bradara.gaminghub.eurofantasy.framework.ui.subs.SubstituteTeamFragment.track")
  public static void injectTrack(SubstituteTeamFragment instance, Track track) {
    instance.track = track;
  }

  @InjectedFieldSignature("com.bradara.gaminghub.eurofantasy.framework.ui.subs.SubstituteTeamFragment.pitchFilterPopupHelper")
  public static void injectPitchFilterPopupHelper(SubstituteTeamFragment instance,
      PitchFilterPopupHelper pitchFilterPopupHelper) {
    instance.pitchFilterPopupHelper = pitchFilterPopupHelper;
  }

  /**
   * The ManageTeamManager qualifier picks which TeamManager binding fills this field.
   */
  @InjectedFieldSignature("com.bradara.gaminghub.eurofantasy.framework.ui.subs.SubstituteTeamFragment.teamManager")
  @ManageTeamManager
  public static void injectTeamManager(SubstituteTeamFragment instance, TeamManager teamManager) {
    instance.teamManager = teamManager;
  }

  @InjectedFieldSignature("com.bradara.gaminghub.eurofantasy.framework.ui.subs.SubstituteTeamFragment.bottomPopupMessage")
  public static void injectBottomPopupMessage(SubstituteTeamFragment instance,
      BottomPopupMessage bottomPopupMessage) {
    instance.bottomPopupMessage = bottomPopupMessage;
  }
}
