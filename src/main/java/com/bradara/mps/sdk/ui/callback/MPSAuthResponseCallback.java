package com.bradara.mps.sdk.ui.callback;

import com.bradara.mps.sdk.model.MPSUser;
import com.bradara.mps.sdk.ui.utils.controller.MPSUIController;

/**
 * Answer of a sign-in or registration that signs the user in: on success the screen is done.
 */
public class MPSAuthResponseCallback extends MPSDefaultResponseCallback<MPSUser> {

    public MPSAuthResponseCallback(MPSUIController controller, int progressStringResource) {
        super(controller, progressStringResource);
    }

    @Override
    public void onResponse(MPSUser user) {
        super.onResponse(user);
        getController().finish();
    }
}
