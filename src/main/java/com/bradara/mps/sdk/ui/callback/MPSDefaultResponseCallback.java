/*
 * Ties a request's progress dialog to its outcome. Constructing the callback shows the dialog at
 * once, and either a response or an error dismisses it; an error also shows the exception's
 * localized message through the same controller.
 */
package com.bradara.mps.sdk.ui.callback;

import com.bradara.mps.sdk.callback.MPSResponseCallback;
import com.bradara.mps.sdk.exception.MPSRuntimeException;
import com.bradara.mps.sdk.ui.utils.controller.MPSUIController;

public class MPSDefaultResponseCallback<T> implements MPSResponseCallback<T> {

    private MPSUIController controller;

    public MPSDefaultResponseCallback(MPSUIController controller,
                                      int progressStringResource) {
        this.controller = controller;

        // The dialog is shown in the constructor, so the callback should be created right before
        // the request it watches starts.
        controller.showProgressDialog(progressStringResource);
    }

    @Override
    public void onResponse(T response) {
        controller.dismissProgressDialog();
    }

    @Override
    public void onError(MPSRuntimeException e) {
        controller.dismissProgressDialog();
        controller.showError(e.getLocalizedMessage());
    }

    public MPSUIController getController() {
        return controller;
    }
}
