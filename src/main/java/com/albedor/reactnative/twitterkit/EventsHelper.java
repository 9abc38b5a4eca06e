/*
 * Sends an in-process broadcast whose action marks that the Twitter video player activity was
 * destroyed.
 */
package com.albedor.reactnative.twitterkit;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

public class EventsHelper {
    public static final String TWITTER_VIDEO_PLAYER_ACTIVITY_DESTROYED = "twitter_video_player_activity_destroyed";

    public static void sendTwitterVideoPlayerActivityDestroyedEvent(Context context) {
        // Receivers must register for this exact action string to hear the event; the intent
        // carries no extras.
        Intent intent = new Intent(TWITTER_VIDEO_PLAYER_ACTIVITY_DESTROYED);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }
}
