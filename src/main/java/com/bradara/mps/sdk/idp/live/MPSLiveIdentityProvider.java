/*
 * Fulfils the identity-provider contract for Windows Live without any working sign-in:
 * performLogin reports an MPSIDPLoginFailException straight to the callback, and the other three
 * methods do nothing.
 */
package com.bradara.mps.sdk.idp.live;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.bradara.mps.sdk.callback.MPSResponseCallback;
import com.bradara.mps.sdk.exception.MPSIDPLoginFailException;
import com.bradara.mps.sdk.idp.MPSIDPUser;
import com.bradara.mps.sdk.idp.MPSIdentityProvider;

/**
 * Windows Live sign-in: the app carries no Windows Live SDK, so a sign-in attempt fails.
 */
public class MPSLiveIdentityProvider implements MPSIdentityProvider {

    @Override
    public void initialise(Context appContext) {
    }

    /**
     * onError runs synchronously on the calling thread and onResponse never runs, so the callback
     * fires before this method returns.
     */
    @Override
    public void performLogin(Activity activity, MPSResponseCallback<MPSIDPUser> callback) {
        callback.onError(new MPSIDPLoginFailException("Login with Windows Live account is not available"));
    }

    @Override
    public void performLogout() {
    }

    /**
     * No sign-in screen is ever started, so no result arrives here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
