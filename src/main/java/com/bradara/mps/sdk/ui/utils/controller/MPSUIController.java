package com.bradara.mps.sdk.ui.utils.controller;

import android.support.v4.app.Fragment;
import android.view.View;

/**
 * These are the actions a screen asks of its host. The proxy in this package may hold calls until
 * setActive(true), so every method is void and callers must not expect a call to run at once.
 */
public interface MPSUIController {
    void showError(int stringResId);

    void showError(int stringResId, Object... params);

    void showError(String error);

    void showErrorDialog(String error);

    void showConfirmDialog(String message, View.OnClickListener confirm);

    void showProgressDialog(int stringResId);

    void dismissProgressDialog();

    void showToast(int stringResId);

    void finish();

    void pushFragment(Fragment fragment);

    void setupToolbar(int stringResId);
    
    void popFragment();

    /**
     * If you need to defer behaviour, set to false.
     *
     * @param active true if updates are allowed to be executed on the view
     */
    void setActive(boolean active);
}
