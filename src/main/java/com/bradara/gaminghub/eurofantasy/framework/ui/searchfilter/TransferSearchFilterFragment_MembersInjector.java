/*
 * Injects the fields of TransferSearchFilterFragment from four providers. The constructor or
 * create() stores the providers, and injectMembers() resolves each in turn and assigns the result.
 * The preference manager goes through the SystemInsetAwareFragment injector's helper; the static
 * helpers here assign the track, popup message and team manager fields directly, so those fields
 * must be visible from this package.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.searchfilter;

import com.bradara.gaminghub.eurofantasy.business.data.PreferenceManager;
import com.bradara.gaminghub.eurofantasy.business.domain.analytics.Track;
import com.bradara.gaminghub.eurofantasy.business.domain.teammanger.TeamManager;
import com.bradara.gaminghub.eurofantasy.framework.di.qualifier.ManageTeamManager;
import com.bradara.gaminghub.eurofantasy.framework.ui.common.SystemInsetAwareFragment_MembersInjector;
import com.bradara.gaminghub.eurofantasy.framework.ui.team.BottomPopupMessage;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TransferSearchFilterFragment_MembersInjector implements MembersInjector<TransferSearchFilterFragment> {
  // Resolved on each injectMembers() call; the value goes to a field set through another class's
  // injector.
  private final Provider<PreferenceManager> prefManagerProvider;

  private final Provider<Track> trackProvider;

  private final Provider<BottomPopupMessage> bottomPopupMessageProvider;

  // Bound under the ManageTeamManager qualifier, so it supplies that qualified TeamManager rather
  // than an unqualified one.
  private final Provider<TeamManager> teamManagerProvider;

  public TransferSearchFilterFragment_MembersInjector(Provider<PreferenceManager> prefManagerProvider,
      Provider<Track> trackProvider, Provider<BottomPopupMessage> bottomPopupMessageProvider,
      Provider<TeamManager> teamManagerProvider) {
    this.prefManagerProvider = prefManagerProvider;
    this.trackProvider = trackProvider;
    this.bottomPopupMessageProvider = bottomPopupMessageProvider;
    this.teamManagerProvider = teamManagerProvider;
  }

  public static MembersInjector<TransferSearchFilterFragment> create(
      Provider<PreferenceManager> prefManagerProvider, Provider<Track> trackProvider,
      Provider<BottomPopupMessage> bottomPopupMessageProvider,
      Provider<TeamManager> teamManagerProvider) {
    return new TransferSearchFilterFragment_MembersInjector(prefManagerProvider, trackProvider, bottomPopupMessageProvider, teamManagerProvider);
  }

  @Override
  public void injectMembers(TransferSearchFilterFragment instance) {
    // The preference manager is assigned first through the SystemInsetAwareFragment injector's
    // helper, then the fields set by this class follow in declaration order.
    SystemInsetAwareFragment_MembersInjector.injectPrefManager(instance, prefManagerProvider.get());
    injectTrack(instance, trackProvider.get());
    injectBottomPopupMessage(instance, bottomPopupMessageProvider.get());
    injectTeamManager(instance, teamManagerProvider.get());
  }

  @InjectedFieldSignature("com.bradara.gaminghub.eurofantasy.framework.ui.searchfilter.TransferSearchFilterFragment.track")
  public static void injectTrack(TransferSearchFilterFragment instance, Track track) {
    instance.track = track;
  }

  @InjectedFieldSignature("com.bradara.gaminghub.eurofantasy.framework.ui.searchfilter.TransferSearchFilterFragment.bottomPopupMessage")
  public static void injectBottomPopupMessage(TransferSearchFilterFragment instance,
      BottomPopupMessage bottomPopupMessage) {
    instance.bottomPopupMessage = bottomPopupMessage;
  }

  @InjectedFieldSignature("com.bradara.gaminghub.eurofantasy.framework.ui.searchfilter.TransferSearchFilterFragment.teamManager")
  @ManageTeamManager
  public static void injectTeamManager(TransferSearchFilterFragment instance, TeamManager teamManager) {
    instance.teamManager = teamManager;
  }
}
