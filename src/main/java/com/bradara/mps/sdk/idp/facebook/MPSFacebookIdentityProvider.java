/*
 * Signs a user in with Facebook and turns the result into an MPSIDPUser for an
 * MPSResponseCallback. initialise must run first: it starts the Facebook SDK and creates the
 * CallbackManager that both performLogin and onActivityResult use. performLogin signs out any
 * current Facebook session, registers a FacebookCallbackLogin bound to the caller's callback and
 * launches the login flow. The host activity must then pass its onActivityResult to this class so
 * the CallbackManager can deliver the outcome. On success the inner callback issues an
 * asynchronous Graph "me" request and maps the returned JSON to the user, while cancel and error
 * become MPS exceptions.
 */
package com.bradara.mps.sdk.idp.facebook;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.bradara.mps.sdk.callback.MPSResponseCallback;
import com.bradara.mps.sdk.exception.MPSIDPLoginCancelledException;
import com.bradara.mps.sdk.exception.MPSIDPLoginFailException;
import com.bradara.mps.sdk.idp.MPSIDPType;
import com.bradara.mps.sdk.idp.MPSIDPUser;
import com.bradara.mps.sdk.idp.MPSIdentityProvider;
import com.bradara.mps.sdk.model.MPSGender;
import com.bradara.mps.sdk.util.JSON;

import java.util.Arrays;

import org.json.JSONObject;

/**
 * Facebook Identity Provider
 */
public class MPSFacebookIdentityProvider implements MPSIdentityProvider
{
  /**
   * Read permissions requested at login, turned into a list in performLogin.
   */
  private static final String[] SCOPES = {
    "public_profile",
    "email"
  };

  /**
   * Created in initialise; the same instance must receive both registerCallback and
   * onActivityResult, otherwise the login result never reaches FacebookCallbackLogin.
   */
  private CallbackManager callbackManager;
  private boolean initialized = false;

  /**
   * True only when initialise has run and the Facebook SDK also reports itself initialized; if the
   * SDK does not, initialise runs its setup again and creates a new CallbackManager.
   */
  private boolean isInitialized()
  {
    return initialized && FacebookSdk.isInitialized();
  }

  /**
   * Inner class for handling the callback of the facebook login
   */
  private final class FacebookCallbackLogin implements FacebookCallback<LoginResult>
  {
    private MPSResponseCallback<MPSIDPUser> responseCallback;

    private FacebookCallbackLogin(MPSResponseCallback<MPSIDPUser> responseCallback)
    {
      this.responseCallback = responseCallback;
    }

    @Override
    public void onSuccess(LoginResult loginResult)
    {
      // Fetches the profile of the user who just logged in, using the token from the login result;
      // the response arrives later in onCompleted, after onSuccess has returned.
      GraphRequest.newMeRequest(loginResult.getAccessToken(), new GraphRequest.GraphJSONObjectCallback()
      {
        @Override
        public void onCompleted(JSONObject object, GraphResponse response)
        {
          // A null object means the Graph request failed: the Graph error message is used when
          // there is one, otherwise a generic failure is reported.
          if (object != null)
          {
            MPSFacebookIdentity faceBookIdentity = JSON.fromJson(object.toString(), MPSFacebookIdentity.class);
            MPSIDPUser idpUser = new MPSIDPUser(MPSIDPType.FACEBOOK);
            idpUser.setEmail(faceBookIdentity.getEmail());
            idpUser.setGender(MPSGender.fromValue(faceBookIdentity.getGender()));
            idpUser.setUserId(faceBookIdentity.getId());
            idpUser.setFirstName(faceBookIdentity.getFirstName());
            idpUser.setLastName(faceBookIdentity.getLastName());
            // The access token comes from the login result, not from the Graph response.
            idpUser.setAccessToken(loginResult.getAccessToken().getToken());

            responseCallback.onResponse(idpUser);
          }
          else if (response.getError() != null)
          {
            responseCallback.onError(new MPSIDPLoginFailException(response.getError().getErrorMessage()));
          }
          else
          {
            responseCallback.onError(new MPSIDPLoginFailException("Facebook data could not be loaded "));
          }
        }
      }).executeAsync();
    }

    @Override
    public void onCancel()
    {
      responseCallback.onError(new MPSIDPLoginCancelledException("Login with Facebook account canceled"));
    }

    @Override
    public void onError(FacebookException error)
    {
      responseCallback.onError(new MPSIDPLoginFailException(error));
    }
  }

  @Override
  public void initialise(Context context)
  {
    if (!isInitialized())
    {
      FacebookSdk.sdkInitialize(context);
      callbackManager = CallbackManager.Factory.create();

      initialized = true;
    }
  }

  /**
   * Will access the Facebook login
   * @param context current activity context
   * @param callback the callback for the response
   */
  @Override
  public void performLogin(Activity context, MPSResponseCallback<MPSIDPUser> callback)
  {
    // Without initialise the login flow is never launched; the caller only gets the error.
    if (!isInitialized())
    {
      callback.onError(new MPSIDPLoginFailException("Facebook sdk not initialized"));
    }
    else
    {
      // Clearing an existing session starts each login from a signed-out state.
      if (AccessToken.getCurrentAccessToken() != null)
      {
        /**
         * Log out user in case she is already logged in
         */
        LoginManager.getInstance().logOut();
      }

      // A new FacebookCallbackLogin is registered on each call so the outcome goes to this call's
      // callback.
      LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallbackLogin(callback));
      LoginManager.getInstance().logInWithReadPermissions(context, Arrays.asList(SCOPES));
    }
  }

  /**
   * Will call Facebook logout for the login manager
   */
  @Override
  public void performLogout()
  {
    if (isInitialized())
    {
      LoginManager.getInstance().logOut();
    }
  }

  /**
   * This method needs to be called in order to validate login into Facebook
   * SDK
   * @param requestCode the request code
   * @param resultCode the result code
   * @param data the intent data
   */
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    // Results arriving before initialise are ignored.
    if (isInitialized())
    {
      callbackManager.onActivityResult(requestCode, resultCode, data);
    }
  }
}
