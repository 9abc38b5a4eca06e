/*
 * Supplies TrackMatchDayScreenHelper instances: get takes an Activity and a Track from their
 * providers on each call and passes them to newInstance, the one place the helper's constructor is
 * called.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.matches;

import android.app.Activity;

import com.bradara.gaminghub.eurofantasy.business.domain.analytics.Track;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TrackMatchDayScreenHelper_Factory implements Factory<TrackMatchDayScreenHelper> {
  /**
   * Because this factory needs an Activity provider, it can only be used where the graph can
   * supply an Activity.
   */
  private final Provider<Activity> activityProvider;

  private final Provider<Track> trackProvider;

  public TrackMatchDayScreenHelper_Factory(Provider<Activity> activityProvider,
      Provider<Track> trackProvider) {
    this.activityProvider = activityProvider;
    this.trackProvider = trackProvider;
  }

  @Override
  public TrackMatchDayScreenHelper get() {
    // Both values are fetched anew on each call, so a helper built later gets whatever Activity
    // the provider returns at that time.
    return newInstance(activityProvider.get(), trackProvider.get());
  }

  public static TrackMatchDayScreenHelper_Factory create(Provider<Activity> activityProvider,
      Provider<Track> trackProvider) {
    return new TrackMatchDayScreenHelper_Factory(activityProvider, trackProvider);
  }

  public static TrackMatchDayScreenHelper newInstance(Activity activity, Track track) {
    return new TrackMatchDayScreenHelper(activity, track);
  }
}
