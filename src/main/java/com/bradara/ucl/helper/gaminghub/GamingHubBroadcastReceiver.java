/*
 * Turns local broadcasts that carry a gaming-hub action into login, registration, logout or
 * game-opening steps. MainActivity calls register, which keeps a weak reference to it and
 * subscribes through LocalBroadcastManager. It later calls unregister, which unsubscribes and
 * drops that reference. Requests that need the activity do nothing unless it is still reachable,
 * and a logged-in user asking to log in or register is sent to GamingHubHelper.authenticate
 * instead.
 */
package com.bradara.ucl.helper.gaminghub;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bradara.ucl.helper.idp.IdpHelper;
import com.bradara.ucl.helper.ueldailyfantasy.UELDailyFantasyOpener;
import com.bradara.ucl.ui.MainActivity;

import java.lang.ref.WeakReference;

import timber.log.Timber;

public class GamingHubBroadcastReceiver extends BroadcastReceiver {

    /**
     * Only intents with this action pass the filter and the check in onReceive; the actual request
     * travels in the ACTION_KEY extra.
     */
    private static final String ACTION_INTENT_NAME = "intent_gh_action";
    private static final String ACTION_KEY = "gh_action";
    private static final String EXTRA_GAME_ID = "gh_game_id";
    private static final String ACTION_OPEN_GAME_REQUEST = "ghOpenGameRequest";
    private static final String ACTION_LOGIN_REQUEST = "ghLoginRequest";
    private static final String ACTION_REGISTER_REQUEST = "ghRegisterRequest";
    private static final String ACTION_LOGOUT = "gh_action_logout";

    /**
     * Held weakly so the receiver does not keep a finished activity alive; it is null before
     * register and after unregister, and its referent can vanish, so each use rechecks get().
     */
    @Nullable
    public WeakReference<MainActivity> currentActivity;
    public final IntentFilter intentFilter = new IntentFilter(ACTION_INTENT_NAME);

    @Override
    public void onReceive(Context context, Intent intent) {
        Timber.v("onReceive: %s", intent);

        String action = intent.getAction();
        String ghAction = intent.getStringExtra(ACTION_KEY);
        String gameId = intent.getStringExtra(EXTRA_GAME_ID);

        // Drops any intent whose action differs or whose gh_action extra is null or empty, which
        // also keeps the string switch below from throwing on null.
        if (!(ACTION_INTENT_NAME.equals(action) && !TextUtils.isEmpty(ghAction))) {
            return;
        }

        switch (ghAction) {
            case ACTION_LOGIN_REQUEST:
                if (IdpHelper.isUserLoggedIn()) {
                    GamingHubHelper.authenticate();
                } else {
                    if (currentActivity != null && currentActivity.get() != null) {
                        GamingHubHelper.loginRequested(currentActivity.get());
                    }
                }
                break;

            case ACTION_REGISTER_REQUEST:
                if (IdpHelper.isUserLoggedIn()) {
                    GamingHubHelper.authenticate();
                } else {
                    if (currentActivity != null && currentActivity.get() != null) {
                        GamingHubHelper.registerRequested(currentActivity.get());
                    }
                }
                break;

            case ACTION_LOGOUT:
                // Logout needs a reachable activity as well as a logged-in user, so a logout
                // broadcast after unregister does nothing.
                if (currentActivity != null && currentActivity.get() != null && IdpHelper.isUserLoggedIn()) {
                    IdpHelper.logout();
                }
                break;

            case ACTION_OPEN_GAME_REQUEST:
                if (currentActivity != null && currentActivity.get() != null && !TextUtils.isEmpty(gameId)) {
                    MainActivity activity = currentActivity.get();
                    // For example, gh_game_id "ueldaily" starts UELDailyFantasyActivity; any other
                    // id is ignored.
                    switch (gameId) {
                        case UELDailyFantasyOpener.GAME_ID:
                            UELDailyFantasyOpener.openGame(activity);
                            break;
                    }
                }
                break;
        }
    }

    public void register(MainActivity activity) {
        // The activity is stored before subscribing, so the first delivered broadcast can already
        // reach it.
        this.currentActivity = new WeakReference<>(activity);
        LocalBroadcastManager.getInstance(activity).registerReceiver(this, intentFilter);
    }

    public void unregister(Context context) {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(this);
        // The null check lets unregister run before register, or twice, without failing.
        if (currentActivity != null) {
            currentActivity.clear();
            currentActivity = null;
        }
    }
}
