/*
 * Connects an activity to AudioStreamService. startStream stores the URL and listener, then either
 * starts and binds the service or plays right away on the one already connected.
 * onServiceConnected caches the service, registers this object for playback callbacks and plays
 * the stored URL, and those callbacks are relayed to the activity's listener. onStart and onStop
 * attach and detach the listener and the binding, and stopStream or onDestroy stop playback and
 * the service.
 */
package com.bradara.ucl.helper;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.media.AudioManager;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradara.ucl.service.AudioStreamService;

/**
 * Helper class to manage the Audio Stream
 */

public class AudioStreamManager implements ServiceConnection, AudioStreamService.OnPlaybackStateChangedListener {

    /**
     * Set once a binding is registered; guards unbindService against unbinding twice.
     */
    public boolean isServiceBound = false;

    @Nullable
    public String streamUrl;

    @Nullable
    public AudioStreamService streamService;

    @Nullable
    public AudioStreamService.OnPlaybackStateChangedListener listener;

    private void bindService(@NonNull Activity activity) {
        Intent serviceIntent = getStreamServiceIntent(activity);
        // Flags 0 means binding does not create the service, so onServiceConnected arrives only
        // once the service has been started; binding through the application context ties the
        // connection to the app rather than to this activity.
        if (activity.getApplicationContext().bindService(serviceIntent, this, 0)) {
            isServiceBound = true;
        }
    }

    @NonNull
    private Intent getStreamServiceIntent(@NonNull Activity activity) {
        return new Intent(activity, AudioStreamService.class);
    }

    private void startStreamService(@NonNull Activity activity) {
        // Starting is skipped when a service is already connected; startStream then plays on that
        // service directly.
        if (streamService == null) {
            Context context = activity.getApplicationContext();
            Intent intent = getStreamServiceIntent(activity);
            // From Android O, starting a service while the app may be in the background requires
            // startForegroundService.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(intent);
            } else {
                context.startService(intent);
            }
            this.bindService(activity);
        }
    }

    private void stopService(@NonNull Activity activity) {
        if (streamService != null) {
            Context context = activity.getApplicationContext();
            Intent serviceIntent = getStreamServiceIntent(activity);
            context.stopService(serviceIntent);
            // Clearing the URL prevents a later connection from replaying the previous stream.
            streamService = null;
            streamUrl = null;
        }
    }

    private void unbindService(@NonNull Activity activity) {
        if (isServiceBound) {
            Context context = activity.getApplicationContext();
            context.unbindService(this);
            isServiceBound = false;
        }
    }

    public boolean isPlaying() {
        // Loading counts as playing, so callers treat a buffering stream as active.
        return streamService != null && (streamService.isPlaying() || streamService.isLoading());
    }

    public void onDestroy(@NonNull Activity activity) {
        stopStream(activity);
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        isServiceBound = true;
        streamService = ((AudioStreamService.AudioStreamServiceBinder) service).getService();
        streamService.setListener(this);
        // Plays the URL stored by startStream once a freshly started service connects; if the
        // service is already playing, as when onStart rebinds, the stream is left running.
        if (!streamService.isPlaying()) {
            startStream();
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // Only the service reference is dropped; isServiceBound stays true so unbindService still
        // releases the binding later.
        streamService = null;
    }

    public void onStart(@NonNull Activity activity, @NonNull AudioStreamService.OnPlaybackStateChangedListener listener) {
        this.listener = listener;
        this.bindService(activity);
    }

    public void onStop(@NonNull Activity activity) {
        // The listener is cleared on both sides so playback callbacks stop reaching an activity
        // that is no longer visible.
        listener = null;
        if (streamService != null) {
            streamService.setListener(null);
        }
        unbindService(activity);
    }

    @Override
    public void playbackStateChanged(boolean isPlaying) {
        // listener is null between onStop and the next onStart or startStream, and callbacks in
        // that window are dropped.
        if (listener != null) {
            listener.playbackStateChanged(isPlaying);
        }
    }

    public void startStream(@NonNull Activity activity, @NonNull String streamUrl, @NonNull AudioStreamService.OnPlaybackStateChangedListener listener) {
        this.streamUrl = streamUrl;
        this.listener = listener;
        // With no connected service, playback begins later in onServiceConnected using the URL
        // just stored.
        if (streamService == null) {
            startStreamService(activity);
        } else {
            startStream();
        }
        // Makes the hardware volume keys control the music stream while this activity is in front.
        activity.setVolumeControlStream(AudioManager.STREAM_MUSIC);
    }

    public void stopStream(@NonNull Activity activity) {
        listener = null;
        if (streamService != null) {
            streamService.setListener(null);
            streamService.stopStream();
        }
        // Stopping the service is skipped when no service is connected, for example after
        // onServiceDisconnected.
        stopService(activity);
    }

    private void startStream() {
        // Returns quietly when there is no service yet or no URL to play.
        if (streamService == null || streamUrl == null || TextUtils.isEmpty(streamUrl)) {
            return;
        }
        streamService.setStreamUrl(streamUrl);
        streamService.playStream();
    }
}
