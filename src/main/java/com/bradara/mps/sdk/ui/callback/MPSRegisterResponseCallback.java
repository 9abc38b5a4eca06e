package com.bradara.mps.sdk.ui.callback;

import com.bradara.mps.sdk.R;
import com.bradara.mps.sdk.ui.fragments.MPSConfirmEmailSentFragment;
import com.bradara.mps.sdk.ui.utils.controller.MPSUIController;

/**
 * Answer of a registration: the account waits for its email to be confirmed, so the screen that
 * says the mail was sent comes next.
 */
public class MPSRegisterResponseCallback extends MPSDefaultResponseCallback<Void> {

    private final String email;
    private final String callbackUrl;

    public MPSRegisterResponseCallback(MPSUIController controller, String email, String callbackUrl) {
        super(controller, R.string.mps_sdk_dialog_message_register_account);
        this.email = email;
        this.callbackUrl = callbackUrl;
    }

    @Override
    public void onResponse(Void response) {
        super.onResponse(response);
        getController().pushFragment(MPSConfirmEmailSentFragment.newInstance(email, null, callbackUrl,
                R.string.mps_sdk_toolbar_title_create_account));
    }
}
