/*
 * Sets the dependency fields of a Playing11Fragment from seven providers. The constructor or
 * create keeps the providers, and injectMembers takes one value from each and hands it to a static
 * setter that assigns the field. The preference manager goes through SystemInsetAwareFragment's
 * injector, while the six others have setters here that can also be called alone. The TeamManager
 * setter carries the CreateTeamManager qualifier, so that binding is the one expected. Apart from
 * the providers no state is kept, so one injector can serve any number of fragments.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team.eleven;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class Playing11Fragment_MembersInjector implements MembersInjector<Playing11Fragment> {
  // Each provider is read only in injectMembers, with one get() per field per fragment injected.
  private final Provider<PreferenceManager> prefManagerProvider;

  private final Provider<Track> trackProvider;

  private final Provider<BottomPopupMessage> bottomPopupMessageProvider;

  private final Provider<Store> storeProvider;

  private final Provider<PlayerViewTextFormatter> playerViewTextFormatterProvider;

  private final Provider<PitchFilterPopupHelper> pitchFilterPopupHelperProvider;

  private final Provider<TeamManager> teamManagerProvider;

  // Keeps the providers without checking them; a null provider fails only when injectMembers calls
  // get() on it.
  public Playing11Fragment_MembersInjector(Provider<PreferenceManager> prefManagerProvider,
      Provider<Track> trackProvider, Provider<BottomPopupMessage> bottomPopupMessageProvider,
      Provider<Store> storeProvider, Provider<PlayerViewTextFormatter> playerViewTextFormatterProvider,
      Provider<PitchFilterPopupHelper> pitchFilterPopupHelperProvider,
      Provider<TeamManager> teamManagerProvider) {
    this.prefManagerProvider = prefManagerProvider;
    this.trackProvider = trackProvider;
    this.bottomPopupMessageProvider = bottomPopupMessageProvider;
    this.storeProvider = storeProvider;
    this.playerViewTextFormatterProvider = playerViewTextFormatterProvider;
    this.pitchFilterPopupHelperProvider = pitchFilterPopupHelperProvider;
    this.teamManagerProvider = teamManagerProvider;
  }

  // Static factory that hands the seven providers to the constructor in the same order.
  public static MembersInjector<Playing11Fragment> create(
      Provider<PreferenceManager> prefManagerProvider, Provider<Track> trackProvider,
      Provider<BottomPopupMessage> bottomPopupMessageProvider, Provider<Store> storeProvider,
      Provider<PlayerViewTextFormatter> playerViewTextFormatterProvider,
      Provider<PitchFilterPopupHelper> pitchFilterPopupHelperProvider,
      Provider<TeamManager> teamManagerProvider) {
    return new Playing11Fragment_MembersInjector(prefManagerProvider, trackProvider, bottomPopupMessageProvider, storeProvider, playerViewTextFormatterProvider, pitchFilterPopupHelperProvider, teamManagerProvider);
  }

  // The inherited preference manager is written first, then this class's fields in declaration
  // order, ending with teamManager. If a get() call throws, the remaining fields stay unset.
  @Override
  public void injectMembers(Playing11Fragment instance) {
    SystemInsetAwareFragment_MembersInjector.injectPrefManager(instance, prefManagerProvider.get());
    injectTrack(instance, trackProvider.get());
    injectBottomPopupMessage(instance, bottomPopupMessageProvider.get());
    injectStore(instance, storeProvider.get());
    injectPlayerViewTextFormatter(instance, playerViewTextFormatterProvider.get());
    injectPitchFilterPopupHelper(instance, pitchFilterPopupHelperProvider.get());
    injectTeamManager(instance, teamManagerProvider.get());
  }

  // Each setter writes its field directly, so the field must stay visible to this package. The
  // annotation records which field is written.
  @InjectedFieldSignature("com.bradara.gaminghub.eurofantasy.framework.ui.team.eleven.Playing11Fragment.track")
  public static void injectTrack(Playing11Fragment instance, Track track) {
    instance.track = track;
  }

  @InjectedFieldSignature("com.bradara.gaminghub.eurofantasy.framework.ui.team.eleven.Playing11Fragment.bottomPopupMessage")
  public static void injectBottomPopupMessage(Playing11Fragment instance,
      BottomPopupMessage bottomPopupMessage) {
    instance.bottomPopupMessage = bottomPopupMessage;
  }

  @InjectedFieldSignature("com.bradara.gaminghub.eurofantasy.framework.ui.team.eleven.Playing11Fragment.store")
  public static void injectStore(Playing11Fragment instance, Store store) {
    instance.store = store;
  }

  @InjectedFieldSignature("com.bradara.gaminghub.eurofantasy.framework.ui.team.eleven.Playing11Fragment.playerViewTextFormatter")
  public static void injectPlayerViewTextFormatter(Playing11Fragment instance,
      PlayerViewTextFormatter playerViewTextFormatter) {
    instance.playerViewTextFormatter = playerViewTextFormatter;
  }

  @InjectedFieldSignature("com.bradara.gaminghub.eurofantasy.framework.ui.team.eleven.Playing11Fragment.pitchFilterPopupHelper")
  public static void injectPitchFilterPopupHelper(Playing11Fragment instance,
      PitchFilterPopupHelper pitchFilterPopupHelper) {
    instance.pitchFilterPopupHelper = pitchFilterPopupHelper;
  }

  // CreateTeamManager marks that the TeamManager bound under that qualifier is the one wanted, so
  // the provider passed to create must supply that binding.
  @InjectedFieldSignature("com.bradara.gaminghub.eurofantasy.framework.ui.team.eleven.Playing11Fragment.teamManager")
  @CreateTeamManager
  public static void injectTeamManager(Playing11Fragment instance, TeamManager teamManager) {
    instance.teamManager = teamManager;
  }
}
