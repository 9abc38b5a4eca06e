/*
 * Exposes the core membership manager's login and identity queries to React Native JavaScript
 * under the bridge name "Membership". Each method fetches the manager from the global core
 * configuration at call time, so a missing manager is handled per call: it is logged, and promise
 * methods also reject with E_MEMBERSHIPMANAGER_DOES_NOT_EXIST. The constructor registers the
 * module for activity results. This lets the login screen opened by presentLogin be recognised by
 * its request code when it returns, and the manager's post-login handling then runs.
 */
package com.bradara.react.membership;

import android.app.Activity;
import android.content.Intent;

import com.facebook.react.bridge.ActivityEventListener;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.bridge.WritableNativeMap;
import com.bradara.android.core.base.UefaCoreConfiguration;
import com.bradara.android.core.helper.MembershipManager;
import com.bradara.react.logger.BridgeLogger;

class MembershipModule extends ReactContextBaseJavaModule implements ActivityEventListener {

    private static final String BRIDGE_NAME = "Membership";
    /**
     * Request code handed to the login screen and compared in onActivityResult; results carrying
     * any other request code are ignored by this module.
     */
    private static final int LOGIN_REQUEST_CODE = 65535;
    private static final String E_MEMBERSHIPMANAGER_DOES_NOT_EXIST = "E_MEMBERSHIPMANAGER_DOES_NOT_EXIST";
    private static final String MEMBERSHIPMANAGER_DOESN_T_EXIST = "MemberShipManager doesn't exist";

    private static final String CURRENT_ACTITIVY_IS_NULL = "currentActivity is null";
    private static final String IS_USER_LOGGED_IN = "isUserLoggedIn";
    private static final String EMAIL = "email";
    private static final String USER_ID = "userId";

    private final ReactApplicationContext reactContext;

    public MembershipModule(ReactApplicationContext reactContext) {
        super(reactContext);
        this.reactContext = reactContext;
        // Without this registration onActivityResult would never be called, and the post-login
        // step after presentLogin would not run.
        this.reactContext.addActivityEventListener(this);
    }

    @Override
    public String getName() {
        return BRIDGE_NAME;
    }

    @ReactMethod
    public void presentLogin(Boolean leadToProfilePage) {
        // The login screen must be started from a live activity; when none is current this is
        // null, and the call only logs an error without opening anything.
        Activity currentActivity = getCurrentActivity();
        MembershipManager memberShipManager = UefaCoreConfiguration.get().getMemberShipManager();
        if (memberShipManager != null) {
            if (currentActivity != null) {
                memberShipManager.presentLogin(currentActivity, leadToProfilePage, LOGIN_REQUEST_CODE);
            } else {
                BridgeLogger.error(reactContext, CURRENT_ACTITIVY_IS_NULL);
            }
        } else {
            BridgeLogger.error(reactContext, MEMBERSHIPMANAGER_DOESN_T_EXIST);
        }
    }

    /**
     * Resolves an empty map when nobody is logged in, and a map with userId, email and
     * isUserLoggedIn set to true otherwise. Callers should therefore check whether the
     * isUserLoggedIn key is present rather than expect it to be false.
     */
    @ReactMethod
    public void getIdentity(Promise promise) {
        MembershipManager memberShipManager = UefaCoreConfiguration.get().getMemberShipManager();
        WritableMap params = new WritableNativeMap();
        if (memberShipManager != null) {
            if (memberShipManager.isUserLoggedIn()) {
                params.putString(USER_ID, memberShipManager.getUserId());
                params.putString(EMAIL, memberShipManager.getUserEmail());
                params.putBoolean(IS_USER_LOGGED_IN, memberShipManager.isUserLoggedIn());
            }
            promise.resolve(params);
        } else {
            BridgeLogger.error(reactContext, MEMBERSHIPMANAGER_DOESN_T_EXIST);
            promise.reject(E_MEMBERSHIPMANAGER_DOES_NOT_EXIST, MEMBERSHIPMANAGER_DOESN_T_EXIST);
        }
    }

    /**
     * Unlike getIdentity, this resolves a plain boolean, so a logged-out user gives an explicit
     * false.
     */
    @ReactMethod
    public void isUserLoggedIn(Promise promise) {
        MembershipManager memberShipManager = UefaCoreConfiguration.get().getMemberShipManager();
        if (memberShipManager != null) {
            promise.resolve(memberShipManager.isUserLoggedIn());
        } else {
            BridgeLogger.error(reactContext, MEMBERSHIPMANAGER_DOESN_T_EXIST);
            promise.reject(E_MEMBERSHIPMANAGER_DOES_NOT_EXIST, MEMBERSHIPMANAGER_DOESN_T_EXIST);
        }

    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        if (requestCode == LOGIN_REQUEST_CODE) {
            MembershipManager memberShipManager = UefaCoreConfiguration.get().getMemberShipManager();
            if (memberShipManager != null) {
                // Login state is read back from the manager rather than from resultCode or data.
                // If the screen is closed without logging in, onUserLoggedIn is therefore skipped.
                if (memberShipManager.isUserLoggedIn()) {
                    memberShipManager.onUserLoggedIn(activity);
                } else {
                    BridgeLogger.error(reactContext, MEMBERSHIPMANAGER_DOESN_T_EXIST);
                }
            }
        }
    }

    /**
     * ActivityEventListener requires this method; new intents play no part in the login flow.
     */
    @Override
    public void onNewIntent(Intent intent) {

    }
}
