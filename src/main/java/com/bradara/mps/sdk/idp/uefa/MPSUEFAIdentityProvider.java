/*
 * Fulfils the identity-provider contract for UEFA with no working sign-in: performLogin fails at
 * once through the callback, while setup, logout and result handling do nothing.
 */
package com.bradara.mps.sdk.idp.uefa;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.bradara.mps.sdk.callback.MPSResponseCallback;
import com.bradara.mps.sdk.exception.MPSIDPLoginFailException;
import com.bradara.mps.sdk.idp.MPSIDPUser;
import com.bradara.mps.sdk.idp.MPSIdentityProvider;

/**
 * UEFA sign-in: the app carries no UEFA SDK, so a sign-in attempt fails.
 */
public class MPSUEFAIdentityProvider implements MPSIdentityProvider {

    @Override
    public void initialise(Context appContext) {
    }

    /**
     * The error is delivered synchronously, before this method returns, and onResponse is never
     * called.
     */
    @Override
    public void performLogin(Activity activity, MPSResponseCallback<MPSIDPUser> callback) {
        callback.onError(new MPSIDPLoginFailException("Login with UEFA account is not available"));
    }

    @Override
    public void performLogout() {
    }

    /**
     * Nothing is launched by performLogin, so no activity result concerns this provider.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
