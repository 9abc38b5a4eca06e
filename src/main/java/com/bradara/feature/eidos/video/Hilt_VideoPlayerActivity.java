/*
 * Injects the video player activity once and supplies its Dagger component and ViewModel factory.
 * The constructor registers a context-available listener that, on its first run, casts
 * generatedComponent() to VideoPlayerActivity_GeneratedInjector and injects this activity.
 * generatedComponent lazily builds a single ActivityComponentManager and delegates to it.
 * getDefaultViewModelProviderFactory wraps the superclass factory using this activity.
 */
package com.bradara.feature.eidos.video;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.bradara.android.videoplayer.ui.ContinuousPlayerActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_VideoPlayerActivity extends ContinuousPlayerActivity implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager activityComponentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_VideoPlayerActivity() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public final void onContextAvailable(Context context) {
        Hilt_VideoPlayerActivity activity = Hilt_VideoPlayerActivity.this;
        if (!activity.injected) {
          activity.injected = true;
          ((VideoPlayerActivity_GeneratedInjector) activity.generatedComponent()).inject((VideoPlayerActivity) activity);
        }
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile field lets the unlocked check see a fully built
    // manager. The second check inside the lock stops two threads from each creating one.
    if (activityComponentManager == null) {
      synchronized (componentManagerLock) {
        if (activityComponentManager == null) {
          activityComponentManager = new ActivityComponentManager(this);
        }
      }
    }
    return activityComponentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
