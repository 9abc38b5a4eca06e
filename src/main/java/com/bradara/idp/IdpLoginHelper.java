/*
 * Signs a user in through Gigya, either with a user name and password or with a credential stored
 * in Google Smart Lock, and then runs the shared post-login steps. Email and password values typed
 * into the web form build up a pending credential. After a successful login, handleIdpLogin saves
 * that credential to Smart Lock when the feature is enabled. A stored credential that fails with
 * the invalid-login error, or that has no password, is deleted from Smart Lock. setGigya and
 * setAppContext must be called first: without them login does nothing and the Smart Lock path
 * reports an error.
 */
package com.bradara.idp;

import android.app.Application;
import android.content.Intent;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gigya.android.sdk.Gigya;
import com.gigya.android.sdk.GigyaLoginCallback;
import com.gigya.android.sdk.account.models.GigyaAccount;
import com.gigya.android.sdk.api.GigyaApiResponse;
import com.gigya.android.sdk.network.GigyaError;
import com.gigya.android.sdk.session.SessionInfo;
import com.google.android.gms.auth.api.credentials.Credential;
import com.bradara.idp.analytics.BehaviourEvent;
import com.bradara.idp.featureToggler.FeatureToggler;
import com.bradara.idp.featureToggler.IdpFeature;
import com.bradara.idp.smartLock.IdpSmartLock;
import com.bradara.idp.smartLock.IdpSmartLockCredentialHandler;
import com.bradara.idp.user.IdpUserCredential;

public class IdpLoginHelper {
    public static final String TAG = IdpLoginHelper.class.getCanonicalName();
    /**
     * Gigya's error code for a wrong login ID or password; loginFromSmartLockCredential treats
     * only this code as proof that a stored credential is stale.
     */
    public static final int GIGYA_INVALID_LOGIN_ID_OR_PASSWORD_ERROR_CODE = 403042;
    @Nullable
    public Gigya<GigyaAccount> gigya;
    @Nullable
    public Application appContext;
    @Nullable
    public IdpSmartLock idpSmartLock;
    @Nullable
    public IdpUserCredential userCurrentCredential;

    /**
     * Save failures are only logged, and the pending credential is cleared either way, so a failed
     * save is not retried on a later login.
     */
    private void tryCredentialSavingInSmartlock(@Nullable Application context) {
        if (this.idpSmartLock == null) {
            this.idpSmartLock = new IdpSmartLock();
            this.idpSmartLock.initialize(context);
        }
        if (this.userCurrentCredential != null) {
            try {
                this.idpSmartLock.saveCredentials(context, this.userCurrentCredential.getUserId(), this.userCurrentCredential.getPassword());
            } catch (Exception e) {
                Log.e(TAG, "Error : " + e.getMessage());
            }
            this.userCurrentCredential = null;
        }
    }

    /**
     * Does nothing, and calls no handler, when gigya is null; success goes to handleIdpLogin and
     * errors only to errorHandler.
     */
    public void login(@NonNull String userName, @NonNull String password, @Nullable final IdpErrorHandler errorHandler) {
        if (gigya != null) {
            gigya.login(userName, password, new GigyaLoginCallback<GigyaAccount>() {
                @Override
                public void onError(@NonNull GigyaError error) {
                    Log.e(TAG, "Error: Gigya login failed.");
                    if (errorHandler != null) {
                        errorHandler.onError(error);
                    }
                }

                @Override
                public void onSuccess(@NonNull GigyaAccount account) {
                    handleIdpLogin(account);
                }
            });
        }
    }

    /**
     * Builds a fresh Smart Lock helper on each call and asks for a stored credential only when
     * there is no valid session; if a session is valid, neither handler is called.
     */
    public void tryLoginWithSmartLock(@Nullable final IdpErrorHandler errorHandler){
        if (this.appContext == null) {
            String errorMessage = "Error: IDP is not yet initialized";
            Log.e(TAG, errorMessage);
            if (errorHandler != null) {
                errorHandler.onError(GigyaError.errorFrom(errorMessage));
            }
            return;
        }

        this.idpSmartLock = new IdpSmartLock();
        idpSmartLock.initialize(this.appContext);

        if (!isLogged()) {
            idpSmartLock.getCredentialFromSmartLock(new IdpSmartLockCredentialHandler() {
                @Override
                public void onSuccess(@NonNull Credential credential) {
                    loginFromSmartLockCredential(credential, errorHandler);
                }

                @Override
                public void onError(@NonNull Exception exception) {
                    if (errorHandler != null) {
                        errorHandler.onError(GigyaError.errorFrom(exception.getMessage()));
                    }
                }
            });
        }
    }

    /**
     * Shared by the direct Smart Lock read and the activity-result path, so both apply the same
     * cleanup of unusable credentials.
     */
    private void loginFromSmartLockCredential(@NonNull final Credential credential, @Nullable final IdpErrorHandler errorHandler) {
        String credentialPassword = credential.getPassword();
        if (credentialPassword != null) {
            login(credential.getId(), credentialPassword, new IdpErrorHandler() {
                @Override
                public void onError(@NonNull GigyaError error) {
                    if (errorHandler != null) {
                        errorHandler.onError(error);
                    }
                    // The caller's handler runs first; other error codes, such as network
                    // failures, leave the stored credential in place.
                    if (error.getErrorCode() == GIGYA_INVALID_LOGIN_ID_OR_PASSWORD_ERROR_CODE && idpSmartLock != null && appContext != null) {
                        Log.d(TAG, "Invalid credential: Removing it from smart lock");
                        idpSmartLock.deleteCredential(appContext, credential);
                    }
                }
            });
        } else {
            // A credential without a password can never sign in, so it is reported and also
            // removed.
            final String errorMessage = "Failed to retrieve user password from credential";
            Log.e(TAG, errorMessage);
            if (errorHandler != null) {
                errorHandler.onError(GigyaError.errorFrom(errorMessage));
            }
            if (this.idpSmartLock != null && this.appContext != null) {
                Log.d(TAG, "Deleting useless credential from smart lock");
                this.idpSmartLock.deleteCredential(this.appContext, credential);
            }
        }
    }

    /**
     * Forwards the result of a Smart Lock resolution activity to the helper created by
     * tryLoginWithSmartLock; on failure the exception's own message is replaced by a fixed one.
     */
    public void handleSmartLockActivityResult(final int requestCode, @NonNull final Intent data, @Nullable final IdpErrorHandler errorHandler) {
        if (idpSmartLock != null) {
            idpSmartLock.readActivityResult(requestCode, data, new IdpSmartLockCredentialHandler() {
                @Override
                public void onSuccess(@NonNull Credential credential) {
                    loginFromSmartLockCredential(credential, errorHandler);
                }

                @Override
                public void onError(@NonNull Exception exception) {
                    final String errorMessage = "Could not read activity result";
                    Log.e(TAG, errorMessage);

                    if (errorHandler != null) {
                        errorHandler.onError(GigyaError.errorFrom(errorMessage));
                    }
                }
            });
        }
    }

    /**
     * Reached from login and from the web view's bridge. It records the login event, notifies the
     * secondary listener and then the main one, and starts a user fetch whose outcome is only
     * logged.
     */
    public void handleIdpLogin(@NonNull GigyaAccount account) {
        Log.d(TAG, "Logged");
        Idp.getSharedInstance().behavioursHelper.addEvent(BehaviourEvent.userLogin);
        IdpEventListener rnEventListener = Idp.getSharedInstance().getRnEventListener();
        IdpEventListener eventListener = Idp.getSharedInstance().getEventListener();

        if (rnEventListener != null) {
            rnEventListener.onLogin(account);
        }

        if (eventListener != null) {
            eventListener.onLogin(account);
        }

        Idp.getSharedInstance().fetchCurrentUser(new IdpResponseHandler<GigyaApiResponse>() {

            @Override
            public void onSuccess(GigyaApiResponse response) {
                Log.d(TAG, "Successfully called fetchCurrentUser");
            }

            @Override
            public void onError(GigyaError error) {
                Log.d(TAG, "Could not get current user after login");
            }
        });

        // With the feature off, the pending credential stays in memory and is not cleared.
        if (FeatureToggler.isEnabled(IdpFeature.saveUserCredential)) {
            tryCredentialSavingInSmartlock(this.appContext);
        }
    }

    public boolean isLogged() {
        if (this.gigya == null) {
            Log.e(TAG, "SDK not initialized - aborting 'isLogged' call");
            return false;
        }
        SessionInfo sessionInfo = gigya.getSession();
        // A missing session and an invalid session both count as not logged in.
        return sessionInfo != null && sessionInfo.isValid();
    }

    public void setGigya(@Nullable final Gigya<GigyaAccount> gigya) {
        this.gigya = gigya;
    }

    public void setAppContext(@NonNull Application appContext) {
        this.appContext = appContext;
    }

    /**
     * If the email arrives first, the credential starts as (email, "") until
     * updateUserCurrentPassword fills in the password, and vice versa.
     */
    public void updateUserCurrentEmail(@NonNull String email) {
        if (this.userCurrentCredential == null) {
            this.userCurrentCredential = new IdpUserCredential(email, "");
        }
        this.userCurrentCredential.setUserId(email);
    }

    public void updateUserCurrentPassword(@NonNull String password) {
        if (this.userCurrentCredential == null) {
            this.userCurrentCredential = new IdpUserCredential("", password);
        }
        this.userCurrentCredential.setPassword(password);
    }
}
