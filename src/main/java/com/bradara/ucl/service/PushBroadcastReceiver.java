/*
 * Filters incoming pushes before the Parse receiver's default handling: a message that carries a
 * match id is dropped when the user has chosen to suppress match notifications.
 */
package com.bradara.ucl.service;

import android.content.Context;
import android.content.Intent;

import com.parse.ParsePushBroadcastReceiver;
import com.bradara.ucl.helper.Preferences;
import com.bradara.ucl.ui.notifications.ParseDataObject;

public class PushBroadcastReceiver extends ParsePushBroadcastReceiver {
    @Override
    protected void onPushReceive(Context context, Intent intent) {
        //Do not show match notifications
        ParseDataObject msg = ParseDataObject.parse(context, intent);
        // Messages without a match id always pass through, whatever the preference is.
        if (msg.getMatchId() == null || !Preferences.getSuppressMatchNotifications(context)) {
            super.onPushReceive(context, intent);
        }
    }
}
