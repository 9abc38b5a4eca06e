/*
 * Adjusts the sign-in outcome on top of MPSAuthResponseCallback. A user without an access token is
 * reported as a wrong-credentials error instead of being passed on. An API error with status code
 * 6 becomes a confirmation dialog naming the email, whose button resends the activation email.
 * Every other result goes to the parent handlers.
 */
package com.bradara.mps.sdk.ui.callback;

import android.content.Context;
import android.view.View;

import com.bradara.mps.sdk.MPSApiClient;
import com.bradara.mps.sdk.R;
import com.bradara.mps.sdk.exception.MPSApiResponseException;
import com.bradara.mps.sdk.exception.MPSRuntimeException;
import com.bradara.mps.sdk.model.MPSUser;
import com.bradara.mps.sdk.ui.utils.MPSUserCallbackURLs;
import com.bradara.mps.sdk.ui.utils.controller.MPSUIController;

public class MPSLoginResponseCallback extends MPSAuthResponseCallback {

    Context context;
    String email;

    /**
     * Instantiates a new Mps login response callback.
     *
     * @param controller the controller
     */
    public MPSLoginResponseCallback(MPSUIController controller, Context context, String email) {
        // The context is kept to format the dialog text and build the callback URL later, and the
        // email is both shown and used for resending.
        super(controller, R.string.mps_sdk_dialog_message_sign_in);
        this.context = context;
        this.email = email;
    }

    @Override
    public void onResponse(MPSUser user) {
        // A response whose user has no access token counts as a failed sign-in, so the parent's
        // success handling is skipped.
        if (user.getAccessToken() == null) {
            getController().dismissProgressDialog();
            getController().showError(R.string.mps_sdk_error_incorrect_password_or_email);
        } else {
            super.onResponse(user);
        }
    }

    @Override
    public void onError(MPSRuntimeException e) {
        if (e instanceof MPSApiResponseException
                && ((MPSApiResponseException) e).getStatusCode() == 6) {
            getController().dismissProgressDialog();
            getController().showConfirmDialog(context.getString(R.string.mps_sdk_dialog_message_account_not_activated, email),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Runs only when the dialog button is clicked; the new callback receives
                        // the same email and callback URL that resendEmail is given.
                        String callbackUrl = MPSUserCallbackURLs.getRegistrationCallbackUrl(context);
                        MPSActivateAccountResponseCallback callback = new MPSActivateAccountResponseCallback(getController(),
                            email, callbackUrl);
                        MPSApiClient.resendEmail(email, callbackUrl, callback);
                    }
                }
            );
        } else {
            super.onError(e);
        }
    }


}
