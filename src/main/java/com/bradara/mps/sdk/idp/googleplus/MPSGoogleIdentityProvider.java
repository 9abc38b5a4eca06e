/*
 * Offers Google sign-in through a GoogleApiClient that initialise builds with the default sign-in
 * options, two Google+ scopes and email. performLogin registers a new GACConnectionCallbacks and
 * GACOnConnectionFailedListener for the caller's callback, then connects, or calls onConnected
 * directly when a connection already exists. While a connection is still in progress, the
 * registered callbacks wait for it. onActivityResult hands every result to both helpers, and each
 * acts only on its own request codes.
 */
package com.bradara.mps.sdk.idp.googleplus;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;
import com.bradara.mps.sdk.callback.MPSResponseCallback;
import com.bradara.mps.sdk.exception.MPSIDPLoginFailException;
import com.bradara.mps.sdk.idp.MPSIDPUser;
import com.bradara.mps.sdk.idp.MPSIdentityProvider;

/**
 * Google Plus Identity Provider
 */
public class MPSGoogleIdentityProvider implements MPSIdentityProvider
{

  private GoogleApiClient googleApiClient;
  private GACConnectionCallbacks connectionCallbacks;
  private GACOnConnectionFailedListener connectionFailedListener;

  @Override
  public void initialise(Context context)
  {

    GoogleSignInOptions signInOptions = new GoogleSignInOptions
      .Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
        .requestScopes(new Scope("https://www.googleapis.com/auth/plus.login"))
        .requestScopes(new Scope("https://www.googleapis.com/auth/plus.me"))
      .requestEmail()
      .build();

    googleApiClient = new GoogleApiClient.Builder(context)
      .addApi(Auth.GOOGLE_SIGN_IN_API,signInOptions)
      .build();
  }

  @Override
  public void performLogin(Activity context, MPSResponseCallback<MPSIDPUser> responseCallback)
  {
    // Without initialise there is no client, so the error is reported and nothing is registered.
    if (null == googleApiClient)
    {
      responseCallback.onError(new MPSIDPLoginFailException("Google+ SDK not initialized"));
      return;
    }
    connectionCallbacks = new GACConnectionCallbacks(context, responseCallback, googleApiClient);
    googleApiClient.registerConnectionCallbacks(connectionCallbacks);

    connectionFailedListener = new GACOnConnectionFailedListener(context, responseCallback, googleApiClient);
    googleApiClient.registerConnectionFailedListener(connectionFailedListener);

    /**
     * Connect if needed, otherwise continue with the existing connection
     */
    if (!googleApiClient.isConnecting() && !googleApiClient.isConnected())
    {
      googleApiClient.connect();
    }
    else if (googleApiClient.isConnected())
    {
      // onConnected does not read its bundle, so null is passed.
      connectionCallbacks.onConnected(null);
    }
  }

  @Override
  public void performLogout()
  {
    Auth.GoogleSignInApi.signOut(googleApiClient);
  }

  @Override
  public void onActivityResult(int requestCode, int responseCode, Intent data)
  {
    // Both helpers exist only after a performLogin; results arriving before that are dropped.
    if (null != connectionCallbacks)
    {
      connectionCallbacks.onActivityResult(requestCode, responseCode, data);
    }
    if (null != connectionFailedListener)
    {
      connectionFailedListener.onActivityResult(requestCode, responseCode, data);
    }
  }

}
