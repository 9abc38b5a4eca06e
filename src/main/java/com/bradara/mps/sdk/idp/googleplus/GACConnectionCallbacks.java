/*
 * Drives Google sign-in once the GoogleApiClient has connected and reports the outcome, as an
 * MPSIDPUser or an MPS exception, to one response callback. onConnected checks the GET_ACCOUNTS
 * permission, requesting it when missing, then tries a silent sign-in. checkResponse then builds
 * the user, starts a resolution or the interactive sign-in activity, or reports cancellation or
 * failure. Results of those activities and of the permission request come back through
 * onActivityResult, which the host must forward, and lead to checkResponse or performLogin again.
 * The user is built inside a callable given to UIThread.executeAsyncTask, where fetchToken looks
 * up an OAuth token for the matching device account.
 */
package com.bradara.mps.sdk.idp.googleplus;

import static android.Manifest.permission.GET_ACCOUNTS;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.google.android.gms.auth.GoogleAuthException;
import com.google.android.gms.auth.GoogleAuthUtil;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.OptionalPendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.bradara.mps.sdk.callback.MPSResponseCallback;
import com.bradara.mps.sdk.exception.MPSIDPLoginCancelledException;
import com.bradara.mps.sdk.exception.MPSIDPLoginFailException;
import com.bradara.mps.sdk.idp.MPSIDPType;
import com.bradara.mps.sdk.idp.MPSIDPUser;
import com.bradara.mps.sdk.util.UIThread;

import java.io.IOException;
import java.util.concurrent.Callable;

/**
 * Callback implementation for the Google Account Connection
 */
final class GACConnectionCallbacks implements GoogleApiClient.ConnectionCallbacks
{
  private Activity activity;
  private MPSResponseCallback<MPSIDPUser> responseCallback;
  private GoogleApiClient googleApiClient;
  /**
   * Request code for the GET_ACCOUNTS permission request; it differs from RC_SIGN_IN and from the
   * 1001 used by GACOnConnectionFailedListener, because MPSGoogleIdentityProvider forwards every
   * activity result to both classes.
   */
  private static final int MPS_GET_ACCOUNTS = 10;
  /**
   * Shared by the resolution and the sign-in intent in checkResponse, so both results return
   * through the same branch of onActivityResult.
   */
  private static final int RC_SIGN_IN = 1000;
  private static final String GRANT_RESULTS = "grantResults";
  /**
   * Format expected by GoogleAuthUtil.getToken: the oauth2: prefix followed by space-separated
   * scopes.
   */
  private static final String OAUTH2_SCOPE = "oauth2:https://www.googleapis.com/auth/plus.login https://www.googleapis.com/auth/plus.me profile";

  GACConnectionCallbacks(Activity activity, MPSResponseCallback<MPSIDPUser> responseCallback,
    GoogleApiClient googleApiClient)
  {
    this.activity = activity;
    this.responseCallback = responseCallback;
    this.googleApiClient = googleApiClient;
  }

  @Override
  public void onConnected(Bundle bundle)
  {

    if (ContextCompat.checkSelfPermission(activity, GET_ACCOUNTS) == PackageManager.PERMISSION_GRANTED)
    {
      performLogin();
    }
    else
    {
      ActivityCompat.requestPermissions(activity, new String[] { GET_ACCOUNTS }, MPS_GET_ACCOUNTS);
    }
    // Unregistering after the first connection keeps a later reconnect from starting another login
    // through this instance; MPSGoogleIdentityProvider registers a fresh instance on each
    // performLogin.
    googleApiClient.unregisterConnectionCallbacks(this);
  }

  protected void performLogin()
  {
    // Silent sign-in uses cached credentials when they are valid; a failed result such as
    // SIGN_IN_REQUIRED sends checkResponse down the interactive paths.
    OptionalPendingResult<GoogleSignInResult> opr = Auth.GoogleSignInApi.silentSignIn(googleApiClient);
    if (opr.isDone())
    {
      // If the user's cached credentials are valid, the OptionalPendingResult will be "done"
      // and the GoogleSignInResult will be available instantly.
      checkResponse(opr.get());
    }
    else
    {
      opr.setResultCallback(new ResultCallback<GoogleSignInResult>()
      {
        @Override
        public void onResult(GoogleSignInResult googleSignInResult)
        {
          checkResponse(googleSignInResult);
        }
      });
    }
  }

  /**
   * Returns null when no Google account on the device matches the email case-insensitively;
   * emailAddress must not be null. Token errors are rethrown as MPSIDPLoginFailException and
   * propagate out of the callable's call method.
   */
  private String fetchToken(String emailAddress)
  {
    String token = null;
    final AccountManager accountManager = AccountManager.get(activity);

    for (final Account account : accountManager.getAccountsByType("com.google"))
    {
      if (emailAddress.equalsIgnoreCase(account.name))
      {
        try
        {
          token = GoogleAuthUtil.getToken(activity, account, OAUTH2_SCOPE);
        }
        catch (final GoogleAuthException e)
        {
          throw new MPSIDPLoginFailException(e);
        }
        catch (final IOException e)
        {
          throw new MPSIDPLoginFailException(e);
        }
        // Only the first matching account is used.
        break;
      }
    }
    return token;
  }

  private void loadIDPUserData(final GoogleSignInAccount acct)
  {
    // fetchToken calls GoogleAuthUtil.getToken, which blocks on network I/O and may not run on the
    // main thread, so it is done inside this callable handed to executeAsyncTask together with
    // responseCallback.
    UIThread.executeAsyncTask(new Callable<MPSIDPUser>()
    {
      @Override
      public MPSIDPUser call() throws Exception
      {
        MPSIDPUser user = new MPSIDPUser(MPSIDPType.GOOGLE_PLUS);
        user.setEmail(acct.getEmail());
        user.setUserId(acct.getId());
        user.setFirstName(acct.getGivenName());
        user.setLastName(acct.getFamilyName());
        user.setAccessToken(fetchToken(acct.getEmail()));
        return user;
      }
    }, responseCallback);
  }

  protected void checkResponse(GoogleSignInResult googleSignInResult)
  {
    if (googleSignInResult.isSuccess())
    {
      loadIDPUserData(googleSignInResult.getSignInAccount());
    }
    else
    {
      // If there is a Google resolution start an activity to resolve it
      if (googleSignInResult.getStatus().hasResolution())
      {
        try
        {
          // The resolution's result returns under RC_SIGN_IN and is parsed as a sign-in result in
          // onActivityResult.
          googleSignInResult.getStatus().startResolutionForResult(activity, RC_SIGN_IN);
        }
        catch (IntentSender.SendIntentException e)
        {
          responseCallback.onError(new MPSIDPLoginFailException("Unknown internal Google+ error"));
        }
      }
      else if (googleSignInResult.getStatus().getStatusCode() == CommonStatusCodes.SIGN_IN_REQUIRED)
      {
        //we need to sign in
        Intent intent = Auth.GoogleSignInApi.getSignInIntent(googleApiClient);
        // Launches the interactive sign-in; its result comes back to onActivityResult under
        // RC_SIGN_IN and is checked again.
        activity.startActivityForResult(intent, RC_SIGN_IN);
      }
      else if (googleSignInResult.getStatus().isCanceled())
      {
        responseCallback.onError(new MPSIDPLoginCancelledException("Login with Google+ canceled"));
      }
      else
      {
        responseCallback.onError(new MPSIDPLoginFailException("Unknown internal Google+ error"));
      }
    }
  }

  public void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    if (requestCode == RC_SIGN_IN)
    {
      // A result from the resolution or the sign-in activity goes through checkResponse again, so
      // it can succeed, start another resolution or report an error.
      GoogleSignInResult googleSignInResult = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
      checkResponse(googleSignInResult);
    }
    else if (requestCode == MPS_GET_ACCOUNTS)
    {
      // The host must pass an intent whose grantResults extra holds the permission outcome; only
      // the first entry is checked, since only GET_ACCOUNTS was requested.
      int[] result = data.getIntArrayExtra(GRANT_RESULTS);
      if (result.length > 0 && result[0] == PackageManager.PERMISSION_GRANTED)
      {
        performLogin();
      }
      else
      {
        // A denied or empty permission result ends the login through onConnectionSuspended, so the
        // caller sees the connection-suspended failure.
        onConnectionSuspended(0);
      }
    }
  }

  @Override
  public void onConnectionSuspended(int i)
  {
    // The cause argument is ignored; every suspension ends the login with the same failure.
    responseCallback.onError(new MPSIDPLoginFailException("Google+ connection suspended"));
  }
}
