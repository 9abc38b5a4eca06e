/*
 * Sets the dependency fields of a CaptainSelectionFragment from seven providers. The constructor
 * or create stores the providers, and injectMembers then takes one value from each and passes it
 * to a static setter that writes the matching field on the fragment. The preference manager is
 * written through SystemInsetAwareFragment's own injector. The other six fields have public
 * setters here, which can also be called alone to set a single field. The only state kept is the
 * providers, so one injector can serve many fragments.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team.captain_selection;

import com.bradara.gaminghub.eurofantasy.business.Store;
import com.bradara.gaminghub.eurofantasy.business.data.PreferenceManager;
import com.bradara.gaminghub.eurofantasy.business.domain.analytics.Track;
import com.bradara.gaminghub.eurofantasy.framework.helper.ads.AdViewHelper;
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
public final class CaptainSelectionFragment_MembersInjector implements MembersInjector<CaptainSelectionFragment> {
  // One provider per injected field. Each is read only in injectMembers, so its get() runs once
  // for every fragment injected.
  private final Provider<PreferenceManager> prefManagerProvider;

  private final Provider<AdViewHelper> adViewHelperProvider;

  private final Provider<Track> trackProvider;

  private final Provider<BottomPopupMessage> bottomPopupMessageProvider;

  private final Provider<Store> storeProvider;

  private final Provider<PlayerViewTextFormatter> playerViewTextFormatterProvider;

  private final Provider<PitchFilterPopupHelper> pitchFilterPopupHelperProvider;

  // Stores the providers as given, with no null checks, so a null provider only fails later, when
  // injectMembers calls get() on it.
  public CaptainSelectionFragment_MembersInjector(Provider<PreferenceManager> prefManagerProvider,
      Provider<AdViewHelper> adViewHelperProvider, Provider<Track> trackProvider,
      Provider<BottomPopupMessage> bottomPopupMessageProvider, Provider<Store> storeProvider,
      Provider<PlayerViewTextFormatter> playerViewTextFormatterProvider,
      Provider<PitchFilterPopupHelper> pitchFilterPopupHelperProvider) {
    this.prefManagerProvider = prefManagerProvider;
    this.adViewHelperProvider = adViewHelperProvider;
    this.trackProvider = trackProvider;
    this.bottomPopupMessageProvider = bottomPopupMessageProvider;
    this.storeProvider = storeProvider;
    this.playerViewTextFormatterProvider = playerViewTextFormatterProvider;
    this.pitchFilterPopupHelperProvider = pitchFilterPopupHelperProvider;
  }

  // Static factory that passes the seven providers to the constructor in the same order.
  public static MembersInjector<CaptainSelectionFragment> create(
      Provider<PreferenceManager> prefManagerProvider, Provider<AdViewHelper> adViewHelperProvider,
      Provider<Track> trackProvider, Provider<BottomPopupMessage> bottomPopupMessageProvider,
      Provider<Store> storeProvider, Provider<PlayerViewTextFormatter> playerViewTextFormatterProvider,
      Provider<PitchFilterPopupHelper> pitchFilterPopupHelperProvider) {
    return new CaptainSelectionFragment_MembersInjector(prefManagerProvider, adViewHelperProvider, trackProvider, bottomPopupMessageProvider, storeProvider, playerViewTextFormatterProvider, pitchFilterPopupHelperProvider);
  }

  // Each value is fetched at injection time by calling get(). If a provider throws, the fields
  // after it stay unset and the exception reaches the caller.
  @Override
  public void injectMembers(CaptainSelectionFragment instance) {
    // prefManager is set through the SystemInsetAwareFragment setter, not one declared here, and
    // it is written before this class's own fields, which follow in declaration order.
    SystemInsetAwareFragment_MembersInjector.injectPrefManager(instance, prefManagerProvider.get());
    injectAdViewHelper(instance, adViewHelperProvider.get());
    injectTrack(instance, trackProvider.get());
    injectBottomPopupMessage(instance, bottomPopupMessageProvider.get());
    injectStore(instance, storeProvider.get());
    injectPlayerViewTextFormatter(instance, playerViewTextFormatterProvider.get());
    injectPitchFilterPopupHelper(instance, pitchFilterPopupHelperProvider.get());
  }

  // Each setter assigns the field directly, so the field must stay visible to this package. The
  // annotation names the field that the setter writes.
  @InjectedFieldSignature("com.bradara.gaminghub.eurofantasy.framework.ui.team.captain_selection.CaptainSelectionFragment.adViewHelper")
  public static void injectAdViewHelper(CaptainSelectionFragment instance,
      AdViewHelper adViewHelper) {
    instance.adViewHelper = adViewHelper;
  }

  @InjectedFieldSignature("com.bradara.gaminghub.eurofantasy.framework.ui.team.captain_selection.CaptainSelectionFragment.track")
  public static void injectTrack(CaptainSelectionFragment instance, Track track) {
    instance.track = track;
  }

  @InjectedFieldSignature("com.bradara.gaminghub.eurofantasy.framework.ui.team.captain_selection.CaptainSelectionFragment.bottomPopupMessage")
  public static void injectBottomPopupMessage(CaptainSelectionFragment instance,
      BottomPopupMessage bottomPopupMessage) {
    instance.bottomPopupMessage = bottomPopupMessage;
  }

  @InjectedFieldSignature("com.bradara.gaminghub.eurofantasy.framework.ui.team.captain_selection.CaptainSelectionFragment.store")
  public static void injectStore(CaptainSelectionFragment instance, Store store) {
    instance.store = store;
  }

  @InjectedFieldSignature("com.bradara.gaminghub.eurofantasy.framework.ui.team.captain_selection.CaptainSelectionFragment.playerViewTextFormatter")
  public static void injectPlayerViewTextFormatter(CaptainSelectionFragment instance,
      PlayerViewTextFormatter playerViewTextFormatter) {
    instance.playerViewTextFormatter = playerViewTextFormatter;
  }

  @InjectedFieldSignature("com.bradara.gaminghub.eurofantasy.framework.ui.team.captain_selection.CaptainSelectionFragment.pitchFilterPopupHelper")
  public static void injectPitchFilterPopupHelper(CaptainSelectionFragment instance,
      PitchFilterPopupHelper pitchFilterPopupHelper) {
    instance.pitchFilterPopupHelper = pitchFilterPopupHelper;
  }
}
