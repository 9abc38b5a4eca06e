/*
 * Fills the seven injected fields of a SquadSelectionFragment from providers handed in at
 * construction. injectMembers calls get() once on each provider per run. It sets the superclass
 * preference field through SystemInsetAwareFragment_MembersInjector first, then the fragment's own
 * track, bottomPopupMessage, pitchFilterPopupHelper, store, playerViewTextFormatter and
 * teamManager fields. Each of those goes through a static setter that assigns the field directly.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team.squad;

import com.bradara.gaminghub.eurofantasy.business.Store;
import com.bradara.gaminghub.eurofantasy.business.data.PreferenceManager;
import com.bradara.gaminghub.eurofantasy.business.domain.analytics.Track;
import com.bradara.gaminghub.eurofantasy.business.domain.teammanger.TeamManager;
import com.bradara.gaminghub.eurofantasy.framework.di.qualifier.CreateTeamManager;
import com.bradara.gaminghub.eurofantasy.framework.ui.common.SystemInsetAwareFragment_MembersInjector;
import com.bradara.gaminghub.eurofantasy.framework.ui.pitchfilter.PitchFilterPopupHelper;
import com.bradara.gaminghub.eurofantasy.framework.ui.team.BottomPopupMessage;
import com.bradara.gaminghub.eurofantasy.framework.view.team.PlayerViewTextFormatter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SquadSelectionFragment_MembersInjector implements MembersInjector<SquadSelectionFragment> {
  // Feeds only the superclass preference field through SystemInsetAwareFragment_MembersInjector.
  // This fragment has no PreferenceManager field of its own to fill.
  private final Provider<PreferenceManager> prefManagerProvider;

  private final Provider<Track> trackProvider;

  private final Provider<BottomPopupMessage> bottomPopupMessageProvider;

  private final Provider<PitchFilterPopupHelper> pitchFilterPopupHelperProvider;

  private final Provider<Store> storeProvider;

  private final Provider<PlayerViewTextFormatter> playerViewTextFormatterProvider;

  // Must supply the TeamManager bound under the @CreateTeamManager qualifier that the teamManager
  // setter carries.
  private final Provider<TeamManager> teamManagerProvider;

  public SquadSelectionFragment_MembersInjector(Provider<PreferenceManager> prefManagerProvider,
      Provider<Track> trackProvider, Provider<BottomPopupMessage> bottomPopupMessageProvider,
      Provider<PitchFilterPopupHelper> pitchFilterPopupHelperProvider,
      Provider<Store> storeProvider, Provider<PlayerViewTextFormatter> playerViewTextFormatterProvider,
      Provider<TeamManager> teamManagerProvider) {
    this.prefManagerProvider = prefManagerProvider;
    this.trackProvider = trackProvider;
    this.bottomPopupMessageProvider = bottomPopupMessageProvider;
    this.pitchFilterPopupHelperProvider = pitchFilterPopupHelperProvider;
    this.storeProvider = storeProvider;
    this.playerViewTextFormatterProvider = playerViewTextFormatterProvider;
    this.teamManagerProvider = teamManagerProvider;
  }

  // Passes the seven providers straight to the constructor in the same order. Two providers of the
  // same type would not be caught if swapped, but here every parameter has a distinct type.
  public static MembersInjector<SquadSelectionFragment> create(
      Provider<PreferenceManager> prefManagerProvider, Provider<Track> trackProvider,
      Provider<BottomPopupMessage> bottomPopupMessageProvider,
      Provider<PitchFilterPopupHelper> pitchFilterPopupHelperProvider,
      Provider<Store> storeProvider, Provider<PlayerViewTextFormatter> playerViewTextFormatterProvider,
      Provider<TeamManager> teamManagerProvider) {
    return new SquadSelectionFragment_MembersInjector(prefManagerProvider, trackProvider, bottomPopupMessageProvider, pitchFilterPopupHelperProvider, storeProvider, playerViewTextFormatterProvider, teamManagerProvider);
  }

  // Superclass field first, then the fragment's own fields in declaration order. An exception from
  // any get() ends the run and leaves the fields after it unset.
  @Override
  public void injectMembers(SquadSelectionFragment instance) {
    SystemInsetAwareFragment_MembersInjector.injectPrefManager(instance, prefManagerProvider.get());
    injectTrack(instance, trackProvider.get());
    injectBottomPopupMessage(instance, bottomPopupMessageProvider.get());
    injectPitchFilterPopupHelper(instance, pitchFilterPopupHelperProvider.get());
    injectStore(instance, storeProvider.get());
    injectPlayerViewTextFormatter(instance, playerViewTextFormatterProvider.get());
    injectTeamManager(instance, teamManagerProvider.get());
  }

  // These setters write the fields directly, so the fields must be accessible from this package.
  // No null check is made, and the setters can be called on their own to set one field.
  @InjectedFieldSignature("com.bradara.gaminghub.eurofantasy.framework.ui.team.squad.SquadSelectionFragment.track")
  public static void injectTrack(SquadSelectionFragment instance, Track track) {
    instance.track = track;
  }

  @InjectedFieldSignature("com.bradara.gaminghub.eurofantasy.framework.ui.team.squad.SquadSelectionFragment.bottomPopupMessage")
  public static void injectBottomPopupMessage(SquadSelectionFragment instance,
      BottomPopupMessage bottomPopupMessage) {
    instance.bottomPopupMessage = bottomPopupMessage;
  }

  @InjectedFieldSignature("com.bradara.gaminghub.eurofantasy.framework.ui.team.squad.SquadSelectionFragment.pitchFilterPopupHelper")
  public static void injectPitchFilterPopupHelper(SquadSelectionFragment instance,
      PitchFilterPopupHelper pitchFilterPopupHelper) {
    instance.pitchFilterPopupHelper = pitchFilterPopupHelper;
  }

  @InjectedFieldSignature("com.bradara.gaminghub.eurofantasy.framework.ui.team.squad.SquadSelectionFragment.store")
  public static void injectStore(SquadSelectionFragment instance, Store store) {
    instance.store = store;
  }

  @InjectedFieldSignature("com.bradara.gaminghub.eurofantasy.framework.ui.team.squad.SquadSelectionFragment.playerViewTextFormatter")
  public static void injectPlayerViewTextFormatter(SquadSelectionFragment instance,
      PlayerViewTextFormatter playerViewTextFormatter) {
    instance.playerViewTextFormatter = playerViewTextFormatter;
  }

  // The @CreateTeamManager qualifier marks which TeamManager binding this field wants. The
  // teamManagerProvider passed to create must therefore come from that qualified binding and not
  // an unqualified one.
  @CreateTeamManager
  @InjectedFieldSignature("com.bradara.gaminghub.eurofantasy.framework.ui.team.squad.SquadSelectionFragment.teamManager")
  public static void injectTeamManager(SquadSelectionFragment instance, TeamManager teamManager) {
    instance.teamManager = teamManager;
  }
}
