package com.bradara.mps.sdk.ui.callback;

import com.bradara.mps.sdk.R;
import com.bradara.mps.sdk.ui.utils.controller.MPSUIController;

/**
 * Answer of a request to send a confirmation mail again: tells the user it went out.
 */
public class MPSConfirmEmailSentResponseCallback extends MPSDefaultResponseCallback<Void> {

    public MPSConfirmEmailSentResponseCallback(MPSUIController controller, int progressStringResource) {
        super(controller, progressStringResource);
    }

    @Override
    public void onResponse(Void response) {
        super.onResponse(response);
        getController().showToast(R.string.mps_sdk_toast_email_sent);
    }
}
