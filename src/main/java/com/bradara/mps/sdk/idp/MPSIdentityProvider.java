package com.bradara.mps.sdk.idp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.bradara.mps.sdk.callback.MPSResponseCallback;

/**
 * An identity provider's sign-in, made once per provider by {@link MPSIDPManager}.
 */
public interface MPSIdentityProvider {

    void initialise(Context appContext);

    void performLogin(Activity activity, MPSResponseCallback<MPSIDPUser> callback);

    void performLogout();

    void onActivityResult(int requestCode, int resultCode, Intent data);
}
