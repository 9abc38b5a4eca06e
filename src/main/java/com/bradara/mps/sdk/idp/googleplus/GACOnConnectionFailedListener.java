package com.bradara.mps.sdk.idp.googleplus;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.bradara.mps.sdk.callback.MPSResponseCallback;
import com.bradara.mps.sdk.exception.MPSIDPLoginCancelledException;
import com.bradara.mps.sdk.exception.MPSIDPLoginFailException;
import com.bradara.mps.sdk.idp.MPSIDPUser;

/**
 * Listener class for onConnectionFailed
 */
final class GACOnConnectionFailedListener implements GoogleApiClient.OnConnectionFailedListener
{
  private static final int RC_RECOVER_FROM_PLAY_SERVICES_ERROR = 1001;
  private Activity activity;
  private MPSResponseCallback<MPSIDPUser> responseCallback;
  private GoogleApiClient googleApiClient;
  private boolean isResolving = false;
  private boolean shouldResolve = true;
  private static final String TAG = "Google+ IDP";

  GACOnConnectionFailedListener(Activity activity, MPSResponseCallback<MPSIDPUser> responseCallback,
    GoogleApiClient googleApiClient)
  {
    this.activity = activity;
    this.responseCallback = responseCallback;
    this.googleApiClient = googleApiClient;
  }

  @Override
  public void onConnectionFailed(ConnectionResult connectionResult)
  {

    // A resolution is attempted only when one is allowed and none is already running. Every other
    // failure goes to the caller as an error.
    if (!isResolving && shouldResolve)
    {
      if (connectionResult.hasResolution())
      {
        resolveConnection(connectionResult, activity);
        // Returns early so the listener stays registered for the reconnect that follows the
        // resolution.
        return;
      }
      /**
       * Error code 13 is treated as a cancellation by the user
       */
      else if(connectionResult.getErrorCode() == 13)
      {
          responseCallback.onError(new MPSIDPLoginCancelledException("Login with Google+ canceled"));
      }
      else
      {
        responseCallback.onError(new MPSIDPLoginFailException("Unknown internal Google+ error"));
      }
    }
    else
    {
          responseCallback.onError(new MPSIDPLoginFailException("Unknown internal Google+ error"));
    }
    // Once an error is reported the listener is detached, so later failures no longer reach this
    // attempt's callback.
    googleApiClient.unregisterConnectionFailedListener(this);
  }

  /**
   * Tries to resolve a failed connection; reconnects if the resolution
   * cannot be started
   * @param connectionResult the failed connection result
   */
  private void resolveConnection(ConnectionResult connectionResult, Activity activity)
  {
    try
    {
      connectionResult.startResolutionForResult(activity, RC_RECOVER_FROM_PLAY_SERVICES_ERROR);
      // The flag is set only after the resolution activity has started.
      isResolving = true;
    }
    catch (IntentSender.SendIntentException e)
    {
      Log.e(TAG, "Could not resolve ConnectionResult.", e);
      isResolving = false;
      // Try connecting again
      googleApiClient.connect();
    }
  }

  protected void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    // Reconnects whether or not the resolution succeeded. shouldResolve is cleared either way, so
    // a further failure is reported instead of resolved again: a declined resolution is not
    // started over and over.
    if (requestCode == RC_RECOVER_FROM_PLAY_SERVICES_ERROR)
    {
      shouldResolve = false;
      isResolving = false;
      // Try connecting again
      googleApiClient.connect();
    }
  }
}
