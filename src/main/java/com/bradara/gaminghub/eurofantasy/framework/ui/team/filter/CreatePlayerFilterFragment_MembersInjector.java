/*
 * Writes the dependencies of a CreatePlayerFilterFragment into its fields. The five providers are
 * captured at construction, either directly or through create(). injectMembers then pulls one
 * value from each provider and writes it through a static helper. The helpers are public and
 * static, so a single field can also be set on its own.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team.filter;

import com.bradara.gaminghub.eurofantasy.business.Store;
import com.bradara.gaminghub.eurofantasy.business.data.PreferenceManager;
import com.bradara.gaminghub.eurofantasy.business.domain.analytics.Track;
import com.bradara.gaminghub.eurofantasy.business.domain.teammanger.TeamManager;
import com.bradara.gaminghub.eurofantasy.framework.di.qualifier.CreateTeamManager;
import com.bradara.gaminghub.eurofantasy.framework.ui.common.SystemInsetAwareFragment_MembersInjector;
import com.bradara.gaminghub.eurofantasy.framework.view.team.PlayerViewTextFormatter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class CreatePlayerFilterFragment_MembersInjector implements MembersInjector<CreatePlayerFilterFragment> {
  /**
   * Each provider is asked for a value once per injectMembers call. Whether repeated calls return
   * a shared or a fresh object depends on how the binding is scoped, not on this class.
   */
  private final Provider<PreferenceManager> prefManagerProvider;

  private final Provider<PlayerViewTextFormatter> playerViewTextFormatterProvider;

  private final Provider<Store> storeProvider;

  private final Provider<TeamManager> teamManagerProvider;

  private final Provider<Track> trackProvider;

  public CreatePlayerFilterFragment_MembersInjector(
      Provider<PreferenceManager> prefManagerProvider,
      Provider<PlayerViewTextFormatter> playerViewTextFormatterProvider,
      Provider<Store> storeProvider, Provider<TeamManager> teamManagerProvider,
      Provider<Track> trackProvider) {
    this.prefManagerProvider = prefManagerProvider;
    this.playerViewTextFormatterProvider = playerViewTextFormatterProvider;
    this.storeProvider = storeProvider;
    this.teamManagerProvider = teamManagerProvider;
    this.trackProvider = trackProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor; it adds no logic, so either
   * can be used.
   */
  public static MembersInjector<CreatePlayerFilterFragment> create(
      Provider<PreferenceManager> prefManagerProvider,
      Provider<PlayerViewTextFormatter> playerViewTextFormatterProvider,
      Provider<Store> storeProvider, Provider<TeamManager> teamManagerProvider,
      Provider<Track> trackProvider) {
    return new CreatePlayerFilterFragment_MembersInjector(prefManagerProvider, playerViewTextFormatterProvider, storeProvider, teamManagerProvider, trackProvider);
  }

  @Override
  public void injectMembers(CreatePlayerFilterFragment instance) {
    // The preference manager is written through SystemInsetAwareFragment_MembersInjector, not
    // through a helper in this class, so that field is declared on a type outside this file.
    SystemInsetAwareFragment_MembersInjector.injectPrefManager(instance, prefManagerProvider.get());
    injectPlayerViewTextFormatter(instance, playerViewTextFormatterProvider.get());
    injectStore(instance, storeProvider.get());
    injectTeamManager(instance, teamManagerProvider.get());
    injectTrack(instance, trackProvider.get());
  }

  @InjectedFieldSignature("com.bradara.gaminghub.eurofantasy.framework.ui.team.filter.CreatePlayerFilterFragment.playerViewTextFormatter")
  public static void injectPlayerViewTextFormatter(
      CreatePlayerFilterFragment instance, PlayerViewTextFormatter playerViewTextFormatter) {
    // A direct field write from the same package. The target field therefore cannot be private,
    // and renaming it breaks this line at compile time.
    instance.playerViewTextFormatter = playerViewTextFormatter;
  }

  @InjectedFieldSignature("com.bradara.gaminghub.eurofantasy.framework.ui.team.filter.CreatePlayerFilterFragment.store")
  public static void injectStore(CreatePlayerFilterFragment instance, Store store) {
    instance.store = store;
  }

  @InjectedFieldSignature("com.bradara.gaminghub.eurofantasy.framework.ui.team.filter.CreatePlayerFilterFragment.teamManager")
  @CreateTeamManager
  public static void injectTeamManager(CreatePlayerFilterFragment instance, TeamManager teamManager) {
    instance.teamManager = teamManager;
  }

  @InjectedFieldSignature("com.bradara.gaminghub.eurofantasy.framework.ui.team.filter.CreatePlayerFilterFragment.track")
  public static void injectTrack(CreatePlayerFilterFragment instance, Track track) {
    instance.track = track;
  }
}
